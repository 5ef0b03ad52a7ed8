/*
 * Predicate that is true when any item in the held list shares the tested item's code.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel

class ProjectItemCodeInList(private val itemList: List<ItemDbModel>) : (ItemDbModel) -> Boolean {
    override fun invoke(model: ItemDbModel): Boolean {
        return itemList.find { it.code == model.code } != null
    }
}
