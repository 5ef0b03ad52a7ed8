/*
 * Drives the item details screen and the pickers it opens (category, set, colour, storage and
 * photo sources) through the running app as a signed-in user, and checks the results against what
 * the DataManager has stored. Most tests start with startApp. It waits for the app's own
 * subscription answer to be stored and then overwrites it with the paid state. Items are then
 * built with createItem, which fills the editable bottom-sheet rows by their adapter position
 * through row and tapRow. Intents the app sends outside, such as gallery picks and camera
 * captures, are taken from app.outside and answered with shadowed activity results. By default the
 * gallery URI serves a small red JPEG.
 */
package com.mitaza.software.color_my_life

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.ui.activity.image.ImageActivity
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetActivity
import com.mitaza.software.color_my_life.ui.adapter.BottomSheetAdapter
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.CATEGORY
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.COLOR
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.ITEM_NAME
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.PRICE
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.SET
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.STORAGE
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetStorageUiModel
import com.mitaza.software.color_my_life.util.rotateBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

/** Item details and its pickers, opened as the app opens them, against the server stand-in. */
class ItemDetailsJobsTest : JobsTest() {
    /**
     * addGalleryPhoto hands this URI back as the gallery's answer, and the photo test also puts it
     * on the clipboard as a raw URI.
     */
    private val galleryPhoto = Uri.parse("content://media/external/images/media/7")

    @Before
    fun setUp() {
        // JUnit runs the superclass @Before first, so the server and the app already exist when
        // this registers and logs in.
        signIn("ann@example.org")
        // A supplier rather than a single stream, so each open of the URI can get a new stream
        // over a freshly encoded JPEG.
        shadowOf(app.app.contentResolver).registerInputStreamSupplier(galleryPhoto) { jpeg(Color.RED).inputStream() }
    }

