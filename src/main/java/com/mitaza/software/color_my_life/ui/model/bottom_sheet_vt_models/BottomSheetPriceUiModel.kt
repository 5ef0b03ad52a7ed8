/*
 * Holds an optional price for a bottom-sheet item and parcels it with a presence flag, since a
 * Parcel double cannot express null.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetPriceUiModel(
    var price : Double? = null
) : Parcelable, BottomSheetUiItemModel {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetPriceUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetPriceUiModel {
            return BottomSheetPriceUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetPriceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
