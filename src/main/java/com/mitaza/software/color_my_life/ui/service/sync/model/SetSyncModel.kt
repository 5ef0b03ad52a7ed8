/*
 * Carries a set's sync data through an Android Parcel, with writeToParcel and the Parcel
 * constructor sharing one field order. The order is the id flag and id, then code, name and
 * updated_at, then the items flag with a count and links, then color.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class SetSyncModel(
    val id: Int? = null,
    val code: String,
    var name: String,
    var updated_at: String,
    var items: MutableList<DbLinkModel>? = mutableListOf(),
    var color: String = "#7468C6"
) : ISyncModel, Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<DbLinkModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DbLinkModel.CREATOR.createFromParcel(parcel))
            }
        },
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
        parcel.writeString(this.updated_at)
        // An empty items list still writes 1 and then 0, so after the round trip it comes back
        // empty rather than null.
        if (this.items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.items!!.size)
            this.items!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetSyncModel> {
        override fun createFromParcel(parcel: Parcel): SetSyncModel {
            return SetSyncModel(parcel)
        }

        override fun newArray(size: Int): Array<SetSyncModel?> {
            return arrayOfNulls(size)
        }
    }

}
