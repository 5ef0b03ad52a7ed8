/*
 * Pairs one storage model with a list of prompt strings for a bottom sheet and parcels both in a
 * fixed order: first the storage's own fields, then the string list.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.util.extension.parcelableCreator

data class BottomSheetStorageUiModel (
    var storage : StorageUiModel = StorageUiModel(),
    var promptList : List<String> = ArrayList()
) : Parcelable, BottomSheetUiItemModel {
    constructor(parcel: Parcel) : this(
        parcelableCreator<StorageUiModel>().createFromParcel(parcel),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay first, because the Parcel constructor reads the storage before the list,
        // and swapping either side shifts every later read.
        storage.writeToParcel(parcel, flags)
        parcel.writeStringList(promptList)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetStorageUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetStorageUiModel {
            return BottomSheetStorageUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetStorageUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
