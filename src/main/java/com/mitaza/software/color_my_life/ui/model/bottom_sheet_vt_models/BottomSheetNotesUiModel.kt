/*
 * Holds a bottom-sheet note and moves it through an Android Parcel as one string, which CREATOR
 * reads back through the Parcel constructor.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetNotesUiModel(
    var note : String = ""
) : Parcelable, BottomSheetUiItemModel {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(note)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetNotesUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetNotesUiModel {
            return BottomSheetNotesUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetNotesUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
