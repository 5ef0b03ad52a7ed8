/*
 * Holds a manufacturer's id, code and name for sync and parceling. writeToParcel emits id, code
 * and name in that order, and the Parcel constructor reads them back in the same order. Item
 * depends on this when it nests a Manufacturer after its presence flag.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

data class Manufacturer(
        val id: Int,
        val code: String,
        var name: String = ""
) : ISyncModel, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Manufacturer> {
        override fun createFromParcel(parcel: Parcel): Manufacturer {
            return Manufacturer(parcel)
        }

        override fun newArray(size: Int): Array<Manufacturer?> {
            return arrayOfNulls(size)
        }
    }
}
