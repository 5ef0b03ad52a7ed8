/*
 * Maps a network Manufacturer to its UI model, which keeps the id, and to its database model,
 * which takes only code and name.
 */
package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel

fun Manufacturer.toManufacturerUiModel() = ManufacturerUiModel(
        id = this.id,
        code = this.code,
        name = this.name
)

fun Manufacturer.toManufacturerDbModel() = ManufacturerDbModel(
        code = this.code,
        name = this.name
)
