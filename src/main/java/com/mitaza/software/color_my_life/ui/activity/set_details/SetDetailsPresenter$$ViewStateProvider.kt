/*
 * Supplies the view state for the SetDetails presenter: each call returns a new
 * SetDetailsView$$State.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SetDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SetDetailsView$$State`()
}
