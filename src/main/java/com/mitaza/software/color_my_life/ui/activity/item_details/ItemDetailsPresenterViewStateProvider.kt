/*
 * Gives the MVP framework a view state for ItemDetailsPresenter; each getViewState call returns a
 * new ItemDetailsView$$State instance.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ItemDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ItemDetailsView$$State`()
    }
}
