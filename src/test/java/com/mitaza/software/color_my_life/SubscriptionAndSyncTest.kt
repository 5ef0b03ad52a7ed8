/*
 * Runs the app and its sync service against the server to check the stored subscription status,
 * the screens it gates, and the exchange of changes between two devices of one user. setUp signs
 * in before every test, and waitFor polls the main looper until a condition holds, because the
 * status check and sync finish asynchronously. For sync, use points the default Realm at a store
 * named by user id plus device while the session and preferences stay shared. round then runs
 * SyncService on that store until its condition holds and no push is running. The paid status is
 * written straight into the data layer to switch the gates.
 */
package com.mitaza.software.color_my_life

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.network.request.sync.PullRequest
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType
import com.mitaza.software.color_my_life.ui.model.toImageDbModel
import com.mitaza.software.color_my_life.ui.service.sync.SyncService
import com.mitaza.software.color_my_life.util.deleteImageFromPrivateFileStorage
import com.mitaza.software.color_my_life.util.extension.convertDateFormat
import com.mitaza.software.color_my_life.util.getSavedImageUiModel
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import io.realm.Realm
import com.mitaza.software.color_my_life.util.extension.toRealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Against the server stand-in: the stored status and its gate, the plans without a store, two devices syncing. */
class SubscriptionAndSyncTest : JobsTest() {
    @Before
    fun setUp() = signIn("ann@example.org")

    /**
     * Drains the main looper every 50 ms until done() holds; check throws after 30 s, so a stuck
     * condition fails the test instead of hanging.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun serverStatusIsStoredAndGatesUpgradeScreensWorkWithoutStore() {
        app.launch()
        // the status check runs with the app in front and stores the stand-in's free answer
        waitFor { PreferenceManager.getDefaultSharedPreferences(app.app).contains("key_subscription_status") }
        assertEquals(SubscriptionType.FREE, data.getSubscriptionStatus().subscriptionType)
        assertFalse(data.getSubscriptionStatus().isSubscriptionNotFreeAndValid()) // browse's and set details' item gate
        app.tap("settings")
        app.tap("clMembershipComponent")
        assertTrue(app.screenName(), app.screenName().endsWith("UpgradeToProFragment"))
        app.tap("btnBecomeProMember")
        app.tap("btnBecomeProMember") // no store: no plan details, so no purchase starts
        assertTrue(app.screenName(), app.screenName().endsWith("BecomeProMemberFragment"))
        // Two back presses leave BecomeProMember and UpgradeToPro and return to settings, where
        // the membership row is tapped again.
        repeat(2) { app.activity.onBackPressed(); app.settle() }
        // With a paid status stored, the same membership row must now lead to the manage screen;
        // settle runs before the tap.
        data.setSubscriptionStatus(paid)
        app.settle()
        app.tap("clMembershipComponent")
        assertTrue(app.screenName(), app.screenName().endsWith("ManageSubscriptionFragment"))
        val texts = app.texts()
        assertTrue(texts.toString(), app.app.getString(R.string.pro_plan) in texts)
        // The expected renew line is built with the same resource and date conversion as the
        // screen, so only the formatted date must agree.
        assertTrue(texts.toString(), app.app.getString(R.string.subscription_renew, "2099-01-31".convertDateFormat()) in texts)
    }

    @Test
    fun itemCreationIsGatedUntilTestCodeStoresAPaidStatus() {
        app.launch()
        waitFor { PreferenceManager.getDefaultSharedPreferences(app.app).contains("key_subscription_status") }
        // Taps the plus button, then picks the create-item entry from the menu it opens.
        val createItem = {
            app.tap("flPlusItem")
            app.option("btnCreateItemComponent")
        }
        createItem() // free: the subscription screens instead
        assertTrue(app.screenName(), app.screenName().endsWith("UpgradeToProFragment"))
        app.activity.onBackPressed(); app.settle()
        // After a paid status is stored, the same two taps must open the item editor activity
        // instead.
        data.setSubscriptionStatus(paid)
        app.settle()
        createItem()
        assertEquals("ItemDetailsActivity", app.activity.javaClass.simpleName)
    }

    /** A device: its own data store and device token; the user's session and preferences are shared. */
    private fun use(device: String) {
        // Setting ANDROID_ID to the device name gives each device a distinct secure id.
        Settings.Secure.putString(app.app.contentResolver, Settings.Secure.ANDROID_ID, device)
        Realm.init(app.app)
        // The old default configuration is removed first, so the next Realm opened uses the store
        // for this user and device.
        Realm.removeDefaultConfiguration()
        Realm.setDefaultConfiguration(RealmUtils.getDefaultRealmConfiguration("${data.getUserId()}$device"))
        // Set after the configuration, so code reading the flag finds Realm ready on the new
        // store.
        CmlApp.isRealmInitialized = true
    }

