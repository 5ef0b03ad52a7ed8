@file:JvmName("ColorKt")

package com.mitaza.software.color_my_life.data.network.model

import androidx.core.graphics.ColorUtils

import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.util.isBWColor

fun Color.toColorDbModel(): ColorDbModel {
    val colorHSV = floatArrayOf(0f, 0f, 0f)
    // value must be hex digits without '#', otherwise parseColor throws. The array receives HSL:
    // hue in degrees, saturation and lightness in 0..1.
    ColorUtils.colorToHSL(android.graphics.Color.parseColor("#${value}"), colorHSV)
    return ColorDbModel(
            code = code,
            hex = "#$value",
            hue = colorHSV[0] / 360,
            saturation = colorHSV[1],
            lightness = colorHSV[2],
            isBWColor = isBWColor(colorHSV[1], colorHSV[2])
    )
}
