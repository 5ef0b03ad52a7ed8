/*
 * Register request body that Gson maps to the JSON keys email, password and name, where only name
 * may be null.
 */
package com.mitaza.software.color_my_life.data.network.request.auth

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName(EMAIL)
    val email: String,

    @SerializedName(PASSWORD)
    val password: String,

    @SerializedName(NAME)
    val name: String?
) {
    /**
     * The keys are const vals, so the annotations above can use them.
     */
    companion object {
        private const val EMAIL = "email"
        private const val PASSWORD = "password"
        private const val NAME = "name"
    }
}
