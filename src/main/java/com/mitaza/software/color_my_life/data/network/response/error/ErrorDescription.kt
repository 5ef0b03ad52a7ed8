/*
 * Reads an error body that keeps its text under "error_description", unlike Error, which uses
 * "description".
 */
package com.mitaza.software.color_my_life.data.network.response.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorDescription(
    @Expose
    @SerializedName("error")
    var error: String? = null,

    @Expose
    @SerializedName("error_description")
    var description: String
)
