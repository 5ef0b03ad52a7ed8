/*
 * Supplies the MVP library with a fresh command-queuing view state for ColorWheelPickerPresenter.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ColorWheelPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ColorWheelPickerView$$State`()
}
