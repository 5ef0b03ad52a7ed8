/*
 * Holds a bottom-sheet item quantity, defaulting to 1, and parcels it as a single int that CREATOR
 * turns back into a model through the Parcel constructor.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetQuantityUiModel(
    var quantity : Int = 1
) : Parcelable, BottomSheetUiItemModel {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any int is written as is, including zero or negatives, and nothing here limits the
        // range.
        parcel.writeInt(quantity)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetQuantityUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetQuantityUiModel {
            return BottomSheetQuantityUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetQuantityUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
