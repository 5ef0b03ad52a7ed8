/*
 * True when the tested ItemDbModel's code appears among the held sync items; the lookup stops at
 * the first match.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel

class SyncSetItemCodeInList(private val syncItems: List<ItemDbModel>) : (ItemDbModel) -> Boolean {
    override fun invoke(itemDbModel: ItemDbModel): Boolean {
        return syncItems.find {
            it.code == itemDbModel.code
        } != null
    }
}
