/*
 * Bottom-sheet item holding a list of colors, empty by default, that can be passed through a
 * Parcel.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetColorUiModel(
    var colorList: List<ColorUiModel> = arrayListOf()
): Parcelable, BottomSheetUiItemModel
