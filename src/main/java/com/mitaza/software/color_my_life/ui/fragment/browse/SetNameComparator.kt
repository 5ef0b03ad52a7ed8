/*
 * Compares sets by name regardless of case. Both names are lowercased in the default locale before
 * the supplied comparator decides, so "Red" equals "red" under natural order.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.SetUiModel
import java.util.Comparator
import java.util.Locale

class SetNameComparator(private val comparator: Comparator<in String>) : Comparator<SetUiModel> {
    override fun compare(item: SetUiModel, other: SetUiModel): Int {
        return comparator.compare(
            item.name.toLowerCase(Locale.getDefault()),
            other.name.toLowerCase(Locale.getDefault())
        )
    }
}
