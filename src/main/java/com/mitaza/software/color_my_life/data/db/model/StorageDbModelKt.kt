@file:JvmName("StorageDbModelKt")

package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.StorageSyncModel
import com.mitaza.software.color_my_life.util.md5

/**
 * Maps a storage record to its UI and sync forms.
 */
fun StorageDbModel.toStorageUiModel(): StorageUiModel {
    // The UI code is the md5 of the name, not the stored code, so two storages with equal names
    // get equal UI codes. The sync model keeps the stored code.
    return StorageUiModel(
        code = name.md5(),
        name = name,
        isModified = isSyncRequired,
    )
}

fun StorageDbModel.toStorageSyncModel(): StorageSyncModel {
    return StorageSyncModel(
        code = code,
        name = name,
    )
}
