package com.mitaza.software.color_my_life.data.db.model

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel

import java.io.File

//toUI
fun ImageDbModel.toImageUiModel(
    isPrimary: Boolean = false
): ImageUiModel {
    // Null colors become an empty mutable list; each stored URI string goes through Uri.parse.
    return ImageUiModel(
        code = code,
        originalImageUri = Uri.parse(originalImageUri),
        optimizedImageUri = Uri.parse(optimizedImageUri),
        thumbImageUri = Uri.parse(thumbImageUri),
        isItemPrimaryImage = isPrimary,
        colors = colors?.map { it.toColorUiModel() }?.toMutableList() ?: mutableListOf(),
        isSyncRequired = isSyncRequired,
        ispulled = ispulled,
    )
}

fun ImageDbModel.toImageSyncModel(context: Context): ImageSyncModel {
    // This is a relative path under "images". For example, code ABC gives images/ABC.jpg.
    val imagePath = "images" + File.separator + code + ".jpg"
    val imageSize = getImageSize(context, this.originalImageUri)
    val width = imageSize.first
    val height = imageSize.second

    return ImageSyncModel(
        _id = null,
        code = this.code,
        path = imagePath,
        width = width,
        height = height,
        originType = 1,
        originId = null
    )
}

// Reads only the image bounds from the stored original file
private fun getImageSize(context: Context, url: String): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply {
        // This is a bounds-only decode, so no bitmap is allocated and only outWidth/outHeight are
        // filled. A missing or undecodable file leaves both at -1.
        inJustDecodeBounds = true
    }
    val directory = File(context.dataDir, "app_images")
    var path = File(directory, url).absolutePath
    BitmapFactory.decodeFile(path, options)
    return Pair(options.outWidth, options.outHeight)
}
