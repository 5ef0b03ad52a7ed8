/*
 * Wraps a ColorUiModel as a search entry and parcels it by handing the work entirely to
 * ColorUiModel, so the parcel holds exactly ColorUiModel's layout with nothing added.
 */
package com.mitaza.software.color_my_life.ui.model.search

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.model.ColorUiModel

data class ColorSearchUiModel(
    val colorUiModel: ColorUiModel
) : Parcelable, SearchUiModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        colorUiModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorSearchUiModel> {
        override fun createFromParcel(parcel: Parcel): ColorSearchUiModel {
            // Reads through ColorUiModel.CREATOR so it consumes the same fields that writeToParcel
            // produced.
            return ColorSearchUiModel(ColorUiModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ColorSearchUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
