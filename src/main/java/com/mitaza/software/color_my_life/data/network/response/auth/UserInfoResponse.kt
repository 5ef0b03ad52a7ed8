/*
 * Maps a user-info reply, and every property has a default, so it can be built with no arguments.
 */
package com.mitaza.software.color_my_life.data.network.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor. Missing keys keep
 * id -1, empty strings and logs_on 0. email_verified_at is nullable and may become null.
 */
data class UserInfoResponse(
    @SerializedName(ID)
    val id: Int = -1,
    @SerializedName(NAME)
    var name : String = "",
    @SerializedName(EMAIL)
    var email: String = "",
    @SerializedName(EMAIL_VERIFIED_AT)
    val email_verified_at: String? = "",
    @SerializedName(CREATED_AT)
    val created_at: String = "",
    @SerializedName(UPDATED_AT)
    var updated_at: String = "",
    @SerializedName(LOGS_ON)
    var logs_on: Int = 0,
){
    companion object{
        private const val ID = "id"
        private const val NAME = "name"
        private const val EMAIL = "email"
        private const val EMAIL_VERIFIED_AT = "email_verified_at"
        private const val CREATED_AT = "created_at"
        private const val UPDATED_AT = "updated_at"
        private const val LOGS_ON = "logs_on"
    }
}
