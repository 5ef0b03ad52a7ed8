/*
 * Item details screen modes; Gson reads and writes each one by the SerializedName string defined
 * in ItemDetailsScreenStateKt.
 */
package com.mitaza.software.color_my_life.ui.enums

import com.google.gson.annotations.SerializedName

enum class ItemDetailsScreenState {
    @SerializedName(sNEW) NEW,
    @SerializedName(sEDIT) EDIT,
    @SerializedName(sSEARCH) SEARCH,
    @SerializedName(sNEW_FROM_SET) NEW_FROM_SET,
    @SerializedName(sEDIT_ENABLED) EDIT_ENABLED
}
