package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

data class Storage (
    // Database items
    val id:Int,
    val code:String,
    var name:String = "",
): ISyncModel, Parcelable {

    /**
     * Network model of a storage with id, code and name. writeToParcel writes these three fields
     * in order, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Storage> {
        override fun createFromParcel(parcel: Parcel): Storage {
            val pId = parcel.readInt()
            val pCode = parcel.readString()!!
            // name is non-null and defaults to an empty string, so a parcel written by
            // writeToParcel always holds a string here for the assert.
            val pName = parcel.readString()!!
            return Storage(pId,pCode,pName)
        }

        override fun newArray(size: Int): Array<Storage?> {
            return arrayOfNulls(size)
        }
    }
}
