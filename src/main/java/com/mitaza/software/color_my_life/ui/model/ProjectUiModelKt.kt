/*
 * Provides extension functions that turn a ProjectUiModel into a lightweight UI copy or into a
 * ProjectDbModel for Realm storage, mapping each nested list element by element.
 */
package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.util.extension.toRealmList

/**
 * copy passes code, name, images, colors, isModified and color through as the same references, so
 * the copy shares those two lists with the original. The six set and item lists are replaced with
 * new lists built by the lightweight converters.
 */
fun ProjectUiModel.toLightweightProjectModel() = copy(
    sets = sets.toLightweightSetModels().toMutableList(),
    addedSets = addedSets.toLightweightSetModels().toMutableList(),
    deletedSets = deletedSets.toLightweightSetModels().toMutableList(),
    items = items.toLightweightItemUiModels().toMutableList(),
    addedItems = addedItems.toLightweightItemUiModels().toMutableList(),
    deletedItems = deletedItems.toLightweightItemUiModels().toMutableList()
)

fun Collection<ProjectUiModel>.toLightweightProjectModels(): List<ProjectUiModel> =
    map { it.toLightweightProjectModel() }

/**
 * Each list is mapped element by element and then converted to a RealmList, and isModified is
 * stored as isSyncRequired.
 */
fun ProjectUiModel.toDbModel() = ProjectDbModel(
    code = code,
    name = name,
    images = images.map { it.toImageDbModel() }.toRealmList(),
    colors = colors.map { it.toColorDbModel() }.toRealmList(),
    sets = sets.map { it.toSetDbModel() }.toRealmList(),
    addedSets = addedSets.map { it.toSetDbModel() }.toRealmList(),
    deletedSets = deletedSets.map { it.toSetDbModel() }.toRealmList(),
    items = items.map { it.toItemDbModel() }.toRealmList(),
    addedItems = addedItems.map { it.toItemDbModel() }.toRealmList(),
    deletedItems = deletedItems.map { it.toItemDbModel() }.toRealmList(),
    isSyncRequired = isModified,
    color = color
)
