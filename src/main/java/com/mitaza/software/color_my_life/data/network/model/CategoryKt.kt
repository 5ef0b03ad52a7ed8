/*
 * Maps a Category to a CategoryUiModel, passing its id as code and keeping its name.
 */
@file:JvmName("CategoryKt")

package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.ui.model.CategoryUiModel

fun Category.toCategoryUiModel(): CategoryUiModel {
    return CategoryUiModel(
            code = id,
            name = name
    )
}
