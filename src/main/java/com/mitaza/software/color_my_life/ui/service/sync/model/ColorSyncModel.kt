/*
 * Carries a color's optional id, its code and its hex value for sync, and can travel in an Android
 * parcel. toColorDbModel turns the hex value into the HSL fields of a database model.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.util.isBWColor

data class ColorSyncModel(
        val id: Int? = null,
        var code: String,
        var value: String
) : ISyncModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorSyncModel> = object : Parcelable.Creator<ColorSyncModel> {
            // Reads the presence flag first and reads the id only when the flag is nonzero,
            // matching the layout written by writeToParcel.
            override fun createFromParcel(source: Parcel): ColorSyncModel = ColorSyncModel(if (source.readInt() == 0) null else source.readInt(), source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<ColorSyncModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A presence flag precedes the id; a null id is written as the flag 0 only
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(code)
            writeString(value)
        }
    }
}

/**
 * Value holds hex digits without "#", so parseColor throws for anything that is not a valid color
 * string. Hue from colorToHSL (0–360) is scaled to 0–1, while saturation and lightness are already
 * 0–1; for example, value "FF0000" gives hue 0, saturation 1 and lightness 0.5.
 */
fun ColorSyncModel.toColorDbModel(): ColorDbModel {
    val hsl = floatArrayOf(0f, 0f, 0f)
    ColorUtils.colorToHSL(Color.parseColor("#$value"), hsl)

    return ColorDbModel(
            code = code,
            hex = value,
            hue = hsl[0] / 360,
            saturation = hsl[1],
            lightness = hsl[2],
            isBWColor = isBWColor(hsl[1], hsl[2])
    )
}
