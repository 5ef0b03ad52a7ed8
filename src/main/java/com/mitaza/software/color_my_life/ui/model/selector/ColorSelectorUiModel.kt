/*
 * Pairs a ColorUiModel and a display name with a mutable checked flag, parcelled in order as the
 * color's fields, the name string and the flag int.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.ColorUiModel

data class ColorSelectorUiModel(
    val colorUiModel: ColorUiModel,
    val colorName: String,
    override var checked: Boolean = false
) : Parcelable, SelectorUiModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        colorUiModel.writeToParcel(parcel, flags)
        parcel.writeString(colorName)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorSelectorUiModel> {
        override fun createFromParcel(parcel: Parcel): ColorSelectorUiModel {
            // Reads follow that same order; the cast to String throws if a null name was read, and
            // any nonzero flag means checked.
            return ColorSelectorUiModel(
                ColorUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString() as String,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ColorSelectorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
