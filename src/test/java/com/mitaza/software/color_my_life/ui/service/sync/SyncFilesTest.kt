/*
 * Calls the sync helpers directly, with no network: the push test calls createTmpFolder first,
 * then adds items.json and zips with zipData, which writes push-<version>.zip into filesDir. The
 * image test maps pulled models with toImageDbModel, and the pull test feeds saveZipData a
 * Response by hand.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.app.Application
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toImageDbModel
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/** The sync archive helpers: what the push zip holds, a pull without a body, and where a pulled image is fetched from. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SyncFilesTest {
    /**
     * The Robolectric application, whose filesDir receives the push archive.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pushZipHoldsTopLevelEntries() {
        createTmpFolder(context)
        "{\"modified\":[],\"deleted\":[\"A1\"]}".addJsonToTmpFolder(context, "items.json")
        // Version "3" becomes part of the archive name opened below; the trailing lambda is given
        // an empty body here.
        zipData(context, "3") {}
        val names = ZipFile(File(context.filesDir, "push-3.zip")).use { zip -> zip.entries().toList().map { it.name } }
        // The entry sits at the top of the archive with no folder prefix.
        assertEquals(listOf("items.json"), names)
    }

    @Test
    fun pulledImageUrlKeepsAFullAddressAndPutsAPathOnTheImageHost() {
        val full = "https://images.service-host.example/storage/images/7/abc.jpg"
        // A full URL is kept as it is; the path form gets the image host put in front, so both
        // give the same address for user 7.
        assertEquals(full, ImageSyncModel(code = "abc", url = full, x_width = 1, y_height = 1).toImageDbModel("7").remoteImageUrl)
        assertEquals(full, ImageSyncModel(code = "abc", url = "/storage/images/7/abc.jpg", x_width = 1, y_height = 1).toImageDbModel("7").remoteImageUrl)
    }

    @Test
    fun pullWithoutBodyFails() {
        // A successful Response with a null body must end in an IOException.
        saveZipData(context, Response.success<ResponseBody>(null)).test().assertError(IOException::class.java)
    }
}
