/*
 * Holds a single item name as a search entry, which is written to and read from a Parcel as one
 * string.
 */
package com.mitaza.software.color_my_life.ui.model.search

import android.os.Parcel
import android.os.Parcelable

data class ItemSearchUiModel(
    val name: String
) : Parcelable, SearchUiModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSearchUiModel> {
        override fun createFromParcel(parcel: Parcel): ItemSearchUiModel {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            return ItemSearchUiModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemSearchUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
