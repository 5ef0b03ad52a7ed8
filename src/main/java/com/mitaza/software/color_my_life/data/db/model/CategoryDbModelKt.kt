/*
 * Converts a stored category into UI and sync models; the sync model and the hash id come from the
 * current name, not the stored hash field.
 */
@file:JvmName("CategoryDbModelKt")

package com.mitaza.software.color_my_life.data.db.model

import androidx.databinding.ObservableBoolean

import com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.UserCategorySyncModel
import com.mitaza.software.color_my_life.util.md5

/**
 * Copies isEnabled into a new ObservableBoolean, so later toggles on the UI model do not write
 * back to this record.
 */
fun CategoryDbModel.toCategoryUiModel(): CategoryUiModel {
    return CategoryUiModel(
        code = this.code,
        name = this.name,
        isEnabled = ObservableBoolean(this.isEnabled)
    )
}

fun CategoryDbModel.toUserCategorySyncModel(): UserCategorySyncModel {
    return UserCategorySyncModel(code, md5(name))
}

fun CategoryDbModel.getHashId() : String{
    return md5(name)
}

fun CategoryUiModel.toCategoryPickerUiModel() : CategoryPickerUiModel{
    return CategoryPickerUiModel(
        categoryUiModel = this,
        isPicked = false
    )
}
