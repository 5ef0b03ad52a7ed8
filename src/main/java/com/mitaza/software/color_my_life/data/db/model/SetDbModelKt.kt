/*
 * Converts a stored set into UI, selector and sync models. Each conversion maps the items to their
 * own models and falls back to "#7468C6" when the color is missing. Only toSetUiModel writes a
 * normalized color back into the receiver. The selector conversion repairs the color only in its
 * local result.
 */
@file:JvmName("SetDbModelKt")

package com.mitaza.software.color_my_life.data.db.model

import android.graphics.Color

import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.DbLinkModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SetSyncModel
import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import com.mitaza.software.color_my_life.util.extension.toDateString

fun SetDbModel.toSetUiModel(): SetUiModel {
    // "#FF0000" is kept, "FF0000" becomes "#FF0000", and a null or blank color becomes "#7468C6".
    val fixedColor = if (color?.startsWith("#") == true) {
        color
    } else if (!color.isNullOrBlank()) {
        "#$color"
    } else {
        "#7468C6"
    }
    // This writes to the receiver itself, so after this call its stored color always starts with
    // "#".
    color = fixedColor

    return SetUiModel(
        code = code,
        name = name,
        updatedAt = updatedAt,
        items = items?.map { it.toItemUiModel() }?.toMutableList() ?: mutableListOf(),
        addedItems = addedItems?.map { it.toItemUiModel() }?.toMutableList() ?: mutableListOf(),
        deletedItems = deletedItems?.map { it.toItemUiModel() }?.toMutableList() ?: mutableListOf(),
        isModified = isSyncRequired,
        color = color ?: "#7468C6",
        folderColor = try {
            // parseColor throws IllegalArgumentException for text it cannot read, such as "#XYZ",
            // and the catch below swaps in the default.
            fixedColor?.let { Color.parseColor(it) } ?: Color.parseColor("#7468C6")
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#7468C6")
        }
    )
}

fun SetDbModel.toSetSelectorUiModel(): SetSelectorUiModel {
    // A missing "#" is added here, so "7468C6" parses as "#7468C6". A null color gives
    // null, which is replaced below.
    val intColor = runCatching {
        // runCatching catches any failure, so a blank color, which becomes "#", falls back to the
        // default instead of throwing.
        color?.let { Color.parseColor(if (it.startsWith("#")) it else "#$it") }
    }.getOrDefault(Color.parseColor("#7468C6"))

    val setUiModel = SetUiModel(
        code = code,
        name = name,
        updatedAt = updatedAt,
        items = items?.map { it.toItemUiModel() }?.toMutableList() ?: mutableListOf(),
        addedItems = addedItems?.map { it.toItemUiModel() }?.toMutableList() ?: mutableListOf(),
        deletedItems = deletedItems?.map { it.toItemUiModel() }?.toMutableList() ?: mutableListOf(),
        isModified = isSyncRequired,
        color = color ?: "#7468C6",
        folderColor = intColor ?: Color.parseColor("#7468C6")
    )

    return SetSelectorUiModel(
        setUiModel = setUiModel
    )
}

/**
 * Sends only item codes as link models and leaves out the added and deleted lists. A missing
 * update time is replaced by the current UTC time before formatting.
 */
fun SetDbModel.toSetSyncModel(): SetSyncModel {
    return SetSyncModel(
        code = code,
        name = name,
        updated_at = updatedAt?.toDateString() ?: getCurrentUTCDate().toDateString(),
        items = items?.map { DbLinkModel(code = it.code) }?.toMutableList(),
        color = color ?: "#7468C6"
    )
}
