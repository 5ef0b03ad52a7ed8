/*
 * Supplies the settings presenter's view state: each call returns a new SettingsView$$State.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

     override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()

}
