package com.mitaza.software.color_my_life.data.network.response.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Error body of the form {"message": "..."}; message is null when the body has no such key.
 */
data class ErrorResponse(
    @Expose
    @SerializedName("message") var message: String? = null
)
