/*
 * Supplies the presenter's view state: each call to getViewState builds a fresh
 * PhotoColorPickerView$$State that records and replays commands.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhotoColorPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhotoColorPickerView$$State`()
    }
}
