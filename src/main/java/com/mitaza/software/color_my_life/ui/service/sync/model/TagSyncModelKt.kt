/*
 * Maps a tag sync record to a TagDbModel, copying code and name.
 */
@file:JvmName("TagSyncModelKt")

package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.TagDbModel

/**
 * The id is dropped, and the third argument is always false.
 */
fun TagSyncModel.toTagDbModel(): TagDbModel {
        return TagDbModel(
            code = code,
            name = name,
            false
        )
    }
