/*
 * Saves a downloaded PDF report to app-private storage under one fixed file name, and deletes it
 * again. savePdfFile copies the response body in 2 KB chunks and replaces any earlier report. It
 * does nothing when the response or its body is null. deletePdfFile removes that same file and
 * only logs failures.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.content.Context
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Does the writing to a file operation
 */
@Throws(IOException::class)
fun savePdfFile(context: Context, response: Response<ResponseBody>?){
    response?.body()?.byteStream()?.let {
        var inputStream = it
        var outputStream = context.openFileOutput(INVENTORY_REPORT_FILE_NAME, Context.MODE_PRIVATE)

        try {
            val buffer = ByteArray(2 * 1024)

            while (true) {
                val read = inputStream.read(buffer)
                // read returns -1 only at end of stream; otherwise just the count actually read,
                // at most 2048 bytes, is written.
                if (read != -1) {
                    outputStream.write(buffer, 0, read)
                } else {
                    break
                }
            }

            outputStream.flush()

        } catch (e: Exception) {
            // Read and write errors are logged and passed on to the caller.
            Timber.e(e)
            throw e
        }finally {
            // The streams are closed on both the success path and the rethrow path.
            outputStream.close()
            inputStream.close()
        }
    }
}

fun deletePdfFile(context: Context){
    try {
        val file = File(context.filesDir.toString() + File.separator + INVENTORY_REPORT_FILE_NAME)
        if (file.exists()){
            file.delete()
        }
    }catch (e: Exception){
        Timber.e(e)
    }
}

private const val INVENTORY_REPORT_FILE_NAME = "Color_My_Life_Inventory_Report.pdf"
