/*
 * Parcelable menu entry holding a string resource id and an optional drawable resource id.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuUiModel(
    @StringRes val menuNameResId: Int,
    @DrawableRes val drawableResId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuNameResId)
        // A leading 0/1 flag marks whether the optional drawable id follows.
        if (drawableResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast to Int works because drawableResId is a val already checked for null.
            parcel.writeInt(drawableResId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuUiModel> {
        /**
         * Reads mirror the writes: the flag is consumed first and decides whether a third int is
         * read, so [name, 0] becomes a null drawable and [name, 1, id] restores id.
         */
        override fun createFromParcel(parcel: Parcel): MenuUiModel {
            return MenuUiModel(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenuUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
