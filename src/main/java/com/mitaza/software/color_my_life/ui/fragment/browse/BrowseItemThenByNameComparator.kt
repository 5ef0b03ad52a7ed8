/*
 * Wraps another browse-item comparator and breaks its ties by comparing the raw names with a
 * supplied string comparator.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import java.util.Comparator

class BrowseItemThenByNameComparator(
    private val previousComparator: Comparator<BrowseItemUiModel>,
    private val nameComparator: Comparator<String>
) : Comparator<BrowseItemUiModel> {
    override fun compare(item: BrowseItemUiModel, other: BrowseItemUiModel): Int {
        val previousCompare = previousComparator.compare(item, other)
        // A nonzero primary result always wins. Names are not lowercased here, so case handling
        // depends on nameComparator.
        return if (previousCompare != 0) previousCompare else nameComparator.compare(item.name, other.name)
    }
}
