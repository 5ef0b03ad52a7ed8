package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.util.extension.toDateTime
import com.mitaza.software.color_my_life.util.extension.toRealmList

/**
 * updated_at is parsed into updatedAt. id is not copied, and isSyncRequired is always false
 * here.
 */
fun Set.toSetDbModel() = SetDbModel(
    code = code,
    name = name,
    updatedAt = updated_at.toDateTime(),
    items = toRealmList(items?.map{ it.toItemDbModel()}),
    isSyncRequired = false,
    color = color
)
