package com.mitaza.software.color_my_life.ui.fragment.category_settings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy finds this provider by its class name
open class `CategorySettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CategorySettingsView$$State`()
}
