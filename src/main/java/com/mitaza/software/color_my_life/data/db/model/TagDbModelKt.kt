package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.TagSyncModel
import com.mitaza.software.color_my_life.util.md5

/**
 * The UI code is always the md5 of the name, not the stored code, so the two can differ.
 */
fun TagDbModel.toTagUiModel() = name.let { TagUiModel(md5(name), it, isModified = isSyncRequired) }

// An empty code is filled with the md5 of the name and stored on the model
fun TagDbModel.calculateCode(): String {
    return if (code == "") { md5(name).also { code = it } } else { code }
}

fun TagDbModel.toTagSyncModel() = TagSyncModel(code = code, name = name)
