/*
 * Carries a user-data update request whose properties Gson names by the private companion
 * constants; both passwords are required, while email and name may be null.
 */
package com.mitaza.software.color_my_life.data.network.request.auth

import com.google.gson.annotations.SerializedName

data class UpdateUserDataRequest(
    @SerializedName(PASSWORD)
    val password: String,

    @SerializedName(OLD_PASSWORD)
    val oldPassword: String,

    @SerializedName(EMAIL)
    val email: String?,

    @SerializedName(NAME)
    val name: String?
) {
    companion object {
        private const val PASSWORD = "password"
        private const val OLD_PASSWORD = "oldPassword"
        private const val EMAIL = "email"
        private const val NAME = "name"
    }
}
