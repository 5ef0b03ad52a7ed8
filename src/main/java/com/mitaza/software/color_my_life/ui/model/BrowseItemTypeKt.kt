/*
 * Resolves a BrowseItemType either from its numeric id or from a model's concrete class, throwing
 * UnsupportedTypeException when nothing matches.
 */
@file:JvmName("BrowseItemTypeKt")

package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.util.exception.UnsupportedTypeException

/**
 * Linear scan of the entries; for example, id 1 gives SET and id 2 throws.
 */
fun getBrowseItemType(id: Int): BrowseItemType {
    return BrowseItemType.values().firstOrNull { it.id == id }
        ?: throw UnsupportedTypeException("Unsupported $id BrowseItemType")
}

fun getBrowseItemType(item: BrowseItemUiModel): BrowseItemType {
    return when (item) {
        is ItemUiModel -> BrowseItemType.ITEM
        is SetUiModel -> BrowseItemType.SET
        else -> throw UnsupportedTypeException("Unsupported BrowseItemType")
    }
}
