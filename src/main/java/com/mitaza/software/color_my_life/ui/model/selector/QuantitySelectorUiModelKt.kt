/*
 * Copies each wrapper shallowly, so the new list has independent checked flags over the same
 * quantity types.
 */
@file:JvmName("QuantitySelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<QuantitySelectorUiModel>.copyList(): List<QuantitySelectorUiModel> =
    this.map { it.copy() }
