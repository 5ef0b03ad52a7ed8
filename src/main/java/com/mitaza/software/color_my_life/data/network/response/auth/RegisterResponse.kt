/*
 * Maps a registration reply to email and password strings, each read from a JSON key of the same
 * name.
 */
package com.mitaza.software.color_my_life.data.network.response.auth

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName(EMAIL)
    val email : String,
    @SerializedName(PASSWORD)
    val password : String
){
    companion object{
        private const val EMAIL = "email"
        private const val PASSWORD = "password"
    }
}
