/*
 * Carries an optional numeric id and a code string through Android Parcels. writeToParcel writes a
 * presence flag, the id only when present, then code, and createFromParcel must read in that same
 * order.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class DbLinkModel(
    val id: Int? = null,
    var code: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DbLinkModel> {
        override fun createFromParcel(parcel: Parcel): DbLinkModel {
            // A leading 0 means there is no id, so the second readInt is skipped and the next
            // field read is code.
            return DbLinkModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DbLinkModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id: presence flag first, then the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }
}
