/*
 * Sets checked to false on each element in place, so the caller's own objects change and nothing
 * new is returned; an empty list is left as is.
 */
@file:JvmName("SelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<SelectorUiModel>.unselectAll() {
    this.map { it.checked = false }
}
