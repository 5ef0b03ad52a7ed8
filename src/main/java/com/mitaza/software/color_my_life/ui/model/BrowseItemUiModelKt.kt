/*
 * Dispatches a browse model to the lightweight conversion for its concrete class. Items and sets
 * each use their own mapper, and any other implementation throws UnsupportedTypeException.
 */
@file:JvmName("BrowseItemUiModelKt")

package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.util.exception.UnsupportedTypeException

@Throws(UnsupportedTypeException::class)
fun BrowseItemUiModel.toLightweightBrowseItemUiModel(): BrowseItemUiModel {
    return when (this) {
        is ItemUiModel -> this.toLightweightBrowseItemUiModel()
        is SetUiModel -> this.toLightweightProjectModel()
        else -> throw UnsupportedTypeException()
    }
}
