/*
 * Converts colors between HSL float arrays, the UI model and the database model, and scores how
 * far apart two colors are.
 */
@file:JvmName("ColorUiModelKt")

package com.mitaza.software.color_my_life.ui.model

import androidx.core.graphics.ColorUtils

import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.util.isBWColor

import kotlin.math.exp
import kotlin.math.pow

/**
 * The code joins hex and name with "="; a null name becomes the text "null" in it.
 */
fun ColorUiModel.toColorDbModel() =
        ColorDbModel(code = "${this.hex}=${this.name}", hex = this.hex, hue = this.hue, name = this.name, saturation = this.saturation, lightness =
        this.lightness, isBWColor = this.isBWColor, isSyncRequired = this.isModified)

/**
 * Index 0 is hue in degrees and is stored divided by 360, so 180 becomes 0.5. The mask 0xFFFFFF
 * drops the alpha byte, so the hex always has six digits.
 */
fun FloatArray.toColorUiModel(): ColorUiModel {
	val hex = String.format("%06X", 0xFFFFFF and ColorUtils.HSLToColor(this))
	return ColorUiModel(code = "$hex=", hex = hex, hue = this[0] / 360, saturation = this[1], lightness = this[2], isBWColor = isBWColor(
	this[1], this[2]), isModified = true)
}

/**
 * Two black-or-white colors differ only by lightness, and a black-or-white color against a
 * chromatic one gets Float.MAX_VALUE. Other pairs add squared hue over 30, an exponential of half
 * the saturation gap, and squared lightness.
 */
fun ColorUiModel.findDistance(color: ColorUiModel): Float {
	return if (this.isBWColor && color.isBWColor) {
		Math.abs(this.lightness - color.lightness)
	} else if (this.isBWColor || color.isBWColor) {
		Float.MAX_VALUE
	} else {
		Math.abs(((this.hue - color.hue) / 30).pow(2)) +
				exp((Math.abs((this.saturation - color.saturation) / 2) - 1).toDouble()).toFloat() +
				Math.abs(this.lightness - color.lightness).pow(2)
	}
}
