/*
 * Holds an image's three URIs, primary flag and extracted colors, observable for binding and
 * parcelable, plus a conversion to the database model. The parcel layout writes the color count
 * before the colors, each written by ColorUiModel itself, so reading must follow the same order. A
 * new instance gets an uppercase random UUID as its code and starts marked modified.
 */
package com.mitaza.software.color_my_life.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import java.util.Locale
import java.util.UUID
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.util.extension.toRealmList

data class ImageUiModel(
		var code: String = UUID.randomUUID().toString().toUpperCase(Locale.getDefault()),
		var originalImageUri: Uri,
		var optimizedImageUri: Uri,
		var thumbImageUri: Uri,
		var isPrimary: Boolean = false,
		var colors: List<ColorUiModel> = arrayListOf(),
		override var isModified: Boolean = true,
		var isPulled: Boolean = false
) : BaseObservable(), Parcelable, IModifiedObject {

	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readParcelable<Uri>(ImageUiModel::class.java.classLoader)!!,
			parcel.readParcelable<Uri>(ImageUiModel::class.java.classLoader)!!,
			parcel.readParcelable<Uri>(ImageUiModel::class.java.classLoader)!!,
			parcel.readInt() != 0,
			arrayListOf<ColorUiModel>().apply {
				// The range end is evaluated once, so the count is read before any color. A count
				// of zero leaves the list empty.
				for (i in 0 until parcel.readInt()) {
					add(ColorUiModel.CREATOR.createFromParcel(parcel))
				}
			},
			parcel.readInt() != 0,
			parcel.readInt() != 0)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeParcelable(originalImageUri, flags)
		parcel.writeParcelable(optimizedImageUri, flags)
		parcel.writeParcelable(thumbImageUri, flags)
		parcel.writeInt(if (isPrimary) 1 else 0)
		parcel.writeInt(colors.size)
		for (colorDb in colors) {
			colorDb.writeToParcel(parcel, flags)
		}
		parcel.writeInt(if (isModified) 1 else 0)
		parcel.writeInt(if (isPulled) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ImageUiModel> {
			override fun createFromParcel(parcel: Parcel): ImageUiModel {
				return ImageUiModel(parcel)
			}

			override fun newArray(size: Int): Array<ImageUiModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}

/**
 * Only code, URIs, colors and the modified flag are passed. isPrimary and isPulled are left out,
 * and each color goes through toColorDbModel.
 */
fun ImageUiModel.toImageDbModel(): ImageDbModel {
    return ImageDbModel(
        code = code,
        originalImageUri = originalImageUri.toString(),
        optimizedImageUri = optimizedImageUri.toString(),
        thumbImageUri = thumbImageUri.toString(),
        colors = colors.map { it.toColorDbModel() }.toRealmList(),
        isSyncRequired = isModified
    )
}
