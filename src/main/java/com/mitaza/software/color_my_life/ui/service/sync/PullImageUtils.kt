package com.mitaza.software.color_my_life.ui.service.sync

import android.content.Context
import com.mitaza.software.color_my_life.util.getNormalizedOrientationBitmap
import com.mitaza.software.color_my_life.util.getSavedImageUiModel
import java.io.File
import java.io.InputStream
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Functions for pulling and writing image to a file
 */
fun writeResponseBodyAsImage (context: Context, body: ResponseBody?, code: String){
    // Every failure is logged rather than thrown. If it happens before the delete below, the tmp
    // file stays on disk.
    try {
        //stream from pull response
        val inputStream: InputStream? = body?.byteStream()

        //create pull image tmp folder, if it's not exist
        createPullImageTmpFolder(context)

        //save image as file
        val imageTmpPath = context.filesDir.toString() + File.separator + TMP_IMAGES_PULL_NAME + File.separator + code + ".jpg"
        // Here you're just writing bytes to the file, we are not sure if it is an image or not
        inputStream?.saveToFile(imageTmpPath)

        // Reads back the file just written at the same path, before it is deleted.
        getSavedImageUiModel(context, getNormalizedOrientationBitmap(context.filesDir.absolutePath + File.separator + TMP_IMAGES_PULL_NAME + File.separator + code + ".jpg"), code)

        //delete image from tmp folder
        deleteImageFromTmpFolder(context, File(imageTmpPath))

    }catch (e: Exception){
        Timber.e(e, "Error writing bitmap")
    }

}

/**
 * use closes the input stream as well. The returned count is the number of bytes copied.
 */
private fun InputStream.saveToFile(file: String): Long = use { input ->
    File(file).outputStream().use { input.copyTo(it) }
}

fun createPullImageTmpFolder(context: Context){
    val file = File(context.filesDir.toString() + File.separator + TMP_IMAGES_PULL_NAME)
    // mkdir returns false when the folder already exists. That is expected, so only existence is
    // checked.
    file.mkdir()
    if (file.exists())
        Timber.i("temp folder for pulling images created")
}

private const val TMP_IMAGES_PULL_NAME = "pullimages"