    /**
     * Runs one sync pass as a device: starts SyncService with start id 1, waits for done() and a
     * cleared push flag, and destroys the service even when waitFor times out.
     */
    private fun round(device: String, done: () -> Boolean) {
        use(device)
        val service = Robolectric.buildService(SyncService::class.java).create().startCommand(0, 1)
        try {
            waitFor { done() && !CmlApp.isSyncPushProcessed }
        } finally {
            service.destroy()
        }
    }

    /**
     * Pulls from the given version under the device name "probe"; true only when the HTTP status
     * equals 352, and any other status gives false.
     */
    private fun serverVersionIs(version: Int) =
        data.getActualData(PullRequest(version.toString(), null, "probe")).execute().code() == 352

    /**
     * Keyed by name, so two items sharing a name collapse into one entry.
     */
    private fun items() = data.getItemList().blockingGet().associateBy { it.name }

    @Test
    fun twoPaidDevicesShareChangesAndFreeDoesNotSync() {
        val brush = ItemDbModel(name = "Old brush")
        use("A")
        data.addOrUpdateItem(brush).blockingAwait()
        // The first round only waits for categories to arrive, which a free account still
        // receives.
        round("A") { data.getCategoryList().blockingGet().isNotEmpty() }
        // A short pause gives any push time to reach the server before the version is probed.
        Thread.sleep(500)
        assertTrue(serverVersionIs(0)) // free: nothing pushed
        assertEquals(0, data.getCurrentSyncVersion())

        data.setSubscriptionStatus(paid)
        val categories = data.getCategoryList().blockingGet()
        // An 8x8 bitmap is saved to private storage so the item has a real image file with a code.
        val photo = getSavedImageUiModel(app.app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).toImageDbModel()
        val pen = ItemDbModel(name = "Red pen", category = categories[0], images = toRealmList(listOf(photo)), primary_image = photo.code)
        data.addOrUpdateItem(pen).blockingAwait()
        data.addNewSet(SetDbModel(name = "Warm", items = toRealmList(listOf(pen)))).blockingAwait()
        data.addNewProject(ProjectDbModel(code = "P1", name = "Room", items = toRealmList(listOf(pen)))).blockingAwait()
        data.addItemToWishlist(pen.code).blockingAwait()
        data.updateCategory(categories[1]).blockingAwait() // hidden
        // The round ends once nothing is pending: no modified items and an empty push list.
        round("A") { data.getRequiredSyncItemModel().blockingFirst().modified.isNullOrEmpty() && data.getRequiredForPushList().blockingFirst().isEmpty() }
        deleteImageFromPrivateFileStorage(photo.code, app.app) // device B has its own files

        // B starts on its own empty store, so a version of 1 or more means it pulled A's push.
        round("B") { data.getCurrentSyncVersion() >= 1 }
        // Old brush arrives too: it was stored while free and went up with the first paid push.
        assertEquals(setOf("Red pen", "Old brush"), items().keys)
        use("A")
        // The deletion is made on A's store; B must then drop the item and also download the photo
        // file.
        data.deleteItem(items().getValue("Old brush")).blockingAwait()
        round("A") { data.getRequiredSyncItemModel().blockingFirst().deleted.isNullOrEmpty() }
        // The file name is the image code, the original-size suffix and ".jpg".
        val photoFile = File(app.app.getDir("images", Context.MODE_PRIVATE), photo.code + BitmapResizeType.ORIGINAL.type + ".jpg")
        round("B") { !items().containsKey("Old brush") && photoFile.exists() }

        val item = items().getValue("Red pen")
        assertEquals(listOf("Red pen"), items().keys.toList())
        // The pulled item must keep its category and image, its set and project membership, and
        // its wishlist entry, and the hidden category stays disabled on B.
        assertEquals(categories[0].code, item.category?.code)
        assertEquals(photo.code, item.images?.single()?.code)
        assertEquals(listOf("Red pen"), data.getSetList().blockingGet().single { it.name == "Warm" }.items?.map { it.name })
        assertEquals(listOf("Red pen"), data.getAllProjects().blockingGet().single { it.name == "Room" }.items?.map { it.name })
        assertTrue(data.isItemInWishlist(pen.code))
        assertFalse(data.getCategoryList().blockingGet().single { it.code == categories[1].code }.isEnabled)
    }
}
