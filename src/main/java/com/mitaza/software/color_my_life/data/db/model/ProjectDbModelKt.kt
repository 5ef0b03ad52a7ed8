/*
 * Converts a stored project into its UI model and its sync model; JvmName fixes the generated Java
 * class name.
 */
@file:JvmName("ProjectDbModelKt")

package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.DbLinkModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ProjectSyncModel

/**
 * Each null list becomes an empty ArrayList, and a null color falls back to the same value as the
 * model's default. isSyncRequired is exposed as isModified, and isChangedDuringSync is not carried
 * over.
 */
fun ProjectDbModel.toProjectUiModel(): ProjectUiModel {
    return ProjectUiModel(
        code = code,
        name = name,
        images = images?.map { it.toImageUiModel() }?.toMutableList() ?: ArrayList(),
        colors = colors?.map { it.toColorUiModel() }?.toMutableList() ?: ArrayList(),
        sets = sets?.map { it.toSetUiModel() }?.toMutableList() ?: ArrayList(),
        addedSets = addedSets?.map { it.toSetUiModel() }?.toMutableList() ?: ArrayList(),
        deletedSets = deletedSets?.map { it.toSetUiModel() }?.toMutableList() ?: ArrayList(),
        items = items?.map { it.toItemUiModel() }?.toMutableList() ?: ArrayList(),
        addedItems = addedItems?.map { it.toItemUiModel() }?.toMutableList() ?: ArrayList(),
        deletedItems = deletedItems?.map { it.toItemUiModel() }?.toMutableList() ?: ArrayList(),
        isModified = isSyncRequired,
        color = color ?: "#7468C6"
    )
}

/**
 * Children are sent only as code links, so items a and b become DbLinkModel(a) and DbLinkModel(b).
 * Null lists stay null here, and the added and deleted lists and the sync flags are left out.
 */
fun ProjectDbModel.toProjectSyncModel(): ProjectSyncModel {
    return ProjectSyncModel(
        code = code,
        name = name,
        items = items?.map { DbLinkModel(code = it.code) }?.toMutableList(),
        images = images?.map { DbLinkModel(code = it.code) }?.toMutableList(),
        sets = sets?.map { DbLinkModel(code = it.code) }?.toMutableList(),
        colors = colors?.map { DbLinkModel(code = it.code) }?.toMutableList(),
        color = color ?: "#7468C6"
    )
}
