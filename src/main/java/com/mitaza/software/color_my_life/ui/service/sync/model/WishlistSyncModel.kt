/*
 * Parcelable sync record with an optional id, a code and a replaceable DbLinkModel item.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class WishlistSyncModel(
    val id: Int? = null,
    val code: String,
    var item: DbLinkModel
) : ISyncModel
