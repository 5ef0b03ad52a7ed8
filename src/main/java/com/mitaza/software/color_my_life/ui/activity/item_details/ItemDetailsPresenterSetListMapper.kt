/*
 * Maps each set database model to a UI model and returns the results as a mutable list.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.toSetUiModel

internal fun List<SetDbModel>.toSetUiModelList() = map { it.toSetUiModel() }.toMutableList()
