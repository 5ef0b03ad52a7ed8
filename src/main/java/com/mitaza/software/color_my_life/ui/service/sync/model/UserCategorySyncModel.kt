/*
 * Parcelable sync record that pairs a category id with a code.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCategorySyncModel(
    val category_id: Int,
    val code: String
) : ISyncModel
