/*
 * Sorts category selector items alphabetically by category name, ignoring letter case.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import java.util.Comparator
import java.util.Locale

class CategorySelectorNameComparator2<T> : Comparator<T> {

    /**
     * Each argument is cast to CategorySelectorUiModel, so sorting a list of any other element
     * type fails with a cast exception.
     */
    override fun compare(o1: T, o2: T): Int =
        (o1 as CategorySelectorUiModel).categoryUiModel.name.lowercase(Locale.getDefault()).compareTo((o2 as CategorySelectorUiModel).categoryUiModel.name.lowercase(Locale.getDefault()))
}
