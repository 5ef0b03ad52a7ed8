/*
 * Maps a stored manufacturer to its UI and sync models without changing the record.
 */
@file:JvmName("ManufacturerDbModelKt")

package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ManufacturerSyncModel
import com.mitaza.software.color_my_life.util.md5

/**
 * The UI code is md5(name) rather than the stored key, and isSyncRequired becomes isModified.
 */
fun ManufacturerDbModel.toManufacturerUiModel(): ManufacturerUiModel {
    return ManufacturerUiModel(
        code = md5(name),
        name = name,
        isModified = isSyncRequired,
    )
}

/**
 * The sync form keeps the stored key and drops both sync flags.
 */
fun ManufacturerDbModel.toManufacturerSyncModel(): ManufacturerSyncModel {
    return ManufacturerSyncModel(
        code = code,
        name = name,
    )
}
