/*
 * Orders browse items alphabetically by name, ignoring case by lowercasing both names in the
 * device's default locale.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import java.util.Comparator
import java.util.Locale

class BrowseItemNameComparator : Comparator<BrowseItemUiModel> {
    override fun compare(item: BrowseItemUiModel, other: BrowseItemUiModel): Int {
        // For example, "Blue" against "azure" compares "blue" with "azure", which is positive.
        return compareValues(
            item.name.toLowerCase(Locale.getDefault()),
            other.name.toLowerCase(Locale.getDefault())
        )
    }
}
