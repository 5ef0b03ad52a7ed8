/*
 * Parcelable sync record holding an optional id, a code and a mutable name.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class StorageSyncModel(
    val id: Int? = null,
    val code: String,
    var name: String = ""
) : ISyncModel
