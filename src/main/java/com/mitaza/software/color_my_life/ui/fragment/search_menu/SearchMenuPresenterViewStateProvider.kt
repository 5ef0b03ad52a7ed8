/*
 * Gives the MVP library the view state for SearchMenuPresenter, a new SearchMenuView$$State on
 * each call.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchMenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchMenuView$$State`()
    }
}
