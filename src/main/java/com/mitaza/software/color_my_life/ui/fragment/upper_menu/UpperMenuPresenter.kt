/*
 * Presenter for UpperMenuView with no logic of its own; construction only asks the app's main
 * component to inject it.
 */
package com.mitaza.software.color_my_life.ui.fragment.upper_menu

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class UpperMenuPresenter : BasePresenter<UpperMenuView>() {

    init {
        CmlApp.mainComponent.inject(this)
    }
}
