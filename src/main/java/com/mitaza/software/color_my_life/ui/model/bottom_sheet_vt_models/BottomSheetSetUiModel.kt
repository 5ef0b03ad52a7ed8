/*
 * Wraps a list of set models for a bottom sheet and parcels it as a count followed by each entry.
 * The Parcel constructor reads the entries back with the creator from parcelableCreator. Writer
 * and reader must agree on this order and on each SetUiModel's layout, or later fields are
 * misread.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.util.extension.parcelableCreator

data class BottomSheetSetUiModel (
    val setList : List<SetUiModel> = ArrayList()
) : Parcelable, BottomSheetUiItemModel {
    // Items are stored as a count followed by each item's own fields, without type markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<SetUiModel>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0, so the reader builds an empty List.
        parcel.writeInt(setList.size)
        for (model in setList) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetSetUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetSetUiModel {
            return BottomSheetSetUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetSetUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
