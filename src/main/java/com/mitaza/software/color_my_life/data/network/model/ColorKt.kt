/*
 * Converts a network Color into a ColorDbModel by reading its hex value as HSL parts.
 */
@file:JvmName("ColorKt")

package com.mitaza.software.color_my_life.data.network.model

import androidx.core.graphics.ColorUtils

import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.util.isBWColor

fun Color.toColorDbModel(): ColorDbModel {
    val colorHSL = floatArrayOf(0f, 0f, 0f)
    // value is stored without a '#', so one is added before parsing, and parseColor throws on a
    // string it cannot read.
    ColorUtils.colorToHSL(android.graphics.Color.parseColor("#${value}"), colorHSL)
    return ColorDbModel(
            code = code,
            hex = "#$value",
            hue = colorHSL[0] / 360,
            saturation = colorHSL[1],
            lightness = colorHSL[2],
            isBWColor = isBWColor(colorHSL[1], colorHSL[2])
    )
}
