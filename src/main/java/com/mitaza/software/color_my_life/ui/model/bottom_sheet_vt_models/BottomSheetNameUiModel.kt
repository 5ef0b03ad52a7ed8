/*
 * Bottom-sheet item carrying a single editable name that starts as an empty string.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetNameUiModel(
    var name: String = ""
): Parcelable, BottomSheetUiItemModel
