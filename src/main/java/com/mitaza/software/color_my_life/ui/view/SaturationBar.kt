package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils

/**
 * Full saturation at the left end, grey at the right end (the value is 1 - saturation).
 */
class SaturationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HslBar(context, attrs, defStyleAttr) {

    override fun gradient(hsl: FloatArray) = intArrayOf(
        ColorUtils.HSLToColor(floatArrayOf(hsl[0], 1f, hsl[2])),
        ColorUtils.HSLToColor(floatArrayOf(hsl[0], 0f, hsl[2]))
    )
}
