/*
 * Copies each wrapper with data-class copy, which is shallow: the new list gets independent
 * checked flags, but the wrapped manufacturer objects stay shared.
 */
@file:JvmName("ManufacturerSelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<ManufacturerSelectorUiModel>.copyList(): List<ManufacturerSelectorUiModel> =
    this.map { it.copy() }
