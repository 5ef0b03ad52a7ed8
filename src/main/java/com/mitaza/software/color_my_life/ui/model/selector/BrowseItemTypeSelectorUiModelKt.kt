/*
 * Copies each element, so toggling checked in the result leaves the originals unchanged.
 */
@file:JvmName("BrowseItemTypeSelectorUiModelKt")

package com.mitaza.software.color_my_life.ui.model.selector

fun List<BrowseItemTypeSelectorUiModel>.copyList() = map { it.copy() }
