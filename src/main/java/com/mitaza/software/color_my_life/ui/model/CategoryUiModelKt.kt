/*
 * Converts categories between data and UI forms. The plain enabled flag is wrapped in an
 * ObservableBoolean on the way in, and its current value is read on the way out.
 */
@file:JvmName("CategoryUiModelKt")

package com.mitaza.software.color_my_life.ui.model

import androidx.databinding.ObservableBoolean

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel

fun DataCategoryModel.toCategoryUiModel(): CategoryUiModel {
    return CategoryUiModel(code, name, isColorTags, ObservableBoolean(isEnabled))
}

fun CategoryUiModel.toCategoryDbModel(): CategoryDbModel {
    // isColorTags is not passed here.
    return CategoryDbModel(
        code = code,
        name = name,
        isEnabled = isEnabled.get()
    )
}
