/*
 * Pick actions serialized by Gson under names from PickTypeKt, for example ADD_SET_TO_PROJECT as
 * "add_set_to_project".
 */
package com.mitaza.software.color_my_life.ui.enums

import com.google.gson.annotations.SerializedName

enum class PickType {
    @SerializedName(itemToProject) ADD_ITEM_TO_PROJECT,
    @SerializedName(itemToSet) ADD_ITEM_TO_SET,
    @SerializedName(set) ADD_SET_TO_PROJECT,
    @SerializedName(pro) SHOW_BECOME_PRO
}
