/*
 * One entry of CommonErrorList, pairing an error string with its description. @Expose keeps both
 * fields when Gson is set to skip fields without that annotation.
 */
package com.mitaza.software.color_my_life.data.network.response.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error(
    @Expose
    @SerializedName("error") var error: String? = null,
    @Expose
    @SerializedName("description") var description: String? = null
)
