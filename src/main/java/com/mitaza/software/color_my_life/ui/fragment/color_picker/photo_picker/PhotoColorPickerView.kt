/*
 * Declares what the photo colour picker screen can be told to do, beyond the base view's calls;
 * the annotations mark requests that are never kept for replay.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PhotoColorPickerView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showColorWheelPickerFragment()
    @StateStrategyType(SkipStrategy::class)
    fun showPhotoPickerDialog()
    @StateStrategyType(SkipStrategy::class)
    fun addColor(color: ColorUiModel)
    /**
     * The view state queues these unannotated methods with AddToEndStrategy.
     */
    fun autoPickColor()
    fun setViewPositionToViewPager(position: Int)
    fun setNewImagesToViewPager(images: List<ImageUiModel>)
    fun showDeleteImageAlert(colors: List<ColorUiModel>)
    fun disallowClick()
    fun allowClick()
}
