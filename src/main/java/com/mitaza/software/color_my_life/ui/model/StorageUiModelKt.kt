/*
 * Maps a storage UI model to its database form, taking the stored code from the md5 of the name
 * rather than the UI code.
 */
@file:JvmName("StorageUiModelKt")

package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.util.md5

fun StorageUiModel.toStorageDbModel() =
    StorageDbModel(
        code = name.md5(), name = name, isSyncRequired = isModified)
