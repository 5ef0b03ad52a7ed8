/*
 * Pairs a browse item type with a mutable checked flag, parcelled as the enum constant's name
 * followed by the flag as an int.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.enums.BrowseItemSelectorType

data class BrowseItemTypeSelectorUiModel(
    val browseItemType: BrowseItemSelectorType,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(browseItemType.name)
        // Stored as 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrowseItemTypeSelectorUiModel> {
        override fun createFromParcel(parcel: Parcel): BrowseItemTypeSelectorUiModel {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, so
            // renaming a constant breaks restoring older parcels.
            return BrowseItemTypeSelectorUiModel(
                BrowseItemSelectorType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrowseItemTypeSelectorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
