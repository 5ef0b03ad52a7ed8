/*
 * Parcelable contract for browse entries, exposing a code and a name and redeclaring equality.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable

interface BrowseItemUiModel : Parcelable {

    val code: String

    val name: String

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
