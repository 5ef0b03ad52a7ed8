/*
 * Draws a divider drawable below visible RecyclerView rows, spanning the list's width inside its
 * horizontal padding. It draws in onDrawOver, which runs after the children are drawn, so the line
 * sits on top of item content. Each attached child is mapped to its adapter position to decide
 * whether it gets a line.
 */
package com.mitaza.software.color_my_life.util.item_decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R

class SelectorSetItemDecoration(context: Context) :
    RecyclerView.ItemDecoration() {

    /**
     * ContextCompat.getDrawable returns a nullable Drawable, and the let below draws nothing when
     * it is null.
     */
    private val divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.line_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // No divider is drawn under the last two items: attached children whose adapter position
        // is one of the final two indices are skipped.
        parent.adapter?.itemCount?.let { itemCount ->
            for (i in 0 until parent.childCount) {
                // With itemCount 5, the range is 0..2, so positions 3 and 4 get no line. With
                // fewer than three items, the range is empty. A child with no adapter position
                // gets -1 and is skipped.
                if (parent.getChildAdapterPosition(parent.getChildAt(i)) in 0 until itemCount - 2) {
                    val child = parent.getChildAt(i)

                    val params = child?.layoutParams as RecyclerView.LayoutParams?

                    if (params != null) {
                        divider?.let {
                            // The line starts just past the child's bottom margin and is as tall
                            // as the drawable's intrinsic height.
                            val top = child.bottom + params.bottomMargin
                            val bottom = top + it.intrinsicHeight

                            it.setBounds(left, top, right, bottom)
                            it.draw(c)
                        }
                    }
                }
            }
        }
    }
}

// The same line divider serves the selector, category, upper-menu and category-settings lists.
typealias SelectorItemDecoration = SelectorSetItemDecoration
typealias SelectCategoryItemDecoration = SelectorSetItemDecoration
typealias UpperMenuItemDecoration = SelectorSetItemDecoration
typealias CategorySettingDecoration = SelectorSetItemDecoration
