/*
 * Gives the Moxy library a new DuplicateItemsView$$State on each call, as the view state for
 * DuplicateItemsPresenter.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DuplicateItemsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DuplicateItemsView$$State`()
    }
}
