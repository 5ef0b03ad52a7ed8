/*
 * Supplies the presenter's view state, returning a new ProjectDetailsView$$State instance on each
 * getViewState call.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProjectDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProjectDetailsView$$State`()
    }

}
