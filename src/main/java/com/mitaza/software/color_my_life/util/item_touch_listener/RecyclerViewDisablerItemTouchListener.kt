package com.mitaza.software.color_my_life.util.item_touch_listener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * While isDisabled() is true the RecyclerView takes every touch itself, so its rows get none.
 */
class RecyclerViewDisablerItemTouchListener(private val isDisabled: () -> Boolean) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = isDisabled()
}
