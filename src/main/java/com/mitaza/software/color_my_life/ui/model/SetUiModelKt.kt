/*
 * Turns set UI models into Realm-backed database models, and into lighter copies with their item
 * lists emptied. toSetDbModel maps each of the three item lists through toItemDbModel, packs each
 * into a new RealmList and carries isModified over as isSyncRequired.
 */
@file:JvmName("SetUiModelKt")

package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import io.realm.RealmList

private fun toItemRealmList(arrayList: List<ItemDbModel>): RealmList<ItemDbModel> {
    val realmItems: RealmList<ItemDbModel> = RealmList()
    arrayList.map { realmItems.add(it) }
    return realmItems
}

fun SetUiModel.toSetDbModel() =
    SetDbModel(
        code = code,
        updatedAt = updatedAt,
        name = name,
        items = toItemRealmList(items.map { it.toItemDbModel() }),
        addedItems = toItemRealmList(addedItems.map { it.toItemDbModel() }),
        deletedItems = toItemRealmList(deletedItems.map { it.toItemDbModel() }),
        isSyncRequired = isModified,
        color = color
    )

/**
 * Every other field is kept, including description, which was computed at construction and so
 * still shows the old item count.
 */
fun SetUiModel.toLightweightProjectModel() =
    copy(items = arrayListOf(), addedItems = arrayListOf(), deletedItems = arrayListOf())

fun Collection<SetUiModel>.toLightweightSetModels() =
    map { it.toLightweightProjectModel() }
