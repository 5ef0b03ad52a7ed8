/*
 * Carries a category's id, name and color-tag flag for sync and across Android parcels. The parcel
 * holds an int, a string and an int, read back in that same order, with the flag stored as 1 for
 * true and 0 for false.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class CategorySyncModel(val id: Int, val name: String, val is_color_tags: Boolean) : ISyncModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategorySyncModel> = object : Parcelable.Creator<CategorySyncModel> {
            override fun createFromParcel(source: Parcel): CategorySyncModel = CategorySyncModel(source.readInt(), source.readString()!!, source.readInt() != 0)
            override fun newArray(size: Int): Array<CategorySyncModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            writeInt(if (is_color_tags) 1 else 0)
        }
    }
}
