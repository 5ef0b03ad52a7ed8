/*
 * Describes a barcode search: the search text is required, while filter lists, limit and page may
 * be null.
 */
package com.mitaza.software.color_my_life.data.network.request.barcode

import com.google.gson.annotations.SerializedName

class BarcodeSearchRequest(
    @SerializedName(SEARCH)
    var search: String,

    @SerializedName(MANUFACTURER_ID)
    var manufacturer_id: List<Int>?,

    @SerializedName(CATEGORY_ID)
    var category_id: List<Int>?,

    @SerializedName(LIMIT)
    var limit: Int?,

    @SerializedName(PAGE)
    var page: Int?
) {
    companion object {
        const val SEARCH = "search"
        /**
         * These two key names include a literal bracket pair, unlike the other keys.
         */
        const val MANUFACTURER_ID = "manufacturer_id[]"
        const val CATEGORY_ID = "category_id[]"
        const val LIMIT = "limit"
        const val PAGE = "page"
    }
}
