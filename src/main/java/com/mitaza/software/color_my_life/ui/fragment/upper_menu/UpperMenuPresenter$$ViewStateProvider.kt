package com.mitaza.software.color_my_life.ui.fragment.upper_menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy finds this provider by its class name
open class `UpperMenuPresenter$$ViewStateProvider` :ViewStateProvider(){
    /**
     * Each call returns a new state object for the presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `UpperMenuView$$State`()
}
