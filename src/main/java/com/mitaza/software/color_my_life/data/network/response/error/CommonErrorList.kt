/*
 * Holds the Error entries found under the JSON key "errors", and stays null when that key is
 * absent.
 */
package com.mitaza.software.color_my_life.data.network.response.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonErrorList(
    @Expose
    @SerializedName("errors") val errors: List<Error>? = null
)
