/*
 * Gson request body for sign-in; email and password are serialized under the keys "email" and
 * "password".
 */
package com.mitaza.software.color_my_life.data.network.request.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName(EMAIL)
    val email: String,

    @SerializedName(PASSWORD)
    val password: String
) {
    companion object {
        private const val EMAIL = "email"
        private const val PASSWORD = "password"
    }
}
