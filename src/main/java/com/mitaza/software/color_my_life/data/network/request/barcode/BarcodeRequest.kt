/*
 * Wraps a single barcode string that Gson serializes under the key code.
 */
package com.mitaza.software.color_my_life.data.network.request.barcode

import com.google.gson.annotations.SerializedName

class BarcodeRequest(
        @SerializedName(CODE)
        var code: String
) {
    companion object {
        private const val CODE = "code"
    }
}
