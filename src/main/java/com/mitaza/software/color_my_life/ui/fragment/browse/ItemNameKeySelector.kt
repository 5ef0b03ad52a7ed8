/*
 * Produces a lowercased name as an item's sort key, so names that differ only in case compare
 * equal.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import java.util.Locale

object ItemNameKeySelector : (ItemUiModel) -> Comparable<*>? {
    override fun invoke(item: ItemUiModel): Comparable<*>? =
        item.name.toLowerCase(Locale.getDefault())
}
