/*
 * Sorts manufacturer selector items alphabetically by manufacturer name, ignoring letter case.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import java.util.Comparator
import java.util.Locale

class ManufacturerSelectorNameComparator2<T> : Comparator<T> {

    /**
     * Each argument is cast to ManufacturerSelectorUiModel, so elements of any other type fail
     * with a cast exception.
     */
    override fun compare(o1: T, o2: T): Int =
        (o1 as ManufacturerSelectorUiModel).manufacturerUiModel.name.lowercase(Locale.getDefault()).compareTo((o2 as ManufacturerSelectorUiModel).manufacturerUiModel.name.lowercase(Locale.getDefault()))
}
