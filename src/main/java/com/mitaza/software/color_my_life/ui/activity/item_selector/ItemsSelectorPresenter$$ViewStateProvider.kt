/*
 * Supplies the presenter's view state, creating a new command-queueing ItemsSelectorView$$State
 * object each time getViewState is called.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ItemsSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ItemsSelectorView$$State`()
    }
}
