/*
 * Holds a set's state for the UI as a parcelable, data-binding-observable model that also reports
 * whether it has unsynced changes. Equality and hashing are hand-written and cover only code,
 * name, update time, modified flag, items and color, so sets that differ only in pending added or
 * deleted items, description or folder color count as equal.
 */
package com.mitaza.software.color_my_life.ui.model

import androidx.databinding.BaseObservable
import com.mitaza.software.color_my_life.util.extension.deepEqualTo
import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale
import java.util.UUID

@Parcelize
data class SetUiModel(
    override var code: String = UUID.randomUUID().toString().toUpperCase(Locale.getDefault()),
    override var name: String = "",
    var updatedAt: Date? = getCurrentUTCDate(),
    var items: List<ItemUiModel> = arrayListOf(),
    var addedItems: List<ItemUiModel> = arrayListOf(),
    var deletedItems: List<ItemUiModel> = arrayListOf(),
    override var isModified: Boolean = true,
    var color: String = "#7468C6",
    var description: String = "${items.size} item",
    var folderColor: Int = 0xFF7468C6.toInt()
) : BaseObservable(),
    BrowseItemUiModel, IModifiedObject {

    override fun equals(other: Any?): Boolean {
        if (other is SetUiModel) {

            if (this === other)
                return true

            if (code != other.code)
                return false

            if (name != other.name)
                return false

            if (updatedAt != other.updatedAt)
                return false

            if (isModified != other.isModified)
                return false

            if (items.deepEqualTo(other.items).not())
                return false

            if (color != other.color)
                return false

            return true
        }

        return false
    }

    /**
     * Combines the same fields equals checks, multiplying by 31 before each next field's hash; a
     * null updatedAt adds 0.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + isModified.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

}
