/*
 * Builds the view state Moxy gives this presenter: each call returns a new AddToProjectView state
 * object.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AddToProjectPresenter$$ViewStateProvider` : ViewStateProvider() {

    public override fun getViewState(): MvpViewState<out MvpView> {
        return `AddToProjectView$$State`()
    }
}
