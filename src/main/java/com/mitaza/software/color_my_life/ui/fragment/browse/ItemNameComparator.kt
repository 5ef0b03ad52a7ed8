/*
 * Compares items by name regardless of case. Both names are lowercased in the default locale, then
 * the injected comparator decides, and it may be any comparator accepting String.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import java.util.Comparator
import java.util.Locale

class ItemNameComparator(private val comparator: Comparator<in String>) : Comparator<ItemUiModel> {
    override fun compare(item: ItemUiModel, other: ItemUiModel): Int {
        return comparator.compare(
            item.name.toLowerCase(Locale.getDefault()),
            other.name.toLowerCase(Locale.getDefault())
        )
    }
}
