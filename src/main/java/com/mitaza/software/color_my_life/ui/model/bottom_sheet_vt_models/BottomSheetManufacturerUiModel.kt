/*
 * Bottom-sheet item pairing a manufacturer with a list of prompt strings; if omitted, the
 * manufacturer is default-constructed and the list is empty.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetManufacturerUiModel(
    var manufacturer: ManufacturerUiModel = ManufacturerUiModel(),
    var promptList: List<String> = arrayListOf()
): Parcelable, BottomSheetUiItemModel
