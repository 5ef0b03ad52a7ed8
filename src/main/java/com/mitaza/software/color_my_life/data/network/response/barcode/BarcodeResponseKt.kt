/*
 * Converts a BarcodeResponse into the UI model, putting an empty string, 0.0 or an empty list in
 * place of any null field.
 */
@file:JvmName("BarcodeResponseKt")

package com.mitaza.software.color_my_life.data.network.response.barcode

import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel

/**
 * A price of "12.50" gives 12.5, while a null price or text that does not parse as a number gives
 * 0.0.
 */
fun BarcodeResponse.toBarcodeItemUIModel() = BarcodeItemUiModel(
    this.id,
    this.description ?: "",
    this.upc ?: "",
    this.ean ?: "",
    price?.toDoubleOrNull() ?: 0.0,
    manufacturer?.name ?: "",
    category?.name ?: "",
    images?.map { it.url }?.toMutableList() ?: mutableListOf()
)
