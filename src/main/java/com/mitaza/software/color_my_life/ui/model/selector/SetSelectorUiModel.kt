/*
 * Wraps a SetUiModel with a checked flag that starts false; unlike the other wrappers, the wrapped
 * set is a var, so it can be replaced on the same instance.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetSelectorUiModel(
    var setUiModel: SetUiModel,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel
