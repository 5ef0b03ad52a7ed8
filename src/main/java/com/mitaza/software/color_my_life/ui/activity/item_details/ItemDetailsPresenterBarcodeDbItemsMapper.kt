/*
 * Maps each item database model in a list to its UI model, keeping order.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel

internal fun List<ItemDbModel>.toItemUiModelList() = map { it.toItemUiModel() }