    /**
     * Fills a 40×40 ARGB bitmap with one colour, compresses it as JPEG at quality 90 into the
     * stream, then returns the stream's bytes.
     */
    private fun jpeg(color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * Finds a visible label by the text of a string resource, ignoring case, and clicks it the way
     * a user would.
     */
    private fun tapText(res: Int) {
        val text = app.app.getString(res)
        // Dialog windows come before the activity's window in the list, so a matching label in a
        // dialog wins over one behind it, and first() throws when nothing matches.
        var view = (app.dialogs().map { it.window!!.decorView } + app.activity.window.decorView).flatMap { app.views(it) }
            .first { it is TextView && it.isShown && it.text.toString().equals(text, ignoreCase = true) }
        // The label itself may not take clicks, so this climbs to the nearest clickable ancestor.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        app.settle()
    }

    /**
     * Looked up on every call because the current activity changes between steps.
     */
    private fun sheet() = app.activity.findViewById<RecyclerView>(R.id.rvBottomSheetViewEditable)

    /**
     * RecyclerView binds holders only for laid-out positions, and findViewHolderForAdapterPosition
     * returns null otherwise, so the row is scrolled in first; the !! then fails the test if it is
     * still unbound.
     */
    private fun row(type: BottomSheetViewEditableType): View {
        sheet().scrollToPosition(type.position)
        app.settle(100)
        return sheet().findViewHolderForAdapterPosition(type.position)!!.itemView
    }

    /**
     * Clicks the row's item view itself and settles, so whatever picker it opens is the current
     * screen afterwards.
     */
    private fun tapRow(type: BottomSheetViewEditableType) = row(type).performClick().also { app.settle() }

    /**
     * Blocks on the stored list, so assertions see what was persisted rather than what the screen
     * shows.
     */
    private fun items() = data.getItemList().blockingGet()

    /**
     * single() throws on zero or on several matches, so a failed save or a duplicate name fails
     * the test here.
     */
    private fun item(name: String) = items().single { it.name == name }

    /** The browse tab's "+" menu, then its create-item button (behind the subscription gate). */
    private fun tapCreateItem(asPaid: Boolean = true) {
        // again before each tap: the subscription service stores the server's free answer every 20 s
        if (asPaid) storePaid()
        app.tap("flPlusItem")
        app.option("btnCreateItemComponent")
    }

    /** The "+" menu of the browse tab opens a new item (paid); name, category from the picker, storage, save, "Done". */
    private fun createItem(name: String, storage: String = ""): ItemDbModel {
        // A screen name starting with ItemDetailsActivity counts as already open, and then no
        // create tap is made.
        if (app.screenName().startsWith("ItemDetailsActivity").not()) {
            tapCreateItem()
        }
        row(ITEM_NAME).findViewById<EditText>(R.id.etTitle).setText(name)
        // Two categories are seeded only when none exist, so the picker always has a row at
        // position 0; if categories already exist, whichever is first is used.
        if (data.getCategoryList().blockingGet().isEmpty())
            data.addInitialCategoryList(listOf(CategoryDbModel(1, "Paints"), CategoryDbModel(2, "Yarns"))).blockingAwait()
        tapRow(CATEGORY)
        // Checking the screen before clicking makes a wrong row fail here rather than at the !!
        // below.
        assertEquals("CategoryPickerActivity", app.screenName())
        app.activity.findViewById<RecyclerView>(R.id.rvCategoryPicker).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.tap("btnSave")
        // An empty storage argument leaves the storage row untouched.
        if (storage.isNotEmpty()) row(STORAGE).findViewById<EditText>(R.id.actvTitle).setText(storage)
        app.tap("btnSaveItem")
        // The Done choice in the prompt after saving ends the flow; item(name) then reads the
        // stored item back.
        tapText(R.string.done)
        return item(name)
    }

    /**
     * Waits at most 10 s of wall time, in settle(100) steps, for the subscription key to appear,
     * so that the paid state written next comes after the app's free answer instead of being
     * replaced by it; if the key never appears, the paid state is stored anyway when the deadline
     * passes.
     */
    private fun startApp() {
        app.launch()
        // the subscription service stores the server's (free) answer at start; then test code sets paid
        val prefs = PreferenceManager.getDefaultSharedPreferences(app.app)
        val until = System.currentTimeMillis() + 10_000
        while (!prefs.contains("key_subscription_status") && System.currentTimeMillis() < until) app.settle(100)
        storePaid()
        app.settle()
    }

    /** As the browse list and the wishlist open an item. */
    private fun open(item: ItemDbModel) {
        // Starts details in EDIT state from whichever activity is current, passing the item
        // converted to its UI model.
        app.activity.startActivity(ItemDetailsActivity.getLaunchInstance(app.activity, ItemDetailsScreenState.EDIT, item.toItemUiModel()))
        app.settle()
        assertEquals("ItemDetailsActivity", app.screenName())
    }

    /**
     * Entries are matched by their visible label, so the string resource must be the one the menu
     * shows.
     */
    private fun menu(res: Int) {
        app.tap("ibContextMenu")
        tapText(res)
    }

    private fun addGalleryPhoto() {
        app.tap("ivPhotoButton")
        app.tap("btnOption1")
        // removeAt(0) consumes the intent, so later steps see only intents sent after this pick.
        val pick = app.outside.removeAt(0)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The result carries galleryPhoto as its data, which the setUp supplier answers.
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(galleryPhoto))
        app.settle()
    }

    @Test
    fun freeUserIsSentToSubscriptions() {
        // Plain launch without startApp, and tapCreateItem(asPaid = false) skips storePaid, so the
        // gate sees only the server's free answer.
        app.launch()
        tapCreateItem(asPaid = false)
        // The screen name is the failure message, so a failure shows where the app went instead.
        assertTrue(app.screenName(), app.screenName().endsWith("UpgradeToProFragment"))
    }

