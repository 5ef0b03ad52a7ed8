/*
 * Holds a manufacturer's sync data and moves it through an Android Parcel. The Parcel constructor
 * reads values back in exactly the order writeToParcel wrote them.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class ManufacturerSyncModel(
    val id: Int? = null,
    val code: String,
    var name: String = ""
) : ISyncModel,
    Parcelable {

    /**
     * A leading flag int of 0 means the id is null and no id value follows. An id of 7 is written
     * as 1 and then 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        parcel.writeString(this.code)
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManufacturerSyncModel> {
        override fun createFromParcel(parcel: Parcel): ManufacturerSyncModel {
            return ManufacturerSyncModel(parcel)
        }

        override fun newArray(size: Int): Array<ManufacturerSyncModel?> {
            return arrayOfNulls(size)
        }
    }

}
