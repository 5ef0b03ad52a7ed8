/*
 * Carries an image record for sync, with an optional id, code, url and two integer dimensions,
 * through Android Parcels. writeToParcel emits a presence flag, the id when present, then code,
 * url, x_width and y_height. createFromParcel reads them back in exactly that order, because
 * Parcel fields carry no names.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class ImageSyncModel(
    val id: Int? = null,
    val code: String,
    val url: String,
    val x_width: Int,
    val y_height: Int,
) : ISyncModel {
    companion object CREATOR : Parcelable.Creator<ImageSyncModel> {
        override fun createFromParcel(parcel: Parcel): ImageSyncModel {
            // Example: id 5 is read back from the pair 1, 5, while a leading 0 gives a null id and
            // code is the next field.
            return ImageSyncModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ImageSyncModel?> {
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
        parcel.writeString(url)
        parcel.writeInt(x_width)
        parcel.writeInt(y_height)
    }

    override fun describeContents(): Int {
        return 0
    }
}
