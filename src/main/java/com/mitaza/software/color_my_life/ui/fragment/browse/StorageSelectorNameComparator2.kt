/*
 * Sorts storage selector items alphabetically by storage name, ignoring letter case.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel
import java.util.Comparator
import java.util.Locale

class StorageSelectorNameComparator2<T> : Comparator<T> {

    /**
     * Each argument is cast to StorageSelectorUiModel, so elements of any other type fail with a
     * cast exception.
     */
    override fun compare(o1: T, o2: T): Int =
        (o1 as StorageSelectorUiModel).storageUiModel.name.lowercase(Locale.getDefault()).compareTo((o2 as StorageSelectorUiModel).storageUiModel.name.lowercase(Locale.getDefault()))
}
