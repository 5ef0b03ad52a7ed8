/*
 * Carries the message string returned under the "message" key; the property is mutable.
 */
package com.mitaza.software.color_my_life.data.network.response.auth

import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse(
    @SerializedName(MESSAGE)
    var message : String
){
    companion object{
        private const val MESSAGE = "message"
    }
}
