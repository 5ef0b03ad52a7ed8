/*
 * Wraps a QuantitySelectorType with a mutable checked flag that starts false, so each quantity
 * option can be toggled, parcelled, and cleared through SelectorUiModel.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuantitySelectorUiModel(
    val quantitySelectorType: QuantitySelectorType,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel
