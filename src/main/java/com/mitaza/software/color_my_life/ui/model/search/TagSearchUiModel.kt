/*
 * Holds a single tag name as a search entry, parcelled as one string, the same layout as
 * ItemSearchUiModel.
 */
package com.mitaza.software.color_my_life.ui.model.search

import android.os.Parcel
import android.os.Parcelable

data class TagSearchUiModel(
    val name: String
) : Parcelable, SearchUiModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagSearchUiModel> {
        override fun createFromParcel(parcel: Parcel): TagSearchUiModel {
            // The !! throws NullPointerException if a null string is read, so the parcel must come
            // from writeToParcel.
            return TagSearchUiModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagSearchUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
