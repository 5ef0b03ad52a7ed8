/*
 * Holds the color being picked and turns the fragment's two actions into view commands sent
 * through viewState.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.toColorUiModel
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class ColorWheelPickerPresenter : BasePresenter<ColorWheelPickerView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        // Fills dataManager from the app's injection component as soon as the presenter is
        // constructed.
        CmlApp.mainComponent.inject(this)
    }

    // Hue, saturation and lightness of the color being picked.
    var currentColor = floatArrayOf(0f, 0.5f, 0.5f)

    fun onChooseFromPhoto() {
        viewState.showPhotoColorPickerFragment()
    }

    fun onAddColor() {
        // Converts the HSL array as it stands at the moment of the call.
        viewState.addColor(currentColor.toColorUiModel())
    }
}
