/*
 * Supplies the view state for the SuccessReset presenter: each call returns a new
 * SuccessResetView$$State as an MvpViewState.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SuccessResetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SuccessResetView$$State`()
}
