/*
 * Maps a storage sync record to a StorageDbModel, copying code and name.
 */
@file:JvmName("StorageSyncModelKt")

package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.StorageDbModel

/**
 * The id is not carried over, and the third argument is always false.
 */
fun StorageSyncModel.toStorageDbModel(): StorageDbModel {
        return StorageDbModel(
            code = code,
            name = name,
            false
        )
    }
