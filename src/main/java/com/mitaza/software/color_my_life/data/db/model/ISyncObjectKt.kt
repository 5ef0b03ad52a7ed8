/*
 * Field-name strings for querying the ISyncObject flags in Realm.
 */
@file:JvmName("ISyncObjectKt")

package com.mitaza.software.color_my_life.data.db.model

const val IS_SYNC_REQUIRED = "isSyncRequired"
const val IS_CHANGED_DURING_SYNC = "isChangedDuringSync"
