/*
 * Supplies Moxy's view-state provider for BrowsePresenter, building a new BrowseView$$State on
 * every request.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BrowsePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BrowseView$$State`()
}
