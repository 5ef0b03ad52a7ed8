/*
 * Builds a set's database model from code, name and color, parsing updated_at with toDateTime.
 * isSyncRequired comes from the caller, with a default of false.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.util.extension.toDateTime

fun SetSyncModel.toSetDbModel(isSyncRequired: Boolean = false): SetDbModel =
    SetDbModel(
        code = code,
        name = name,
        updatedAt = updated_at.toDateTime(),
        isSyncRequired = isSyncRequired,
        color = color
    )
