/*
 * Sorts browse items newest first by their updatedAt value, which it reads only from item and set
 * models.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import java.util.Comparator

class BrowseItemUpdatedAtDescendingComparator : Comparator<BrowseItemUiModel> {
    /**
     * The parameters are nullable, and a null argument is accepted.
     */
    override fun compare(item: BrowseItemUiModel?, other: BrowseItemUiModel?): Int {
        // Yields null for a null argument and for any other BrowseItemUiModel subtype. Because
        // compareValues ranks null lowest and the arguments are swapped, such entries sort last.
        fun BrowseItemUiModel?.getUpdatedAt(): Comparable<*>? =
            when (this) {
                is ItemUiModel -> this.updatedAt
                is SetUiModel -> this.updatedAt
                else -> null
            }

        // Arguments swapped so that the newest entries come first
        return compareValues(other.getUpdatedAt(), item.getUpdatedAt())
    }
}
