/*
 * Builds the database model with code set to the md5 of the name, ignoring the model's own code
 * and id.
 */
package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.util.md5

fun ManufacturerUiModel.toManufacturerDbModel() =
    ManufacturerDbModel(
        name = name,
        code = md5(name),
        isSyncRequired = isModified
    )
