/*
 * Runs NetworkManager end to end over HTTP against a local StandInServer. setUp starts the server
 * on a free port and commits its address into default shared preferences under KEY_API_BASE_URL.
 * Only after that does it build the API through NetworkModule_ApiFactory, so the client targets
 * that server. Each test first calls signIn, which registers, logs in and stores the access token
 * in the same SharedPrefManager the API was built with. Results are checked through blockingGet or
 * test() on Rx types, or through execute() on Retrofit Calls, looking at status codes, bodies and
 * zip entries.
 */
package com.mitaza.software.color_my_life.data.network

import android.app.Application
import androidx.preference.PreferenceManager
import com.mitaza.software.color_my_life.data.network.request.auth.ForgotPasswordRequest
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.request.auth.RegisterRequest
import com.mitaza.software.color_my_life.data.network.request.auth.UpdateUserDataRequest
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeRequest
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeSearchRequest
import com.mitaza.software.color_my_life.data.network.request.browse.CategoryListRequest
import com.mitaza.software.color_my_life.data.network.request.subscription.SubscriptionRequest
import com.mitaza.software.color_my_life.data.network.request.sync.ImagePushRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PullRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PushRequest
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import com.mitaza.software.color_my_life.data.preference.SharedPrefManager
import com.mitaza.software.color_my_life.di.module.NetworkModule
import com.mitaza.software.color_my_life.di.module.NetworkModule_ApiFactory
import com.mitaza.software.color_my_life.util.exception.UnauthorizedException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.server.StandInServer
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** The network layer as Dagger's factories build it, against the server stand-in on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NetworkManagerTest {
    /**
     * A new instance is started for each test and stopped in tearDown, and each test signs in with
     * its own address.
     */
    private lateinit var server: StandInServer
    /**
     * Shared with the API built in setUp; tests write the access token here after every login.
     */
    private lateinit var prefs: SharedPrefManager
    private lateinit var network: NetworkManager

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port, and port() then reports the one actually bound.
        server = StandInServer().start(0)
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the base URL is in place before SharedPrefManager and
        // the API are created below.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_API_BASE_URL, "http://127.0.0.1:${server.port()}/").commit()
        prefs = SharedPrefManager(context)
        // Builds NetworkManager the way Dagger's generated factories would, with the module,
        // context and prefs passed by hand instead of through a component.
        network = NetworkManager_Factory.newNetworkManager(NetworkModule_ApiFactory.proxyApi(NetworkModule(), context, prefs))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Registers and logs in with the same credentials, failing the test through blockingGet if
     * either call errors, and returns the user id for tests that address data by owner.
     */
    private fun signIn(email: String, password: String = "secret1"): Int {
        network.register(RegisterRequest(email, password, null)).blockingGet()
        val login = network.login(LoginRequest(email, password)).blockingGet()
        prefs.setUserToken(login.accessToken)
        return login.user.id
    }

    /**
     * Builds a predicate for assertError that matches only a Retrofit HttpException with this
     * status; for example, httpError(422) accepts a 422 response but rejects a 400 or an
     * UnauthorizedException.
     */
    private fun httpError(code: Int) = { e: Throwable -> e is HttpException && e.code() == code }

    @Test
    fun registerLoginAndMe() {
        signIn("ann@example.org")
        assertEquals("ann@example.org", network.getUserInfo().blockingGet().email)
        // Registering the same address a second time is expected to fail with the server's own
        // status 371.
        network.register(RegisterRequest("ann@example.org", "other", null)).test().assertError(httpError(371))
        network.register(RegisterRequest("not-an-email", "secret1", null)).test().assertError(httpError(400))
        // A known address with a wrong password gets 422, not 401.
        network.login(LoginRequest("ann@example.org", "wrong")).test().assertError(httpError(422))
        network.forgotPassword(ForgotPasswordRequest("ann@example.org")).test().assertComplete()
        // For an unknown address any HttpException is enough; its status is not checked.
        network.forgotPassword(ForgotPasswordRequest("nobody@example.org")).test().assertError(HttpException::class.java)
    }

    @Test
    fun changePasswordLogoutAndDeleteAccount() {
        signIn("bob@example.org")
        // The current password is the second argument; with a wrong one the change is refused, so
        // the next call still works with the old password.
        network.changeUserData(UpdateUserDataRequest("newpass", "wrong", null, null)).test().assertError(httpError(422))
        network.changeUserData(UpdateUserDataRequest("newpass", "secret1", null, "Bob")).test().assertComplete()
        // Once changed, the old password no longer logs in.
        network.login(LoginRequest("bob@example.org", "secret1")).test().assertError(httpError(422))
        prefs.setUserToken(network.login(LoginRequest("bob@example.org", "newpass")).blockingGet().accessToken)
        assertEquals("Bob", network.getUserInfo().blockingGet().name)
        network.logout().test().assertComplete()
        // After logout the server refuses the session, and NetworkManager reports this as
        // UnauthorizedException rather than an HttpException.
        network.getUserInfo().test().assertError(UnauthorizedException::class.java)
        // A fresh login is needed because the previous session was logged out.
        prefs.setUserToken(network.login(LoginRequest("bob@example.org", "newpass")).blockingGet().accessToken)
        // Deleting checks the current password, so the old one is refused with 422; after a
        // successful delete the account can no longer log in.
        network.deleteAccount("secret1").test().assertError(httpError(422))
        network.deleteAccount("newpass").test().assertComplete()
        network.login(LoginRequest("bob@example.org", "newpass")).test().assertError(httpError(422))
    }

    @Test
    fun categoriesAndBarcodes() {
        signIn("cat@example.org")
        // A null scope asks for every category; SCOPE_WITH_BARCODES narrows the list, so Fabric is
        // only in the full list while Paint is in the narrowed one.
        val all = network.getCategoryList(CategoryListRequest(null)).blockingGet().categories.map { it.name }
        val withBarcodes = network.getCategoryList(CategoryListRequest(CategoryListRequest.SCOPE_WITH_BARCODES)).blockingGet().categories.map { it.name }
        assertTrue("Fabric" in all && "Fabric" !in withBarcodes && "Paint" in withBarcodes)
        // A barcode lookup returns a list, and this code is expected to match exactly one item.
        val scanned = network.getItemsFromBarcode(BarcodeRequest("012345678912")).blockingGet()
        assertEquals(listOf("Acrylic paint Ultramarine Blue 75 ml"), scanned.map { it.description })
        // "blue" from Lacquerie (4) or Hue & Co (2), one a page: the pencil (id 9), then the polish (id 13)
        val page2 = network.getItemsFromBarcodeSearch(BarcodeSearchRequest("blue", listOf(4, 2), null, 1, 2)).blockingGet()
        assertEquals(listOf("Nail polish Midnight Blue 10 ml"), page2.map { it.description })
        // The manufacturer is nullable in the result, hence the safe call; here it has to be
        // filled in.
        assertEquals("Lacquerie", page2[0].manufacturer?.name)
    }

    @Test
    fun pushThenPullFromSecondDevice() {
        signIn("sync@example.org")
        // The same item text must come back unchanged inside the pulled archive.
        val item = """{"code":"i1","name":"Red ink","category_id":7,"count":1,"like_level":2,"note":""}"""
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                // The entry is pushed with a leading slash, yet the pull below expects it under
                // plain items.json.
                it.putNextEntry(ZipEntry("/items.json"))
                it.write("""{"modified":[$item],"deleted":["i0"]}""".toByteArray())
            }
        }.toByteArray()
        // Runs synchronously and returns the raw Response, so statuses other than 2xx are read
        // from it instead of being thrown.
        fun push(version: Int) = network.setActualData(PushRequest(version, "device-A", file = MultipartBody.Part.createFormData(
            "file", "push-$version.zip", RequestBody.create(MediaType.parse("application/zip"), zip)))).execute()
        // Before anything has been pushed, a pull from version 0 gets the server's own status 352.
        assertEquals(352, network.getActualData(PullRequest("0", deviceToken = "device-A")).execute().code())
        // The first push against version 0 yields version 1.
        assertEquals(1, push(0).body()!!.version)
        // The server now holds version 1, so another push against version 0 is refused with 353.
        assertEquals(353, push(0).code())

        val pulled = network.getActualData(PullRequest("0", deviceToken = "device-B")).execute().body()!!.byteStream()
        // Maps each entry name to its text; readBytes stops at the end of the current entry, so
        // every entry gets only its own bytes.
        val files = ZipInputStream(pulled).use { z -> generateSequence { z.nextEntry }.associate { it.name to z.readBytes().decodeToString() } }
        // version.json holds just the new version number.
        assertEquals("1", files["version.json"])
        assertEquals("""{"modified":[$item],"deleted":["i0"]}""", files["items.json"])
    }

    @Test
    fun imageUploadAndDownloadThroughPlaceholderHost() {
        // The user id is kept because the download below addresses the image by its owner's id.
        val userId = signIn("img@example.org")
        val jpeg = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("images[]", "abc.jpg",
            RequestBody.create(MediaType.parse("application/octet-stream"), jpeg)).build()
        assertTrue(network.saveImageToServer(ImagePushRequest(body)).execute().body()!!.success)
        val image = network.getImageFromServer("https://images.example/storage/images/$userId/abc.jpg").blockingGet()
        // The download must return exactly the bytes that were uploaded.
        assertTrue(image.body()!!.bytes().contentEquals(jpeg))
        // A file that was never uploaded still gives a Response, with code 404, rather than an
        // error from the Single.
        assertEquals(404, network.getImageFromServer("https://images.example/storage/images/$userId/none.jpg").blockingGet().code())
    }

    @Test
    fun reportsAreBuiltFromPushedItems() {
        signIn("rep@example.org")
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("items.json"))
                // This entry has no leading slash, and the item carries count and price but no
                // category.
                it.write("""{"modified":[{"code":"i9","name":"Teal yarn","count":3,"price":4.5}]}""".toByteArray())
            }
        }.toByteArray()
        // The push result is not checked here; the reports below show whether the item arrived.
        network.setActualData(PushRequest(0, "d", file = MultipartBody.Part.createFormData("file", "push-0.zip",
            RequestBody.create(MediaType.parse("application/zip"), zip)))).execute()
        val pdf = network.getInventoryReport().execute().body()!!.string()
        // The PDF is read as text: it must begin with the %PDF- header, hold the name as a PDF
        // string literal opened by "(", and end with the %%EOF marker.
        assertTrue(pdf.startsWith("%PDF-") && "(Teal yarn" in pdf && pdf.trimEnd().endsWith("%%EOF"))
        // In the CSV report the name appears in double quotes.
        assertTrue("\"Teal yarn\"" in network.getCSVInventoryReport().execute().body()!!.string())
    }

    @Test
    fun subscriptionStaysFreeAfterPurchaseIsSent() {
        signIn("sub@example.org")
        network.setUserSubscriptionToServer(SubscriptionRequest("pro", "monthly", "token", "cml_monthly", "pkg")).test().assertComplete()
        val subscription = network.getUserSubscriptionFromServer().blockingGet()
        // Sending a purchase completes without error, but the subscription read back must still be
        // FREE and not count as a valid paid one.
        assertEquals(SubscriptionType.FREE, subscription.subscriptionType)
        assertFalse(subscription.isSubscriptionNotFreeAndValid())
    }
}
