/*
 * Lists what the presenter can ask of the wheel fragment, on top of the shared BaseMvpView calls.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.ColorUiModel

interface ColorWheelPickerView : BaseMvpView {

    fun showPhotoColorPickerFragment()

    fun addColor(colorModel: ColorUiModel)
}