    @Test
    fun paidUserCreatesItemsWithCategoryAndAddsAnother() {
        startApp()
        val first = createItem("Cobalt")
        assertTrue(first.category!!.name.isNotEmpty())
        tapCreateItem()
        row(ITEM_NAME).findViewById<EditText>(R.id.etTitle).setText("Teal")
        // Saving Teal with no category keeps the screen and shows the choose-a-category message;
        // btnPositive dismisses it.
        app.tap("btnSaveItem")
        assertTrue(app.texts().toString(), app.app.getString(R.string.please_choose_a_category) in app.texts())
        app.tap("btnPositive")
        tapRow(CATEGORY)
        // Position 1 picks the second category, so with the seeded pair Teal gets Yarns while
        // Cobalt got Paints.
        app.activity.findViewById<RecyclerView>(R.id.rvCategoryPicker).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.tap("btnSave")
        app.tap("btnSaveItem")
        // Add another item leaves details open on a fresh item, and that fresh item's category row
        // is what is read next.
        tapText(R.string.add_another_item)
        // the next new item starts with the category of the last one
        val shown = app.views(row(CATEGORY)).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), item("Teal").category!!.name in shown)
    }

    @Test
    fun viewItemWithPhotoAndLeaveWithoutPrompt() {
        startApp()
        val cobalt = createItem("Cobalt")
        open(cobalt)
        menu(R.string.edit_details)
        addGalleryPhoto()
        app.tap("btnSaveItem")
        // Back after saving leaves details; reopening from the stored item then shows the saved
        // photo and category.
        app.activity.onBackPressed()
        app.settle()
        open(item("Cobalt"))
        assertTrue(app.texts().containsAll(listOf("Cobalt", cobalt.category!!.name)))
        // Entering edit mode and leaving with no change closes details without the discard prompt,
        // so no dialog remains open.
        menu(R.string.edit_details)
        app.activity.onBackPressed()
        app.settle()
        assertTrue(app.dialogs().isEmpty())
        assertFalse(app.screenName().startsWith("ItemDetailsActivity"))
    }

    @Test
    fun editThenDiscardOrSave() {
        startApp()
        open(createItem("Cobalt"))
        menu(R.string.edit_details)
        row(ITEM_NAME).findViewById<EditText>(R.id.etTitle).setText("Navy")
        // Back with an unsaved name change raises the prompt; choosing not to keep the changes
        // leaves the stored name as Cobalt.
        app.activity.onBackPressed()
        app.settle()
        tapText(R.string.no_cancel_changes)
        assertEquals(listOf("Cobalt"), items().map { it.name })
        open(item("Cobalt"))
        menu(R.string.edit_details)
        row(ITEM_NAME).findViewById<EditText>(R.id.etTitle).setText("Navy")
        // A large price round-trips and is shown back with two decimals, 12000000 becoming
        // 12000000.00.
        row(PRICE).findViewById<EditText>(R.id.etTitle).setText("12000000")
        app.tap("btnSaveItem")
        assertEquals(listOf("Navy"), items().map { it.name })
        // The toolbar title follows the saved name without reopening the item.
        assertEquals("Navy", app.activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        menu(R.string.edit_details)
        assertEquals("12000000.00", row(PRICE).findViewById<EditText>(R.id.etTitle).text.toString())
    }

    @Test
    fun photosFromGalleryCameraAndClipboardPrimaryDeleteAndFullScreen() {
        startApp()
        open(createItem("Cobalt"))
        menu(R.string.edit_details)
        addGalleryPhoto()
        // The permission and a registered camera activity let the second photo source start a
        // capture.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        app.tap("ivPhotoButton")
        app.tap("btnOption2")
        val capture = app.outside.removeAt(0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val details = app.activity as ItemDetailsActivity
        // The path is the one the presenter chose for the capture; the test writes a blue JPEG
        // there, then answers RESULT_OK with no data, because the photo is read from that file and
        // not from the result.
        File(details.itemDetailsPresenter.uriTmpImageFile!!).writeBytes(jpeg(Color.BLUE))
        shadowOf(details).receiveResult(capture, Activity.RESULT_OK, null)
        app.settle()
        (app.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newRawUri("photo", galleryPhoto))
        // the photo view takes its tap through the zoom attacher's gestures: a touch as the host gives it
        val photo = app.find("ivViewPagerComponent")
        // DOWN and UP share the down time t, and each event time is t + action × 50: ACTION_DOWN
        // is 0 and ACTION_UP is 1, so the up arrives 50 ms after the down, at the view's centre.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t + it * 50, it, photo.width / 2f, photo.height / 2f, 0))
        }
        app.settle()
        app.tap("tvDescription")
        val images = details.itemDetailsPresenter.itemUiModel.images
        // Three images: gallery at 0, camera at 1, pasted at 2; the pager indices below rely on
        // this order.
        assertEquals(3, images.size)
        // the camera photo becomes primary (first), then the pasted one is deleted with its colours kept
        val pager = details.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpImageComponent)
        // smoothScroll false makes the page current at once, so the next tap lands on that image's
        // controls.
        pager.setCurrentItem(1, false)
        app.settle()
        app.tap("isPrimaryImageItem")
        pager.setCurrentItem(2, false)
        app.settle()
        app.tap("deleteImageItem")
        app.tap("btnOption2")
        app.tap("btnSaveItem")
        // images is the list taken before saving, so matching its index-1 code against the saved
        // primary ties the primary to the camera photo.
        val saved = item("Cobalt").toItemUiModel().images
        assertEquals(2, saved.size)
        assertEquals(images[1].code, saved.first { it.isPrimary }.code)
        // ImageActivity is built on its own with setup(), apart from the app driver; the third
        // argument becomes the image view's transition name.
        val full = Robolectric.buildActivity(ImageActivity::class.java,
            ImageActivity.getLaunchIntent(app.app, saved[0], "photo")).setup().get()
        assertEquals("photo", full.findViewById<View>(R.id.iv_item_image).transitionName)
        full.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(full.isFinishing)
    }

    @Test
    fun likeLevelCycles() {
        startApp()
        open(createItem("Cobalt"))
        app.tap("cvLikeLevel0")
        // One tap on the first like card is stored right away, without btnSaveItem.
        assertEquals(1, item("Cobalt").likeLevel)
    }

    @Test
    fun wishlistFromTheItemMenu() {
        startApp()
        val code = createItem("Cobalt").code
        open(item("Cobalt"))
        menu(R.string.add_to_wishlist)
        assertTrue(data.isItemInWishlist(code))
        // Once added, the menu offers the remove label instead, which is what tapText then finds.
        menu(R.string.remove_from_wishlist)
        assertFalse(data.isItemInWishlist(code))
    }

    @Test
    fun deleteTheItem() {
        startApp()
        open(createItem("Cobalt"))
        menu(R.string.delete_item)
        // btnOption1 confirms the delete, after which no items are stored.
        app.tap("btnOption1")
        assertTrue(items().isEmpty())
    }

    @Test
    fun removedStorageStaysOfferedWhileAnotherItemUsesIt() {
        startApp()
        createItem("Cobalt", storage = "Shelf")
        createItem("Navy", storage = "Shelf")
        open(item("Cobalt"))
        menu(R.string.edit_details)
        // Clearing the field refreshes the row's suggestions; Shelf is still offered because Navy
        // stores it.
        row(STORAGE).findViewById<EditText>(R.id.actvTitle).setText("")
        app.settle()
        val adapter = sheet().adapter as BottomSheetAdapter
        assertTrue((adapter.getItem(STORAGE.position) as BottomSheetStorageUiModel).promptList.contains("Shelf"))
        app.tap("btnSaveItem")
        // The cleared field is saved as null.
        assertEquals(null, item("Cobalt").storage)
        open(item("Navy"))
        menu(R.string.edit_details)
        row(STORAGE).findViewById<EditText>(R.id.actvTitle).setText("")
        app.settle()
        val prompts = ((sheet().adapter as BottomSheetAdapter).getItem(STORAGE.position) as BottomSheetStorageUiModel).promptList
        // Navy itself still stores Shelf, yet it is not offered, so the item being edited does not
        // count toward its own suggestions.
        assertFalse(prompts.contains("Shelf"))
    }

    @Test
    fun chooseAndCreateSetsThenManageThem() {
        startApp()
        open(createItem("Cobalt"))
        menu(R.string.edit_details)
        tapRow(SET)
        assertEquals("SetSelectorActivity", app.screenName())
        app.tap("btCreateSet")
        app.type("etTextInput", "Blues")
        app.tap("btnPositive")
        val rv = app.activity.findViewById<RecyclerView>(R.id.rvSet)
        // itemCount - 2 is the new set, which sits just above the create-set footer in the last
        // row.
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 2)!!.itemView.performClick()
        app.tap("btnSave")
        app.tap("btnSaveItem")
        val code = item("Cobalt").code
        assertEquals(listOf("Blues"), data.getSetsOfCurrentItem(code).blockingFirst().map { it.name })
        app.activity.startActivity(ManageSetActivity.getLaunchInstance(app.activity, item("Cobalt").toItemUiModel()))
        app.settle()
        // turning the screen keeps one row per set, and the open create-set dialog comes back with it
        val rows = { app.activity.findViewById<RecyclerView>(R.id.rvSet).adapter!!.itemCount }
        val before = rows()
        // The last row is the create-set footer, and clicking it opens the create dialog before
        // the screen is turned.
        app.activity.findViewById<RecyclerView>(R.id.rvSet).findViewHolderForAdapterPosition(before - 1)!!.itemView.performClick()
        app.settle()
        app.recreate()
        assertEquals(before, rows())
        // single() requires exactly one dialog after recreation, the restored create dialog, and
        // back dismisses it.
        app.dialogs().single().onBackPressed()
        app.settle()
        app.activity.findViewById<RecyclerView>(R.id.rvSet).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The toolbar's navigation control is taken as the first view under the toolbar with a
        // click listener; it raises the save-changes prompt.
        app.views(app.activity.findViewById(R.id.toolbar)).first { it.hasOnClickListeners() }.performClick()
        app.settle()
        tapText(R.string.yes_save_changes)
        assertTrue(data.getSetsOfCurrentItem(code).blockingFirst().isEmpty())
    }

    @Test
    fun coloursFromTheWheelAndFromAPhoto() {
        startApp()
        open(createItem("Cobalt"))
        menu(R.string.edit_details)
        addGalleryPhoto()
        tapRow(COLOR)
        assertTrue(app.screenName(), app.screenName().startsWith("ColorPickerActivity"))
        app.tap("tvChooseFromColorWheel")
        // One colour is added from the wheel and one from the photo; back hands both to details.
        app.tap("addColor")
        app.tap("chooseFromPhoto")
        app.tap("btnAddColor")
        app.activity.onBackPressed()
        app.settle()
        app.tap("btnSaveItem")
        // colours from both pickers come back with the photo
        assertEquals(2, item("Cobalt").colors!!.size)
        assertEquals(1, item("Cobalt").images!!.size)
    }

    /** A camera photo from the gallery whose EXIF tag says it is upright (1) is stored unturned. */
    @Test
    fun uprightGalleryPhotoIsNotTurned() {
        // start of image, the EXIF block with one tag (0x0112 orientation = 1), end of image
        val shot = intArrayOf(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E'.code, 'x'.code, 'i'.code, 'f'.code, 0, 0, 0x4D, 0x4D, 0, 0x2A,
            0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9).map { it.toByte() }.toByteArray()
        // The same URI now serves these bytes instead of setUp's JPEG.
        shadowOf(app.app.contentResolver).registerInputStreamSupplier(galleryPhoto) { shot.inputStream() }
        val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // assertSame: rotateBitmap must return the very bitmap it was given, not a turned copy.
        assertSame(photo, app.app.rotateBitmap(galleryPhoto, photo))
    }
}
