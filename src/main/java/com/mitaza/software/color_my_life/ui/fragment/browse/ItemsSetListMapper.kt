/*
 * Converts database set rows into browse list entries with toSetUiModel, keeping their input
 * order.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.toSetUiModel
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel

object ItemsSetListMapper : (List<SetDbModel>) -> List<BrowseItemUiModel> {
    override fun invoke(sets: List<SetDbModel>): List<BrowseItemUiModel> =
        sets.map { it.toSetUiModel() }.toMutableList()
}
