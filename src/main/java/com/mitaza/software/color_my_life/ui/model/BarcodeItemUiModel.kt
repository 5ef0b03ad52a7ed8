/*
 * Parcelable holder for barcode item details; every field has a default, so an empty instance can
 * be built and filled in later.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarcodeItemUiModel(
    val id: Int = -1,
    var description: String = "",
    var upc: String = "",
    var ean: String = "",
    var price: Double = 0.0,
    var manufacturer: String = "",
    var category: String = "",
    var images: MutableList<String> = mutableListOf(),
    var isEnabled: Boolean = false
) : Parcelable
