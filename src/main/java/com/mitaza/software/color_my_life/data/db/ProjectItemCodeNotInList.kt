/*
 * True only when no held item shares the tested item's code, so an empty list accepts everything.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel

class ProjectItemCodeNotInList(private val itemList: List<ItemDbModel>) : (ItemDbModel) -> Boolean {
    override fun invoke(model: ItemDbModel): Boolean {
        return itemList.find { it.code == model.code } == null
    }
}
