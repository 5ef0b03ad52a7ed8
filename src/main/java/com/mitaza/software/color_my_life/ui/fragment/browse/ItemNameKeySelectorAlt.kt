/*
 * Gives the same key as ItemNameKeySelector: the item's name lowercased in the default locale.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import java.util.Locale

object ItemNameKeySelectorAlt : (ItemUiModel) -> Comparable<*>? {
    override fun invoke(item: ItemUiModel): Comparable<*>? =
        item.name.toLowerCase(Locale.getDefault())
}
