package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel

/**
 * The sync code becomes the stored name, and isPrimary is always false.
 */
fun ManufacturerSyncModel.toManufacturerDbModel(): ManufacturerDbModel =
    ManufacturerDbModel(
        name = code,
        displayName = name,
        isPrimary = false
    )
