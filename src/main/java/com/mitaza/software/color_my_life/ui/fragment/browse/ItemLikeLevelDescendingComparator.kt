/*
 * Orders items by likeLevel, from highest to lowest.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import java.util.Comparator

class ItemLikeLevelDescendingComparator : Comparator<ItemUiModel> {
    override fun compare(item: ItemUiModel, other: ItemUiModel): Int {
        // With levels 5 and 2 this calls compareValues(2, 5), which is negative, so 5 comes first.
        return compareValues(other.likeLevel, item.likeLevel)
    }
}
