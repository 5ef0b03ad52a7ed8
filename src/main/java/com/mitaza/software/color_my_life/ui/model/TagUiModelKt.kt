/*
 * Converts a tag from its UI form into its database form for storage.
 */
@file:JvmName("TagUiModelKt")

package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.util.md5

/**
 * The code is the MD5 of name rather than the code field, so tags with equal names get equal
 * codes; isModified becomes isSyncRequired.
 */
fun TagUiModel.toTagDbModel() = TagDbModel(
    code = name.md5(),
    name = name,
    isSyncRequired = isModified,
)
