/*
 * Pairs a CategoryUiModel with a mutable checked flag for selector lists; the parcel holds the
 * category's own fields first, then the flag as 1 or 0.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.util.extension.parcelableCreator

data class CategorySelectorUiModel(
    val categoryUiModel: CategoryUiModel,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        categoryUiModel.writeToParcel(parcel, flags)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategorySelectorUiModel> {
        override fun createFromParcel(parcel: Parcel): CategorySelectorUiModel {
            // Reading must follow the write order: the creator from parcelableCreator consumes the
            // category fields before the flag int is read, and any nonzero value means checked.
            return CategorySelectorUiModel(
                parcelableCreator<CategoryUiModel>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CategorySelectorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
