/*
 * Holds the UI state of a "show more" entry linked to one filter group type, selectable through
 * SelectorUiModel and writable to a Parcel.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so all four are saved and
 * restored, including the mutable ones.
 */
@Parcelize
data class ItemShowMoreUiModel(
    var size: String = "",
    val relatedViewType: RvFilterGroupType,
    var isOpen: Boolean = false,
    override var checked: Boolean = false
) : SelectorUiModel, Parcelable
