/*
 * Makes new element instances, so changing checked in the copy leaves the source untouched.
 */
@file:JvmName("ColorSelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<ColorSelectorUiModel>.copyList() = map { it.copy() }
