/*
 * Supplies the Moxy view state for ManageSetPresenter; each getViewState call builds a new
 * ManageSetView command-queueing state.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ManageSetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ManageSetView$$State`()
    }
}
