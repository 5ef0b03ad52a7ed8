package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils

/**
 * White at the left end, the pure colour in the middle, black at the right end (the value is
 * 1 - lightness).
 */
class LightnessBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HslBar(context, attrs, defStyleAttr) {

    override fun gradient(hsl: FloatArray) = intArrayOf(
        Color.WHITE,
        ColorUtils.HSLToColor(floatArrayOf(hsl[0], hsl[1], 0.5f)),
        Color.BLACK
    )
}
