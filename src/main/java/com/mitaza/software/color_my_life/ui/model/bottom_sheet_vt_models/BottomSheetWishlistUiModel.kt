/*
 * Holds an observable wished flag for a bottom-sheet item and parcels the ObservableBoolean
 * itself, which CREATOR restores with readParcelable using this class's class loader.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class BottomSheetWishlistUiModel(
    val isWished: ObservableBoolean = ObservableBoolean(false),
) : Parcelable, BottomSheetUiItemModel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the object's class along with its value, which lets
        // readParcelable rebuild the ObservableBoolean before the non-null assertion.
        parcel.writeParcelable(isWished, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetWishlistUiModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetWishlistUiModel {
            return BottomSheetWishlistUiModel(parcel.readParcelable(BottomSheetWishlistUiModel::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<BottomSheetWishlistUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
