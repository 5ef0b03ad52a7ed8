/*
 * Builds a TagDbModel from a Tag's code, name and a fixed false; the id is dropped.
 */
@file:JvmName("TagKt")

package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.TagDbModel

fun Tag.toTagDbModel() = TagDbModel(
        code,
        name,
        false
)
