/*
 * Exercises DbManager's Realm store directly, built as the app builds it, with a new randomly
 * named Realm per test and the categories Yarn and Paint seeded in setUp. Each test writes through
 * the Rx API, blocks on the result, then reads back both the stored models and the pending sync
 * records from the getRequiredSync*Model streams. Those records collect modified and deleted codes
 * for the next push. The wool and paintTube helpers build fresh unmanaged items with their own
 * linked storage, manufacturer, colours, tags and images.
 */
package com.mitaza.software.color_my_life.data.db

import android.app.Application
import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.preference.SharedPrefManager
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ProjectSyncModel
import com.mitaza.software.color_my_life.util.md5
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** The data layer as AppModule builds it (DbManager over SharedPrefManager), on a fresh store per test. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DbManagerTest {
    private lateinit var db: DbManager
    private val yarn = CategoryDbModel(code = 1, name = "Yarn")
    private val paint = CategoryDbModel(code = 2, name = "Paint")
    /**
     * Colour codes here are the hex and the name joined by "="; red and blue differ in hue, so the
     * colour filter can tell the two items apart.
     */
    private val red = ColorDbModel(code = "FF0000=Red", hex = "FF0000", name = "Red", hue = 0f, saturation = 1f, lightness = 0.5f)
    private val blue = ColorDbModel(code = "0000FF=Blue", hex = "0000FF", name = "Blue", hue = 0.66f, saturation = 1f, lightness = 0.5f)

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        // A random file name per test keeps each Realm empty at the start.
        Realm.setDefaultConfiguration(RealmUtils.getDefaultRealmConfiguration(UUID.randomUUID().toString()))
        db = DbManager(context, SharedPrefManager(context))
        // Seeds the categories that the items below refer to by codes 1 and 2.
        db.addInitialCategoryList(listOf(yarn, paint)).blockingAwait()
    }

    /**
     * Fills a RealmList in place and returns it, so lists can be built inline in the constructors
     * below.
     */
    private fun <T> RealmList<T>.with(vararg items: T) = apply { addAll(items) }

    /**
     * The category is a new copy with the same code and name as the seeded Yarn.
     */
    private fun wool() = ItemDbModel(
        name = "Red wool", quantity = 2, category = CategoryDbModel(code = 1, name = "Yarn"),
        storage = StorageDbModel(code = "ST1", name = "Shelf"), manufacturer = ManufacturerDbModel(code = "M1", name = "Acme"),
        colors = RealmList<ColorDbModel>().with(red), tags = RealmList<TagDbModel>().with(TagDbModel(md5("soft"), "soft")),
        images = RealmList<ImageDbModel>().with(ImageDbModel(code = "IMG1"), ImageDbModel(code = "IMG2")))

    /**
     * Quantity 0, no storage and a glossy tag make this item the only match for the zero-quantity,
     * tag-only and Paint checks below.
     */
    private fun paintTube() = ItemDbModel(
        name = "Blue paint", quantity = 0, category = CategoryDbModel(code = 2, name = "Paint"),
        manufacturer = ManufacturerDbModel(code = "M2", name = "Brush Co"), colors = RealmList<ColorDbModel>().with(blue),
        tags = RealmList<TagDbModel>().with(TagDbModel(md5("glossy"), "glossy")))

    @Test
    fun itemIsAddedUpdatedAndDeletedWithItsLinks() {
        val item = wool()
        db.addOrUpdateItem(item).blockingAwait()
        val stored = db.getItemByCode(item.code).blockingGet()
        assertEquals(listOf("FF0000=Red"), stored.colors!!.map { it.code })
        assertEquals(listOf("IMG1", "IMG2"), stored.images!!.map { it.code })
        // Saving the item also stores its tag, storage and manufacturer in their own lists.
        assertEquals(listOf("soft"), db.getAllTags().blockingGet().map { it.name })
        assertEquals(listOf("Shelf"), db.getStorageList().blockingGet().map { it.name })
        assertEquals(listOf("Acme"), db.getManufacturerList().blockingGet().map { it.name })
        assertEquals("Yarn", stored.category!!.name)
        // A newly added item is marked for sync.
        assertTrue(stored.isSyncRequired)

        stored.name = "Dark red wool"
        // IMG2 is removed from the stored copy and the item is saved again, which must record IMG2
        // as a deleted image for the next push.
        stored.images!!.removeAll { it.code == "IMG2" }
        db.addOrUpdateItem(stored).blockingAwait()
        assertEquals("Dark red wool", db.getItemByCode(item.code).blockingGet().name)
        assertEquals(listOf("IMG2"), db.getRequiredSyncImageModel().blockingFirst().deleted)
        assertEquals(listOf(item.code), db.getRequiredSyncItemModel().blockingFirst().modified!!.map { it.code })

        db.deleteItem(stored).blockingAwait()
        // deleteItem removes the item from the store, so the count drops back to zero.
        assertEquals(0, db.getItemsCount())
        // the deletion is pushed under the item's code
        assertEquals(listOf(item.code), db.getRequiredSyncItemModel().blockingFirst().deleted)
    }

    @Test
    fun setsHoldItemsAndAreRenamedSearchedAndDeleted() {
        val item = wool().also { db.addOrUpdateItem(it).blockingAwait() }
        val set = SetDbModel(name = "Winter colours")
        db.addNewSet(set).blockingAwait()
        db.addNewSet(SetDbModel(name = "Autumn")).blockingAwait()
        // Links the item to the set; both directions are read back below.
        db.updateSetWithItems(mutableListOf(item), set).blockingAwait()
        assertEquals(listOf(item.code), db.getSetItemList(set.code).blockingFirst().map { it.code })
        assertEquals(listOf(set.code), db.getSetsOfCurrentItem(item.code).blockingFirst().map { it.code })

        db.renameSet(db.getSetByCode(set.code).blockingGet().apply { name = "Winter wool" }).blockingAwait()
        // The list comes back in name order, not insertion order: Autumn was added second but
        // comes first.
        assertEquals(listOf("Autumn", "Winter wool"), db.getSetList().blockingGet().map { it.name })
        // Both lower-case words must match the renamed set; Autumn is not returned.
        assertEquals(listOf(set.code), db.performSetSearch(listOf("winter", "wool")).blockingGet().map { it.code })

        db.deleteSet(set.code).blockingAwait()
        assertEquals(listOf("Autumn"), db.getSetList().blockingGet().map { it.name })
        assertEquals(listOf(set.code), db.getRequiredSyncSetModel().blockingFirst().deleted)
    }

    @Test
    fun projectsAndWishlist() {
        val item = wool().also { db.addOrUpdateItem(it).blockingAwait() }
        db.addNewProject(ProjectDbModel(code = "P1", name = "Quilt")).blockingAwait()
        // The rename passes a new unmanaged model with the same code, not the stored object.
        db.renameProject(ProjectDbModel(code = "P1", name = "Big quilt")).blockingAwait()
        assertEquals(listOf("Big quilt"), db.getAllProjects().blockingGet().map { it.name })
        db.deleteProject("P1").blockingAwait()
        assertTrue(db.getAllProjects().blockingGet().isEmpty())
        assertEquals(listOf("P1"), db.getRequiredSyncProjectModel().blockingFirst().deleted)
        // Reading a deleted project errors; onErrorReturnItem turns the error into a marker the
        // test can check.
        assertTrue(db.getProjectByCode("P1").onErrorReturnItem(ProjectDbModel(code = "none")).blockingGet().code == "none")

        db.addItemToWishlist(item.code).blockingAwait()
        assertTrue(db.isItemInWishlist(item.code))
        assertEquals(listOf(item.code), db.getWishList().blockingGet().map { it.code })
        db.deleteItemFromWishlist(item.code).blockingAwait()
        assertFalse(db.isItemInWishlist(item.code))
        // Removing from the wishlist is queued as a deletion under the item's code.
        assertEquals(listOf(item.code), db.getRequiredSyncWishlistModel().blockingFirst().deleted)
    }

    @Test
    fun browseSearchFilterAndMenuScan() {
        val wool = wool().also { db.addOrUpdateItem(it).blockingAwait() }
        val tube = paintTube().also { db.addOrUpdateItem(it).blockingAwait() }
        // "wool" hits the name, "glossy" hits the tag when only tags are searched, and "brush"
        // with "blue" hit the tube's manufacturer and name regardless of case.
        assertEquals(listOf(wool.code), db.performItemSearch(listOf("wool")).blockingGet().map { it.code })
        assertEquals(listOf(tube.code), db.performItemSearch(listOf("glossy"), onlyWithTag = true).blockingGet().map { it.code })
        assertEquals(listOf(tube.code), db.performItemSearch(listOf("brush", "blue")).blockingGet().map { it.code })

        // applyFilter narrows the given list; each call sets one filter kind and leaves the others
        // at their defaults.
        val all = db.getItemList().blockingGet()
        assertEquals(listOf(tube.code), db.applyFilter(all, filterCategoryList = listOf("Paint")).blockingGet().map { it.code })
        assertEquals(listOf(wool.code), db.applyFilter(all, filterStorageList = listOf("Shelf")).blockingGet().map { it.code })
        assertEquals(listOf(tube.code), db.applyFilter(all, filterQuantityList = listOf(QuantitySelectorType.ZERO)).blockingGet().map { it.code })
        // The red colour model is passed, and only wool carries it.
        assertEquals(listOf(wool.code), db.applyFilter(all, filterColorList = listOf(red)).blockingGet().map { it.code })

        // The menu scan mixes result kinds; the test only requires one item result named Red wool.
        val scan = db.performSearchMenuScan("red").blockingFirst()
        assertTrue(scan.any { it is ItemSearchUiModel && it.name == "Red wool" })
    }

    @Test
    fun categoryDisableEnableAndSyncPushModels() {
        // User-category sync records are keyed by the md5 of the category name, not by its numeric
        // code.
        val hash = md5("Yarn")
        // updateCategory toggles the enabled flag: this first call disables Yarn and records a
        // modified entry.
        db.updateCategory(yarn).blockingAwait()
        assertFalse(db.getCategoryByName("Yarn").blockingGet().isEnabled)
        assertEquals(listOf(hash), db.getRequiredSyncUserCategoryModel().blockingFirst().modified!!.map { it.code })
        // A second call enables Yarn again, and the pending entry shows up as deleted.
        db.updateCategory(yarn).blockingAwait()
        assertEquals(listOf(hash), db.getRequiredSyncUserCategoryModel().blockingFirst().deleted)
        // disabled again: the pending "enabled" record is dropped
        db.updateCategory(yarn).blockingAwait()
        assertTrue(db.getRequiredSyncUserCategoryModel().blockingFirst().deleted!!.isEmpty())

        // a synced project keeps its own pending additions, not another project's
        val item = wool().also { db.addOrUpdateItem(it).blockingAwait() }
        db.addNewProject(ProjectDbModel(code = "P1", name = "One")).blockingAwait()
        // P2 is created with a pending addedItems list holding the item; P1 has none.
        db.addNewProject(ProjectDbModel(code = "P2", name = "Two", addedItems = RealmList<ItemDbModel>().with(item))).blockingAwait()
        // The sync list arrives in a different order from creation, so projects must be matched by
        // code.
        db.syncProjectList(listOf(ProjectSyncModel(code = "P2", name = "Two"), ProjectSyncModel(code = "P1", name = "One"))).blockingAwait()
        // After the sync, P2's items hold its pending item and P1's stay empty.
        assertEquals(listOf(item.code), db.getProjectByCode("P2").blockingGet().items!!.map { it.code })
        assertTrue(db.getProjectByCode("P1").blockingGet().items!!.isEmpty())
    }
}
