/*
 * Holds a color record made of an id and two strings, code and value, and lets it travel through
 * Android Parcels. The write side and the read side both use the order id, code, value.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

data class Color(
    val id: Int,
    var code: String,
    var value: String
) : ISyncModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            // Both strings are non-null properties, so writeToParcel always writes real strings
            // and the reads here assert non-null.
            return Color(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
