/*
 * Parcelable holder of one image URL string. The parcel carries only that string, which
 * writeToParcel writes and CREATOR reads back.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image reference; url is relative to the image host, e.g. "images/<code>.jpg".
 */
data class Image(
    var url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // The !! holds for parcels made by writeToParcel, because url is a non-null String.
            return Image(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
