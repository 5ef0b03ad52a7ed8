/*
 * Carries a tag's numeric id, code and editable name, parcelable and usable as a sync model.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Int,
    val code: String,
    var name: String = "",
) : ISyncModel, Parcelable
