/*
 * Maps an image sync record to the local database model for one user. It builds three local file
 * names from the code plus each resize suffix and one remote address from url, then marks the
 * result as pushed and not pulled.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType
import timber.log.Timber

fun ImageSyncModel.toImageDbModel(userId: String): ImageDbModel {
    val originalName = this.code + BitmapResizeType.ORIGINAL.type + ".jpg"
    val optimizedName = this.code + BitmapResizeType.OPTIMIZED.type + ".jpg"
    val thumbName = this.code + BitmapResizeType.THUMB.type + ".jpg"


    val orgImagePath = StringBuilder().append("https://images.service-host.example/").run {
        // An empty url or a bare host has no image path, so the path is built from userId and code
        // instead.
        if (this@toImageDbModel.url.isEmpty() || this@toImageDbModel.url == "https://api.service-host.example/" || this@toImageDbModel.url == "https://images.service-host.example/") {
            Timber.d("Mapping ${this@toImageDbModel.code}")
            append("storage/images/$userId/${this@toImageDbModel.code}.jpg")
        } else if (this@toImageDbModel.url.contains("://")) {
            // A full address is kept as it is, not put after the host again.
            replace(0, length, this@toImageDbModel.url)
        } else {
            // A relative url goes after the images host, and dropping a leading slash avoids a
            // double slash.
            append(this@toImageDbModel.url.removePrefix("/"))
        }
    }.toString()

    return ImageDbModel(
        code = code,
        originalImageUri = originalName,
        optimizedImageUri = optimizedName,
        thumbImageUri = thumbName,
        remoteImageUrl = orgImagePath,
        ispushed = true,
        ispulled = false
    )
}
