/*
 * Gives Moxy a fresh ChangePasswordView$$State to act as the presenter's view state, which records
 * and replays view commands.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordView$$State`()
}
