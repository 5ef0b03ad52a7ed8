/*
 * Supplies the presenter's view state as a new ForgotPasswordView$$State, which records and relays
 * its view commands.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ForgotPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ForgotPasswordView$$State`()
}
