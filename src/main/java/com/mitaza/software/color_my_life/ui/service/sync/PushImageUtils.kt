/*
 * Stages images for upload in a pushimage folder under the app's files directory and wraps a
 * staged file as a multipart form body. Staged copies are named by code and are removed one at a
 * time or by deleting the whole folder.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.content.Context
import android.content.ContextWrapper

import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType

import java.io.File

import kotlin.io.copyTo
import kotlin.io.deleteRecursively

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

private const val IMAGE_TMP_FOLDER_NAME = "pushimage"

/**
 * The file is sent as a single octet-stream form part named images[], under its own file name.
 */
fun getImagePushRequestBody(context: Context, file: File): MultipartBody = MultipartBody.Builder()
    .setType(MultipartBody.FORM)
    .addFormDataPart(
        "images[]",
        file.name,
        RequestBody.create(MediaType.parse("application/octet-stream"), file)
    ).build()

fun createImageTmpFolder(context: Context) {
    val tmpFolder = File("${context.filesDir}${File.separator}${IMAGE_TMP_FOLDER_NAME}")
    // mkdir creates only the last level and does nothing if the folder already exists.
    tmpFolder.mkdir()

    if (tmpFolder.exists()) {
        Timber.i("temp folder for images created")
    }
}

fun deleteImageTmpFolder(context: Context) {
    val tmpFolder = File("${context.filesDir}${File.separator}${IMAGE_TMP_FOLDER_NAME}")
    if (tmpFolder.exists()) {
        tmpFolder.deleteRecursively()
    }
}

fun deleteImageFromTmpFolder(context: Context, file: File) {
    if (file.exists()) {
        file.delete()
    }
}

/**
 * For code abc the copy is pushimage/abc.jpg, taken from abc plus the ORIGINAL suffix plus .jpg in
 * the private images directory. An existing copy is overwritten, and a missing source returns
 * null.
 */
fun String.addImageToImageTmpFolderByCode(context: Context): File? {
    val tmpFolder = "${context.filesDir}${File.separator}${IMAGE_TMP_FOLDER_NAME}"
    val newFile = File("$tmpFolder${File.separator}$this.jpg")
    val imageFile = File(ContextWrapper(context).getDir("images", Context.MODE_PRIVATE), "$this${BitmapResizeType.ORIGINAL.type}.jpg")
    if (imageFile.exists()) {
        imageFile.copyTo(newFile, true)
        return newFile
    }
    return null
}
