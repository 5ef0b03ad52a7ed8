/*
 * Bottom-sheet item wrapping a single category, which has no default and so must be passed in when
 * the item is built.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetCategoryUiModel(
    var category: CategoryUiModel
): Parcelable, BottomSheetUiItemModel
