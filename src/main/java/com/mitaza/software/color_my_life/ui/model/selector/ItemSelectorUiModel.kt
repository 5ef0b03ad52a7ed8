/*
 * Wraps an ItemUiModel with a mutable checked flag, false by default, and is parcelable so a
 * selection list can be passed in a Parcel.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemSelectorUiModel(
    val itemUiModel: ItemUiModel,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel
