/*
 * Builds the database model from code, name and color. isSyncRequired comes from the caller and is
 * false by default.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel

fun ProjectSyncModel.toProjectDbModel(isSyncRequired: Boolean = false): ProjectDbModel =
    ProjectDbModel(
        code = code,
        name = name,
        isSyncRequired = isSyncRequired,
        color = color
    )
