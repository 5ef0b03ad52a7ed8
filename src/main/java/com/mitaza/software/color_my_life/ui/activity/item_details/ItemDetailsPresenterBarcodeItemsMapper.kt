/*
 * Maps each barcode network response in a list to a barcode item UI model, preserving element
 * order.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.data.network.response.barcode.BarcodeResponse
import com.mitaza.software.color_my_life.data.network.response.barcode.toBarcodeItemUIModel

internal fun List<BarcodeResponse>.toBarcodeItemUiModelList() = map { it.toBarcodeItemUIModel() }
