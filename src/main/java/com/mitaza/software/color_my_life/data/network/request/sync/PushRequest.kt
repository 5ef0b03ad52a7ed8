/*
 * Holds the body of a push call: an integer version, a device token, an app version and an
 * optional multipart file part.
 */
package com.mitaza.software.color_my_life.data.network.request.sync

import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody

/**
 * appVersion has a fixed default when the caller passes none, and file may be null.
 */
data class PushRequest(
    @SerializedName(VERSION)
    val version : Int,
    @SerializedName(DEVICE_TOKEN)
    val deviceToken : String,
    @SerializedName(APP_VERSION)
    val appVersion: String = "1.6.9",
    @SerializedName(FILE)
    val file : MultipartBody.Part?,
){
    companion object{
        private const val VERSION = "version"
        private const val DEVICE_TOKEN = "device_token"
        private const val FILE = "file"
        private const val APP_VERSION = "appVersion"
    }
}
