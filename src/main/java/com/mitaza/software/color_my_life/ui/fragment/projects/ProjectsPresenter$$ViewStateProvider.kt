/*
 * Supplies the projects screen's view state object to the Moxy presenter framework whenever it
 * asks for one.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ProjectsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProjectsView$$State`()
    }
}
