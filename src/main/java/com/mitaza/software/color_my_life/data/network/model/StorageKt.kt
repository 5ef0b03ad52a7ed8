package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.StorageDbModel

/**
 * id is not copied, and isChanged is always false here.
 */
fun Storage.toStorageDbModel() = StorageDbModel(
    code = code,
    name = name,
    isChanged = false
)
