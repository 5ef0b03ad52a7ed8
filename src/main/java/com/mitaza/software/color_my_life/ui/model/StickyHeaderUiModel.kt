/*
 * Represents a selectable header for a filter group in a list, usable as a sticky header and
 * passable as a parcel. Equality and hash depend on both the group type and the checked flag, so
 * toggling checked changes the hash.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickyHeaderUiModel(
    var name: RvFilterGroupType,
    override var checked: Boolean = false
) :
    Parcelable, SelectorUiModel, StickyHeader {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickyHeaderUiModel) return false


        if (name != other.name)
            return false
        if (checked != other.checked)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // After the name hash is scaled by 31, checked adds 1 and unchecked adds 0.
        result = 31 * result + if (checked) 1 else 0
        return result
    }
}
