package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.StorageDbModel

/**
 * id is not copied, and isSyncRequired is always false here.
 */
fun Storage.toStorageDbModel() = StorageDbModel(
    code = code,
    name = name,
    isSyncRequired = false
)
