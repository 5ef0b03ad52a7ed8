/*
 * Observable, parcelable manufacturer model for the UI. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: code, id, name, then isModified.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

/**
 * isModified defaults to true, so a newly built instance counts as changed.
 */
data class ManufacturerUiModel(
    var code: String = "",

    var id: Int = -1,

    var name: String = "",

    override var isModified: Boolean = true
) : BaseObservable(), Parcelable, IModifiedObject {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(id)
        parcel.writeString(name)
        // The boolean travels as an int, 1 or 0, and is read back as true for any non-zero value.
        parcel.writeInt(if (isModified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ManufacturerUiModel> {
        override fun createFromParcel(parcel: Parcel): ManufacturerUiModel {
            // The !! calls throw if a null string comes back from the parcel.
            return ManufacturerUiModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ManufacturerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
