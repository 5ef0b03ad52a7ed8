/*
 * Supplies Moxy with a new ColorPickerView$$State each time ColorPickerPresenter needs its view
 * state.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ColorPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ColorPickerView$$State`()
}
