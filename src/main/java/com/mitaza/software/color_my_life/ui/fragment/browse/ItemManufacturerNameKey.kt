/*
 * Selects the manufacturer name as an item's sort key, or null when no manufacturer is set.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel

object ItemManufacturerNameKey: (ItemUiModel) -> Comparable<*>? {
    override fun invoke(item: ItemUiModel): Comparable<*>? = item.manufacturer?.name
}
