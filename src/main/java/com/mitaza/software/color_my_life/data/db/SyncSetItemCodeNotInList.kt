/*
 * True when none of the held sync items has the tested item's code, which picks local items
 * missing from the sync list.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel

class SyncSetItemCodeNotInList(private val syncItems: List<ItemDbModel>) : (ItemDbModel) -> Boolean {
    override fun invoke(dbItem: ItemDbModel): Boolean {
        return syncItems.find {
            dbItem.code == it.code
        } == null
    }
}
