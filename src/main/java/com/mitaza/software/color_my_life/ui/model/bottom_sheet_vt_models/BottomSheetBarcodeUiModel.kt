/*
 * Bottom-sheet item that carries one barcode, which may be null and starts as an empty string.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetBarcodeUiModel(
    var barcode: String? = ""
): Parcelable, BottomSheetUiItemModel
