/*
 * Carries an optional manufacturer list scope; SCOPE_WITH_BARCODES is the one public scope value
 * defined.
 */
package com.mitaza.software.color_my_life.data.network.request.browse

import com.google.gson.annotations.SerializedName

class ManufacturerListRequest(
    @SerializedName(SCOPE)
    var scope: String?
) {
    companion object {
        private const val SCOPE = "scope"
        const val SCOPE_WITH_BARCODES = "withBarcodes"
    }
}
