/*
 * Chains a primary item comparator with a name tiebreak, consulting the name comparator only when
 * the primary returns zero.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import java.util.Comparator

class ItemThenByNameComparator(
    private val previousComparator: Comparator<ItemUiModel>,
    private val nameComparator: Comparator<String>
) : Comparator<ItemUiModel> {
    override fun compare(item: ItemUiModel, other: ItemUiModel): Int {
        val previousCompare = previousComparator.compare(item, other)
        // Names are compared as stored, without lowercasing.
        return if (previousCompare != 0) previousCompare else nameComparator.compare(item.name, other.name)
    }
}
