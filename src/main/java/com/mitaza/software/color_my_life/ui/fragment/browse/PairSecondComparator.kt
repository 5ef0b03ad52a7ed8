/*
 * Orders pairs in ascending order by their Float second value, ignoring the first component.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import java.util.Comparator
import kotlin.Pair

class PairSecondComparator : Comparator<Pair<*, Float>> {
    override fun compare(item: Pair<*, Float>, other: Pair<*, Float>): Int {
        return compareValues(item.second, other.second)
    }
}
