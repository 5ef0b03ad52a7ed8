/*
 * Function value converting each item database model in a list to its UI model, preserving order.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel

internal val selectedBarcodeMapper =
    { itemDbList: List<ItemDbModel> -> itemDbList.map { it.toItemUiModel() } }
