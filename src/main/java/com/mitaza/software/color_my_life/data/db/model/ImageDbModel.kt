/*
 * Stores an image as a Realm object with local original, optimized and thumbnail URIs, a remote
 * URL, its colors and sync, push and pull flags. toImageUiModel parses the URI strings and maps
 * each color through toColorUiModel. toImageSyncModel builds the upload record and reads the
 * original file's pixel size through getImageSize.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Locale
import java.util.UUID
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel
import java.io.File

/**
 * Each new image gets a random uppercase UUID key unless one is given. A fresh record starts with
 * ispulled true and ispushed false.
 */
@RealmClass
open class ImageDbModel(
    @SerializedName("code") @PrimaryKey var code: String = UUID.randomUUID().toString().uppercase(Locale.getDefault()),
    @SerializedName("originalImageUri") var originalImageUri: String = "",
    @SerializedName("optimizedImageUri") var optimizedImageUri: String = "",
    @SerializedName("thumbImageUri") var thumbImageUri: String = "",
    @SerializedName("remoteImageUrl") var remoteImageUrl: String = "",
    @SerializedName("colors") var colors: RealmList<ColorDbModel>? = null,
    @SerializedName("isSyncRequired") override var isSyncRequired: Boolean = false,
    @SerializedName("isChangedDuringSync") override var isChangedDuringSync: Boolean = false,
    @SerializedName("ispushed") var ispushed: Boolean = false,
    @SerializedName("ispulled") var ispulled: Boolean = true
) : RealmModel, ISyncObject {

    companion object {
        const val CODE = "code"
        const val ORIGINAL_URI = "originalImageUri"
        const val OPTIMIZED_URI = "optimizedImageUri"
        const val THUMB_URI = "thumbImageUri"
        const val REMOTE_URL = "remoteImageUrl"
        const val COLORS = "colors"
        const val ISPUSHED = "ispushed"
        const val ISPULLED = "ispulled"
    }
}

//toUI
fun ImageDbModel.toImageUiModel(
    isPrimary: Boolean = false
): ImageUiModel {
    // A null colors list becomes an empty mutable list. isModified mirrors isSyncRequired.
    return ImageUiModel(
        code = code,
        originalImageUri = Uri.parse(originalImageUri),
        optimizedImageUri = Uri.parse(optimizedImageUri),
        thumbImageUri = Uri.parse(thumbImageUri),
        isPrimary = isPrimary,
        colors = colors?.map { it.toColorUiModel() }?.toMutableList() ?: mutableListOf(),
        isModified = isSyncRequired,
        isPulled = ispulled,
    )
}

fun ImageDbModel.toImageSyncModel(context: Context): ImageSyncModel {
    // The upload path is built from the code alone, so code "AB12" gives "images/AB12.jpg" where
    // the separator is "/". id is left null.
    val imagePath = "images" + File.separator + code + ".jpg"
    val imageSize = getImageSize(context, this.originalImageUri)
    val width = imageSize.first
    val height = imageSize.second

    return ImageSyncModel(
        id = null,
        code = this.code,
        url = imagePath,
        x_width = width,
        y_height = height
    )
}

// Reads only the image bounds from the stored original file
private fun getImageSize(context: Context, url: String): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // originalImageUri is resolved as a path under app_images in the app's data directory. With
    // inJustDecodeBounds, decodeFile loads no pixels and only fills outWidth and outHeight, which
    // stay -1 if the file cannot be decoded.
    val directory = File(context.dataDir, "app_images")
    var path = File(directory, url).absolutePath
    BitmapFactory.decodeFile(path, options)
    return Pair(options.outWidth, options.outHeight)
}
