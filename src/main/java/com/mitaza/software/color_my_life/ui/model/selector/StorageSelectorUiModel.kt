/*
 * Wraps a StorageUiModel with a mutable checked flag that starts false; the pair is parcelable as
 * one unit and clearable through SelectorUiModel.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StorageSelectorUiModel(
    val storageUiModel: StorageUiModel,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel
