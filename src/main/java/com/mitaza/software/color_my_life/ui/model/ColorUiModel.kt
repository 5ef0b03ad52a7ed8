/*
 * Holds one color in HSL form with its code, hex and name, observable for data binding and
 * passable through a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together, and CREATOR builds instances through
 * that constructor.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class ColorUiModel(
		var code: String = "",
		var hex: String = "",
		var name: String? = "",
		var hue: Float,
		var saturation: Float,
		var lightness: Float,
		var isBWColor: Boolean,
		override var isModified: Boolean = true
) : BaseObservable(), Parcelable, IModifiedObject {

	/**
	 * Code and hex are asserted non-null here, so a parcel holding null for either throws, while
	 * name may come back null. Each boolean travels as an int, and any non-zero value reads back
	 * as true.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readFloat(),
			parcel.readFloat(),
			parcel.readFloat(),
			parcel.readInt() != 0,
			parcel.readInt() != 0)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(hex)
		parcel.writeString(name)
		parcel.writeFloat(hue)
		parcel.writeFloat(saturation)
		parcel.writeFloat(lightness)
		parcel.writeInt(if (isBWColor) 1 else 0)
		parcel.writeInt(if (isModified) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ColorUiModel> {
			override fun createFromParcel(parcel: Parcel): ColorUiModel {
				return ColorUiModel(parcel)
			}

			override fun newArray(size: Int): Array<ColorUiModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
