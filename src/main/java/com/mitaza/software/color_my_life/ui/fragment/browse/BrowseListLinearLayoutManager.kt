package com.mitaza.software.color_my_life.ui.fragment.browse

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager for browse List but with overriden method to set pre-caching range of values
 */
class BrowseListLinearLayoutManager(
    context: Context?
) : LinearLayoutManager(context) {
    /**
     * Lays out an extra 3000 pixels off screen, pre-creating rows at higher memory cost.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int = 3000
}
