package com.mitaza.software.color_my_life.util.item_decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.util.dpToPx

/**
 * Spaces the items of a horizontal list: a gap after every item but the last.
 */
class HorizontalSpaceDecoration(private val spacePx: Int = 8.dpToPx()) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.right = spacePx
    }
}
