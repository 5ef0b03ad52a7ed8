/*
 * Picks an item's category name as its sort key, giving null when the item has no category.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel

object ItemCategoryNameKey : (ItemUiModel) -> Comparable<*>? {
    override fun invoke(item: ItemUiModel): Comparable<*>? = item.category?.name
}
