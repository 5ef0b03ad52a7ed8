/*
 * Wraps any value with an observable checked flag that starts false.
 */
package com.mitaza.software.color_my_life.ui.model

import androidx.databinding.ObservableBoolean

data class CheckedModel<T>(
    val data: T
) {

    /**
     * Because it is declared outside the constructor, equals, hashCode and copy ignore it.
     */
    var isChecked: ObservableBoolean = ObservableBoolean(false)
}
