package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel

/**
 * The sync code and name carry over as they are.
 */
fun ManufacturerSyncModel.toManufacturerDbModel(): ManufacturerDbModel =
    ManufacturerDbModel(
        code = code,
        name = name
    )
