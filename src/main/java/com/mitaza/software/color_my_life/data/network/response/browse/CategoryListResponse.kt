/*
 * Holds the category list that Gson reads from the JSON key "categories". The key constant is
 * private, so only this class uses it.
 */
package com.mitaza.software.color_my_life.data.network.response.browse

import com.mitaza.software.color_my_life.data.network.model.Category
import com.google.gson.annotations.SerializedName

class CategoryListResponse(
    @SerializedName(CATEGORIES)
    var categories: List<Category>
) {
    companion object {
        private const val CATEGORIES = "categories"
    }
}
