package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler

/**
 * Scrolls a row to the top of the list (not just into view).
 */
class TopSnappedStickyLayoutManager(context: Context?, headerHandler: StickyHeaderHandler) :
    StickyLayoutManager(context, headerHandler) {

    override fun scrollToPosition(position: Int) {
        scrollToPositionWithOffset(position, 0)
    }
}
