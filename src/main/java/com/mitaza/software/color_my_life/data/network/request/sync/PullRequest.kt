/*
 * Holds the body of a pull call: a version string, optional types and a device token, each under
 * its own JSON key.
 */
package com.mitaza.software.color_my_life.data.network.request.sync

import com.google.gson.annotations.SerializedName

data class PullRequest(
    @SerializedName(VERSION)
    val version : String,
    @SerializedName(TYPES)
    val types : List<String>? = null,
    @SerializedName(DEVICE_TOKEN)
    val deviceToken : String
){
    companion object{
        private const val VERSION = "version"
        private const val TYPES = "types"
        private const val DEVICE_TOKEN = "device_token"
    }
}
