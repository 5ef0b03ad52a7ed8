/*
 * Pairs a category with a mutable picked flag, made parcelable for bundling.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryPickerUiModel(
    val categoryUiModel: CategoryUiModel,
    var isPicked: Boolean
) : Parcelable
