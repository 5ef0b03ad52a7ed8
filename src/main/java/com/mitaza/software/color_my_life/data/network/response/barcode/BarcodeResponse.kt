/*
 * Describes one barcode lookup result as Gson reads it from JSON. Each property is bound to the
 * JSON key held in its matching companion constant, so renaming a property leaves the JSON format
 * unchanged, while changing a constant changes it. The text fields, price among them, stay
 * nullable strings here, and toBarcodeItemUIModel turns them into the non-null values the UI model
 * needs.
 */
package com.mitaza.software.color_my_life.data.network.response.barcode

import com.mitaza.software.color_my_life.data.network.model.Category
import com.mitaza.software.color_my_life.data.network.model.Image
import com.mitaza.software.color_my_life.data.network.model.Manufacturer
import com.google.gson.annotations.SerializedName

class BarcodeResponse(
    @SerializedName(ID)
    val id: Int,

    @SerializedName(DESCRIPTION)
    var description: String? = "",

    @SerializedName(UPC)
    var upc: String? = "",

    @SerializedName(EAN)
    var ean: String? = "",

    @SerializedName(PRICE)
    var price: String? = "",

    @SerializedName(MANUFACTURER)
    var manufacturer: Manufacturer?,

    @SerializedName(CATEGORY)
    var category: Category?,

    @SerializedName(IMAGES)
    var images: List<Image>?,
) {
    companion object {
        const val ID = "id"
        const val DESCRIPTION = "description"
        const val UPC = "upc"
        const val EAN = "ean"
        const val PRICE = "price"
        const val MANUFACTURER = "manufacturer"
        const val CATEGORY = "category"
        const val IMAGES = "images"
    }
}
