/*
 * Declares the view contract for the color picker screen on top of BaseMvpView, with single and
 * list forms of adding and deleting colors, adapter updates, and one error call.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.ColorUiModel

interface ColorPickerView : BaseMvpView {

    fun deleteColor(color: ColorUiModel)

    fun deleteColors(colors: List<ColorUiModel>)

    fun addColor(color: ColorUiModel)

    fun addColors(colors: List<ColorUiModel>)

    fun addColorToAdapter(color: ColorUiModel)

    fun addColorsToAdapter(colors: List<ColorUiModel>)

    fun deleteColorFromAdapter(color: ColorUiModel)

    fun showColorWasAddedError(isMultipleColors: Boolean)

}
