/*
 * A tag that can be parcelled and observed, holding a code, a name and a modified flag that
 * defaults to true.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagUiModel(
    var code: String = "",
    var name: String = "",
    override var isModified: Boolean = true
): BaseObservable(), IModifiedObject, Parcelable
