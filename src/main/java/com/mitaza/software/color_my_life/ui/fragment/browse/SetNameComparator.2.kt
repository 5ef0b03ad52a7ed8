package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.SetUiModel
import java.util.Comparator
import java.util.Locale

/**
 * Names compare lowercased in the default locale; the given comparator decides their order.
 */
class SetNameComparator<T>(private val comparator: Comparator<in String>) : Comparator<T> {

    /**
     * Both arguments must be SetUiModel, otherwise the cast throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int =
        comparator.compare((o1 as SetUiModel).name.lowercase(Locale.getDefault()), (o2 as SetUiModel).name.lowercase(Locale.getDefault()))
}
