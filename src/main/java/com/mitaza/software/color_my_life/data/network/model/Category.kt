/*
 * Holds a category record with an id, a name and an optional is_color_tags value, and lets it
 * travel through Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: id, then name, then a presence flag, then the value if there is one.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

data class Category(
    val id: Int,
    var name: String = "",
    var is_color_tags: Int? = -1
) : ISyncModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Presence flag (0 = null, 1 = set), followed by the value when set
        val isColorTags = is_color_tags
        if (isColorTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isColorTags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                    parcel.readInt(),
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        // Flag 0 gives back null, and any other flag reads the next int. For
                        // example, is_color_tags = 5 is written as 1, 5 and read back as 5, and
                        // the default -1 is written as 1, -1.
                        0 -> null
                        else -> parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
