package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.util.extension.toRealmList

/**
 * id and updated_at are not copied. isSyncRequired is always false for models built from network data.
 */
fun Project.toProjectDbModel() = ProjectDbModel(
    code = code,
    name = name,
    images = toRealmList(images?.map { it.toImageDbModel() }),
    colors = toRealmList(colors?.map { it.toColorDbModel() }),
    sets = toRealmList(sets?.map { it.toSetDbModel() }),
    items = toRealmList(items?.map { it.toItemDbModel() }),
    isSyncRequired = false,
    color = color
)
