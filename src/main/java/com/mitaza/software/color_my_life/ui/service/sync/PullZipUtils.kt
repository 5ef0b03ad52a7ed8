/*
 * Moves a sync pull through local storage. saveZipData streams the HTTP body into pull.zip in the
 * app's files directory, and unzip expands that archive into the pull folder beside it. The JSON
 * readers and saveImages then read from that folder, so they find nothing until unzip has run, and
 * deleteZipData removes both the archive and the folder. The Completable steps report failure
 * through onError, while the JSON readers return null instead.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.content.Context

import com.mitaza.software.color_my_life.ui.service.sync.model.CategorySyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.mitaza.software.color_my_life.util.getNormalizedOrientationBitmap
import com.mitaza.software.color_my_life.util.getSavedImageUiModel
import com.google.gson.Gson

import io.reactivex.Completable

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.io.deleteRecursively
import kotlin.io.use
import kotlin.text.removeSuffix

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * Both names resolve under context.filesDir, and every function here rebuilds the same paths from
 * them.
 */
private const val PULL_ZIP_FILENAME = "pull.zip"
private const val TMP_FOLDER_NAME = "pull"

/**
 * A null response or a null body ends in onError with an IOException, and nothing is written.
 * openFileOutput in MODE_PRIVATE replaces any earlier pull.zip rather than appending to it.
 */
fun saveZipData(context: Context, response: Response<ResponseBody>?): Completable = Completable.create { emitter ->
    if (response?.body() != null) {
        val inputStream: InputStream = response.body()!!.byteStream()
        val outputStream: FileOutputStream = context.openFileOutput(PULL_ZIP_FILENAME, Context.MODE_PRIVATE)

        try {
            val data = ByteArray(2048)
            var count: Int
            // read returns -1 only at end of stream, and the last chunk may be shorter than 2048,
            // so only the first count bytes are written.
            while (inputStream.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                }

            outputStream.flush()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            outputStream.close()
            inputStream.close()
        }
    } else emitter.onError(IOException("sync pull: empty body"))
}

/**
 * Failures are only logged, so cleanup never throws to the caller.
 */
fun deleteZipData(context: Context) {
    try {
        val zipFile =  File("${context.filesDir}${File.separator}${PULL_ZIP_FILENAME}")
        if (zipFile.exists()) {
            zipFile.delete()
        }
        val tmpFolder = File("${context.filesDir}${File.separator}${TMP_FOLDER_NAME}")
        if (tmpFolder.exists() && tmpFolder.isDirectory) {
            tmpFolder.deleteRecursively()
        }
    } catch(e: Exception) {
        Timber.e(e)
    }
}

fun unzip(context: Context): Completable = Completable.create { emitter ->
    val zipFile = "${context.filesDir}${File.separator}${PULL_ZIP_FILENAME}"

    // Opening the archive sits outside the try; if pull.zip is missing, the exception leaves the
    // lambda and Completable.create delivers it as onError.
    ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
        try {
            val buffer = ByteArray(2048)
            var count: Int
            val outputDirName = "${context.filesDir}${File.separator}${TMP_FOLDER_NAME}"
            val outputDir = File(outputDirName)
            outputDir.mkdir()
            // The trailing separator stops a sibling such as files/pullx from passing the prefix
            // check; an entry named ../x resolves to files/x, which does not start with
            // files/pull/.
            val outputDirPath = outputDir.canonicalPath + File.separator

            var ze: ZipEntry?
            while ((zis.nextEntry.also { ze = it }) != null) {
                val filename: String = "${outputDirName}${File.separator}${ze!!.name}"

                if (ze!!.isDirectory) {
                    val dir = File(filename)
                    // skip entries that would end up outside the output folder
                    if ((dir.canonicalPath + File.separator).startsWith(outputDirPath)) {
                        dir.mkdirs()
                    }
                    continue
                }

                val outFile = File(outputDirName, ze!!.name)
                // skip entries that would end up outside the output folder
                if (!outFile.canonicalPath.startsWith(outputDirPath)) {
                    continue
                }

                // An entry may come without its directory entries, so its parent folders are
                // created here.
                outFile.parentFile?.mkdirs()
                FileOutputStream(outFile).use { fout ->
                    // cycle for reading data from zip file
                    while (zis.read(buffer).also { count = it } != -1) {
                        fout.write(buffer, 0, count)
                    }
                }
            }
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

fun saveImages(context: Context): Completable = Completable.create { emitter ->
    try {
        val imagesToSave = mutableListOf<Any?>()

        val path = "${context.filesDir.absolutePath}${File.separator}${TMP_FOLDER_NAME}${File.separator}images"
        val directory = File(path)
        // With no images folder, the step completes without doing anything.
        if (directory.isDirectory) {
            directory.list().forEach {
                // Each decoded bitmap goes to getSavedImageUiModel with its file name minus a .jpg
                // suffix, so abc.jpg is passed as abc.
                val bitmap = getNormalizedOrientationBitmap("${path}${File.separator}${it}")
                imagesToSave.add(
                    getSavedImageUiModel(
                        context,
                        bitmap,
                        it.removeSuffix(".jpg")
                    )
                )
            }
        }
        emitter.onComplete()
    } catch (e: Exception) {
        emitter.onError(e)
    }
}

/**
 * Reads fileName from the pull folder and hands the raw text to jsonBodyLogger before Gson builds
 * SyncModel<T> from dataType. A missing file returns null silently, and any other failure is
 * logged at info level and also returns null.
 */
fun <T: ISyncModel> getJsonData(
    context: Context,
    fileName: String,
    dataType: Type,
    jsonBodyLogger: (String) -> Unit
): SyncModel<T>? {
    try{
        val json = File("${context.filesDir}${File.separator}${TMP_FOLDER_NAME}${File.separator}$fileName").bufferedReader().use { it.readText() }
        jsonBodyLogger(json)
        return Gson().fromJson<SyncModel<T>>(json , dataType)

    }catch (e: Exception){
        if (e !is FileNotFoundException) {
            Timber.i(e)
        }
    }
    return null
}

/**
 * Reads the file the same way as getJsonData but parses a list of CategorySyncModel and does not
 * log the body.
 */
fun <T: ISyncModel> getCategoriesJsonData(
    context: Context,
    fileName: String,
    dataType: Type): List<CategorySyncModel>? {
    try{
        val json = File("${context.filesDir}${File.separator}${TMP_FOLDER_NAME}${File.separator}$fileName").bufferedReader().use { it.readText() }
        return Gson().fromJson(json , dataType)

    }catch (e: Exception){
        if (e !is FileNotFoundException) {
            Timber.i(e)
        }
    }
    return null
}

fun getJsonSyncVersion(context: Context, fileName: String): Int? {
    var version: Int? = null
    try{
        val json = File("${context.filesDir}${File.separator}${TMP_FOLDER_NAME}${File.separator}$fileName").bufferedReader().use { it.readText() }
        // The value is parsed as a Double and truncated, so 3 or 3.0 gives 3 and 2.7 gives 2; any
        // failure leaves version null.
        version = Gson().fromJson<Double>(json, Double::class.java).toInt()
    } catch (e: FileNotFoundException) {
        Timber.e("Json sync version file not found")
    }catch (e: Exception){
        Timber.e(e)
    }

    return version
}
