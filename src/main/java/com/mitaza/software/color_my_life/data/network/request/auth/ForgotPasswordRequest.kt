/*
 * Gson request body that carries one e-mail under the key "email".
 */
package com.mitaza.software.color_my_life.data.network.request.auth

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName(EMAIL)
    val email: String
) {
    companion object {
        private const val EMAIL = "email"
    }
}
