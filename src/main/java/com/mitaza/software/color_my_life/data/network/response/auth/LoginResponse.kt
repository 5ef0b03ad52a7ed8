/*
 * Maps a login reply to an access token and a mutable User.
 */
package com.mitaza.software.color_my_life.data.network.response.auth

import com.mitaza.software.color_my_life.data.network.model.User
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName(ACCESS_TOKEN)
    val accessToken : String,
    @SerializedName(USER)
    var user : User
){
    companion object{
        /**
         * The JSON key is "token", while the Kotlin property is accessToken.
         */
        private const val ACCESS_TOKEN = "token"
        private const val USER = "user"
    }
}
