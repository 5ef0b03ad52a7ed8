/*
 * Holds the manufacturer list that Gson reads from the JSON key "manufacturers", with its own
 * private key like CategoryListResponse.
 */
package com.mitaza.software.color_my_life.data.network.response.browse

import com.mitaza.software.color_my_life.data.network.model.Manufacturer
import com.google.gson.annotations.SerializedName

class ManufacturerListResponse(
    @SerializedName(MANUFACTURERS)
    var manufacturers: List<Manufacturer>
) {
    companion object {
        private const val MANUFACTURERS = "manufacturers"
    }
}
