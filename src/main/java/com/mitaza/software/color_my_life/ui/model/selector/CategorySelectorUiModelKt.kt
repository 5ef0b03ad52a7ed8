/*
 * Element copies are shallow: each copy has its own flag, but categoryUiModel is shared.
 */
@file:JvmName("CategorySelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<CategorySelectorUiModel>.copyList() = map { it.copy() }
