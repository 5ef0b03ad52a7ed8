/*
 * Wraps a ManufacturerUiModel with a mutable checked flag that starts false; Parcelize generates
 * the parcel code for both fields, and SelectorUiModel exposes the flag to unselectAll.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManufacturerSelectorUiModel(
    val manufacturerUiModel: ManufacturerUiModel,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel
