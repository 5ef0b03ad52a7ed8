/*
 * Supplies a new SetSelectorView$$State each time getViewState is called, so the presenter's view
 * commands pass through that state.
 */
package com.mitaza.software.color_my_life.ui.activity.set_selector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SetSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SetSelectorView$$State`()
}
