/*
 * Keeps the set of picked colors and treats colors with the same hex as duplicates. Each change is
 * reported through viewState, so the activity's adapter mirrors the set. Deleting a color also
 * takes it out of the caller's image list.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker

import android.os.Bundle
import android.util.ArraySet
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.util.COLORS_AUTOPICK_SIZE
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class ColorPickerPresenter : BasePresenter<ColorPickerView>() {

    @Inject lateinit var dataManager: DataManager

    init {
        // Injection runs during construction, so dataManager is set before any method can be
        // called.
        CmlApp.mainComponent.inject(this)
    }

    /**
     * Membership uses equals, but addColor and addColors check hex explicitly, so equal hex counts
     * as a duplicate either way.
     */
    val colorList = ArraySet<ColorUiModel>()

    fun addColor(color: ColorUiModel) {
        if (colorList.find { it.hex == color.hex } == null) {
            colorList.add(color)
            viewState.addColorToAdapter(color)
        } else viewState.showColorWasAddedError(false)
    }

    fun deleteItem(color: ColorUiModel, imageList: ArrayList<ImageUiModel>) {
        // The adapter is told only when the color was actually in the set.
        if (colorList.remove(color)) viewState.deleteColorFromAdapter(color)
        // removes the color only from the first image that holds it
        for (photo in imageList) {
            if (color in photo.colors) { photo.colors -= color; break }
        }
    }

    fun addColors(colors: List<ColorUiModel>) {
        var wasAlreadyAdded = 0
        colors.forEach {
            if (colorList.find { color -> color.hex == it.hex } == null) {
                colorList.add(it)
                viewState.addColorToAdapter(it)
            } else wasAlreadyAdded++
        }

        // Shows the error when every color was already present or when the count equals
        // COLORS_AUTOPICK_SIZE. If 5 of 5 colors are known, it shows; if 2 of 5 are known, it does
        // not. An empty list gives 0 == 0 and also shows it.
        if (wasAlreadyAdded == colors.size || wasAlreadyAdded == COLORS_AUTOPICK_SIZE) viewState.showColorWasAddedError(true)
    }

    fun parseExtras(extras: Bundle?) {
        extras?.let {
            it.getParcelableArrayList<ColorUiModel>(ColorPickerActivity.EXTRA_COLORS)?.let {
                // addAll skips the hex check, and the whole set, not just the new items, is sent
                // to the view.
                colorList.addAll(it)
                viewState.addColorsToAdapter(colorList.toList())
            }
        }
    }
}
