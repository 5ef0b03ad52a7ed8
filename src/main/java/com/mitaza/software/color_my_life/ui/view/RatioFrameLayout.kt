/*
 * Frame layout whose height is capped by a width-to-height ratio read from the maxRatio attribute.
 * The constructor parses the attribute once into maxRatio. Each measure pass then fixes the width
 * to the given size and lets the height grow only up to the width divided by that ratio. When
 * maxRatio is null, the ratio falls back to 1, which means a square cap.
 */
package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.util.extension.notNullTo

class RatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr) {

    private var maxRatio: Float? = null

    init {
        setupAttributes(context, attrs, defStyleAttr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        // For a 300px width and the value "3:2", maxRatio is 1.5, so the height may reach at most
        // 300 * (1 / 1.5) = 200px.
        val maxRatio = maxRatio ?: DEFAULT_RATIO
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((w * (1 / maxRatio)).toInt(), MeasureSpec.AT_MOST)
        )
    }

    private fun setupAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioFrameLayout,
            defStyleAttr,
            0
        ).run {
            // Ratio is given as "width:height"
            getString(R.styleable.RatioFrameLayout_maxRatio)?.split(":")
                .let {
                    // The first and last pieces of the split are used, so "16:9" gives 16 and 9, a
                    // ratio of about 1.78.
                    val num = it?.firstOrNull()?.toFloatOrNull()
                    val denum = it?.lastOrNull()?.toFloatOrNull()
                    maxRatio = (num notNullTo denum)?.run { first / second }
                }
            // Recycling returns the typed array once its value has been read, so it must come
            // after the last getString call.
            recycle()
        }
    }

    companion object {
        private const val DEFAULT_RATIO = 1f
    }
}
