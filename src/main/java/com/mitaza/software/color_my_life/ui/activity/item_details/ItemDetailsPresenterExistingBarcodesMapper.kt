/*
 * Function value mapping a list of item database models to item UI models, one per element, in
 * order.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel

internal val existingBarcodesMapper =
    { itemDbList: List<ItemDbModel> -> itemDbList.map { it.toItemUiModel() } }
