/*
 * Carries a list of tag models plus prompt strings for a bottom sheet. It parcels them as a tag
 * count, then each tag's fields, then the prompt list, and the Parcel constructor reads them back
 * in that order.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.util.extension.parcelableCreator

data class BottomSheetTagUiModel (
    var tagList : List<TagUiModel> = ArrayList(),
    var promptList : List<String> = ArrayList()
) : Parcelable, BottomSheetUiItemModel {
    // Tags are stored as a count followed by each tag's own fields, without type markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<TagUiModel>().createFromParcel(parcel) },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagList.size)
        for (model in tagList) {
            model.writeToParcel(parcel, flags)
        }
        // This is written after the tags, so for two tags and prompts ["a"] the parcel holds 2,
        // both tags' fields, and then the one-entry string list.
        parcel.writeStringList(promptList)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetTagUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetTagUiModel {
            return BottomSheetTagUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetTagUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
