/*
 * Draws a rounded bar filled with a subclass gradient and a round thumb at the current value.
 * Presses and drags become a value clamped to 0..1, which goes to the listener. Both the bar and
 * the thumb run between the paddings inset by half the height, so the thumb stays inside the view
 * at either end. setColor changes only the drawing, never the value.
 */
package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * A horizontal bar with a thumb; its value runs from 0 at the left end to 1 at the right end.
 * Subclasses give the gradient drawn for the current colour.
 */
abstract class HslBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // Three density-independent pixels, so the ring is the same physical width on every
        // screen.
        strokeWidth = resources.displayMetrics.density * 3
    }
    private var color = Color.RED
    private var value = 0.5f
    private var onValueChanged: ((Float) -> Unit)? = null

    /** The colours from the left end to the right end, for a colour given as HSL. */
    protected abstract fun gradient(hsl: FloatArray): IntArray

    fun setOnValueChangedListener(listener: (Float) -> Unit) {
        onValueChanged = listener
    }

    /**
     * Neither moves the thumb nor calls the listener.
     */
    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, with height 40, width 200 and no padding: radius 20, left 20, right 180.
        val radius = height / 2f
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val hsl = FloatArray(3).also { ColorUtils.colorToHSL(color, it) }
        barPaint.shader = LinearGradient(left, 0f, right, 0f, gradient(hsl), null, Shader.TileMode.CLAMP)
        // The bar's height is 0.4 of the view's height (16 to 28 for height 40).
        canvas.drawRoundRect(left, radius * 0.6f, right, height - radius * 0.6f, radius, radius, barPaint)
        // Value 0.5 puts the thumb at 20 + 0.5 * 160 = 100.
        val x = left + value * (right - left)
        thumbPaint.color = color
        canvas.drawCircle(x, radius, radius * 0.8f, thumbPaint)
        // The white ring is drawn over the filled thumb, which has the current colour.
        canvas.drawCircle(x, radius, radius * 0.8f, thumbStroke)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Up and cancel are consumed but leave the value alone. Returning true keeps the rest of
        // the gesture coming here.
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) return true
        // This stops a scrolling parent from taking over a horizontal drag.
        parent?.requestDisallowInterceptTouchEvent(true)
        val radius = height / 2f
        val span = width - paddingLeft - paddingRight - 2 * radius
        // A view too narrow for the thumb gives span <= 0 and value 0. Otherwise a touch at x 60
        // in the example gives (60 - 20) / 160 = 0.25.
        value = if (span <= 0) 0f else ((event.x - paddingLeft - radius) / span).coerceIn(0f, 1f)
        // Called on every down and move, even when the value has not changed.
        onValueChanged?.invoke(value)
        invalidate()
        return true
    }
}
