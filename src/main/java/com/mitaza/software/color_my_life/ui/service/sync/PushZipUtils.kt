/*
 * Stages outgoing sync data in a "push" folder under the app's files directory, packs it into
 * push-<version>.zip, and wraps that archive as a multipart part for upload. Callers create the
 * folder and write JSON (and optionally images) into it, then call zipData. zipData always removes
 * the folder afterwards and removes the archive if zipping fails. getPushRequestBody turns the
 * archive into a request part, and deletePushZip removes it once the upload has answered. Every
 * path is rebuilt from Context.filesDir on each call, so these functions hold no state in memory.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.content.Context
import android.content.ContextWrapper
import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Name of the staging folder directly under filesDir; the zip's entry names are relative to it, so
 * the folder itself never appears in the archive.
 */
private const val TMP_FOLDER_NAME = "push"

/**
 * Removes filesDir/push-<version>.zip if it exists and logs its size first. Any exception is
 * caught and logged, so callers in error paths can call it without a second failure escaping.
 */
fun deletePushZip(context: Context, currentVersion: String) {
    try {
        val zipFile = File("${context.filesDir}${File.separator}push-${currentVersion}.zip")
        zipFile.takeIf { it.exists() }?.apply {
            // Bytes over 1024*1024; for example, 1572864 bytes is logged as 1.500 MB.
            val sizeInMB = (this.length().toDouble() / (1024 * 1024))
            Timber.i("push zip size ${"%.3f MB".format(sizeInMB)}")
            zipFile.delete()
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Writes the whole staging folder into filesDir/push-<version>.zip.
 */
@Throws(IOException::class)
fun zipData(context: Context, currentSyncVersion: String, jsonBodyLogger: (String) -> Unit) {
    try {
        val pushZipFileStream = ZipOutputStream(
            BufferedOutputStream(
                FileOutputStream("${context.filesDir}${File.separator}push-${currentSyncVersion}.zip")
            )
        )

        // use closes the zip stream, which writes the central directory, before the completion log
        // and before the folder is deleted.
        pushZipFileStream.use {
            zipFiles(
                it,
                File("${context.filesDir}${File.separator}$TMP_FOLDER_NAME"),
                jsonBodyLogger = jsonBodyLogger
            )
        }

        Timber.i("sync push: zip complete")
    } catch (e: Exception) {
        // Drops a partly written archive so no incomplete zip is left for upload, then rethrows to
        // the caller.
        deletePushZip(context, currentSyncVersion)
        throw e
    } finally {
        // Runs on success and failure alike, so the staging folder must be filled again before
        // each call.
        deleteTmpFolder(context)
    }
}

/**
 * Walks one folder level and recurses into subfolders, building entry names relative to the
 * staging root. A file "42.jpg" in subfolder "images" becomes entry "images/42.jpg".
 */
@Throws(IOException::class)
private fun zipFiles(
    zipOut: ZipOutputStream,
    sourceFile: File,
    parentDirPath: String = "",
    jsonBodyLogger: (String) -> Unit
) {
    val bodyLogBuilder = StringBuilder()

    sourceFile.listFiles().forEach { file ->
        if (!file.isDirectory) {
            // Every plain file at this level is read fully as text for the log, including anything
            // copied into subfolders such as images.
            bodyLogBuilder.append("${file.name}\n${file.readText()}\n")
        }

        if (!file.isDirectory) {
            FileInputStream(file).use { fi ->
                BufferedInputStream(fi).use { buf ->
                    val entry = ZipEntry(if (parentDirPath.isEmpty()) file.name else "$parentDirPath/${file.name}")
                    zipOut.putNextEntry(entry)
                    buf.copyTo(zipOut, bufferSize = 1024)
                }
            }
        } else {
            val dirPath = if (parentDirPath.isEmpty()) file.name else "$parentDirPath/${file.name}"
            // A trailing separator makes this a directory entry; its contents are added by the
            // recursive call under the same prefix.
            zipOut.putNextEntry(ZipEntry("$dirPath${File.separator}"))
            zipFiles(zipOut, file, dirPath, jsonBodyLogger)
        }
    }

    // Called once per folder visited, after its files, with only that folder's own files. The
    // staging root and each subfolder therefore produce separate log calls.
    jsonBodyLogger(bodyLogBuilder.toString())
}

/**
 * Writes the receiver string into a file of the given name inside the staging folder. Null or
 * blank input writes nothing. The folder must already exist (createTmpFolder), or writeText
 * throws.
 */
@Throws(IOException::class)
fun String?.addJsonToTmpFolder(context: Context, filename: String) {
    if (this.isNullOrBlank()) {
        return
    }

    File("${context.filesDir}${File.separator}$TMP_FOLDER_NAME${File.separator}${filename}").run {
        writeText(this@addJsonToTmpFolder)
    }
}

fun createTmpFolder(context: Context) {
    File("${context.filesDir}${File.separator}$TMP_FOLDER_NAME").run {
        // mkdir creates only this one level; if the folder already exists, it returns false and
        // nothing changes.
        mkdir()
    }
}

fun deleteTmpFolder(context: Context) {
    val tmpFolder = File("${context.filesDir}${File.separator}$TMP_FOLDER_NAME")
    if (tmpFolder.exists()) {
        tmpFolder.deleteRecursively()
    }
}

/**
 * True only when the folder exists and has no entries; a missing folder returns false.
 */
fun isTmpFolderEmpty(context: Context): Boolean {
    val tmpFolder = File("${context.filesDir}${File.separator}$TMP_FOLDER_NAME")
    if (tmpFolder.isDirectory && tmpFolder.listFiles()!!.isEmpty()) {
        return true
    }
    return false
}

/**
 * Copies each modified image's original-size file from the app's private "images" directory into a
 * staging "images" subfolder. The copy is named <code>.jpg, without the resize-type suffix the
 * source name carries. Existing copies are overwritten, and a missing source file makes copyTo
 * throw.
 */
@Throws(IOException::class)
fun SyncModel<ImageSyncModel>.addImagesToTmpFolder(context: Context) {
    if (modified.isNullOrEmpty()) {
        return
    }

    val dest = "${context.filesDir}${File.separator}$TMP_FOLDER_NAME${File.separator}images"
    File(dest).mkdir()

    modified.forEach {
        val file = File(ContextWrapper(context).getDir("images", Context.MODE_PRIVATE), "${it.code}${BitmapResizeType.ORIGINAL.type}.jpg")
        file.copyTo(File("${dest}${File.separator}${it.code}.jpg"), overwrite = true)
    }
}

/**
 * Wraps the archive written by zipData as form field "file", with its file name and media type
 * application/zip; the archive must exist by the time the request body is written.
 */
fun getPushRequestBody(context: Context, currentSyncVersion: String): MultipartBody.Part {
    val file = File("${context.filesDir}${File.separator}push-$currentSyncVersion.zip")
    val requestFile = RequestBody.create(MediaType.parse("application/zip"), file)

    return MultipartBody.Part.createFormData("file", file.name, requestFile)
}
