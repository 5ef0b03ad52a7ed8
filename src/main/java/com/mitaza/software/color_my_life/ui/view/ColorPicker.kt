package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The hue wheel: HoloColorPicker's wheel, whose centre shows the colour the bars make.
 */
class ColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.larswerkman.holocolorpicker.ColorPicker(context, attrs, defStyleAttr) {

    /**
     * Paints the centre without calling the colour listener, which takes only the wheel's hue: a
     * grey centre would otherwise reset the hue to 0.
     */
    fun setNewHSLCenterColor(color: Int) {
        val listener = onColorChangedListener
        onColorChangedListener = null
        setNewCenterColor(color)
        onColorChangedListener = listener
    }
}
