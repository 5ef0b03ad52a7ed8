/*
 * Copies each wrapper shallowly: the new list gets fresh checked flags but keeps the same
 * StorageUiModel instances.
 */
@file:JvmName("StorageSelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<StorageSelectorUiModel>.copyList(): List<StorageSelectorUiModel> =
    this.map { it.copy() }
