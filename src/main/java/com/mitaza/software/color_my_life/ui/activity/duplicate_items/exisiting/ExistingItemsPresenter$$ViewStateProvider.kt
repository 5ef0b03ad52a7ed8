/*
 * Creates a new ExistingItemsViewState on each request and gives it to the MVP library as the
 * existing items presenter's view state.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ExistingItemsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ExistingItemsViewState()
}
