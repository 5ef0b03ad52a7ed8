/*
 * Wraps a multipart body as a single field serialized under the "file" JSON key.
 */
package com.mitaza.software.color_my_life.data.network.request.sync

import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody

data class ImagePushRequest(
    @SerializedName(FILE)
    val file : MultipartBody,
) {
    companion object{
        private const val FILE = "file"
    }
}
