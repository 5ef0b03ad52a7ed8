/*
 * Seeds items and sets through data, launches, then drives the browse tab and checks the list
 * through shown, or checks what data stored. Tests cover list or grid mode and sort order
 * surviving a stop and relaunch, search with history, set and item long-press menus, the filter
 * drawer, pick mode and the trial reminder. openMain builds MainActivity straight from an intent,
 * outside AppDriver's activity stack, so those tests use the activity it returns and not
 * app.activity.
 */
package com.mitaza.software.color_my_life

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.adapter.browse.BrowseGridAdapter
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowseFragment
import com.mitaza.software.color_my_life.ui.fragment.upper_menu.InnerUpperMenuFragment
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The browse tab as a signed-in user opens it, with items made through the app's DataManager. */
class BrowseJobsTest : JobsTest() {

    /** An item in one of the stand-in server's categories (their ids as its categories.json gives them). */
    private fun item(name: String, category: String = "Paint", like: Int = 0, tag: String? = null) =
        ItemUiModel(name = name, category = CategoryUiModel(mapOf("Paint" to 1, "Fabric" to 5).getValue(category), category), likeLevel = like,
            tags = listOfNotNull(tag?.let { TagUiModel(it, it) }))
            .also { data.addOrUpdateItem(it.toItemDbModel()).blockingAwait() }

    /**
     * Looks one level down into each top fragment's child manager, where the tab hosts keep their
     * screens. single() throws if the BrowseFragment is missing or appears more than once.
     */
    private fun browseFragment() = (app.activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<BrowseFragment>().single()

    /**
     * Reads names from the adapter's items, not from views, so rows scrolled off screen still
     * count.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shown(): List<String> = (app.find("rvBrowseItems") as RecyclerView).adapter
        .let { (it as BaseAdapter<CheckedModel<BrowseItemUiModel>, *>).items.map { row -> row.data.name } }

    /** The filter button opens the drawer; the test ends its slide at once (no frames are drawn here). */
    private fun openFilter() {
        app.tap("llFilter")
        app.activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.END, false)
        app.settle()
    }

    /** MainActivity started by another screen with this intent (no splash, services not run). */
    private fun openMain(intent: Intent): Activity {
        // setup runs the activity through create, start and resume; nothing here goes through the
        // launcher or splash.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idles 40 × 50 ms = 2 s of main-looper time, with short real pauses in between, so the
        // screen's loads can finish before the test reads it.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        return activity
    }

    @Test
    fun browseListOrGridKeepsTheChoice() {
        signIn("listorgrid@example.org")
        item("Blue jar"); item("Amber bead")
        data.addNewSet(SetUiModel(name = "Box").toSetDbModel()).blockingAwait()
        app.launch()
        // By default items and sets are mixed in one alphabetical list.
        assertEquals(listOf("Amber bead", "Blue jar", "Box"), shown())
        app.tap("ibItemsView")
        assertTrue((app.find("rvBrowseItems") as RecyclerView).adapter is BrowseGridAdapter)
        // Stopping and launching again shows the grid choice is stored, not held only in memory.
        app.stop()
        app.launch()
        assertTrue((app.find("rvBrowseItems") as RecyclerView).adapter is BrowseGridAdapter)
        assertEquals(listOf("Amber bead", "Blue jar", "Box"), shown())
    }

    @Test
    fun searchByTextAndTagKeepsHistory() {
        signIn("search@example.org")
        item("Red scarf"); item("Green cup", tag = "kitchen"); item("Red pen", tag = "desk")
        app.launch()
        app.tap("ibItemSearch")
        val field = app.find("etSearch") as EditText
        field.setText("scarf")
        // Sends the keyboard's search action, which runs the query and records it in the search
        // history.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
        assertEquals(listOf("Red scarf"), shown())
        assertEquals(listOf(ItemSearchUiModel("scarf")), data.getSearchHistory())
        app.tap("ibItemSearch")
        (app.find("etSearch") as EditText).setText("kitch")
        app.settle()
        app.press("kitchen")
        assertEquals(listOf(ItemSearchUiModel("scarf"), TagSearchUiModel("kitchen")), data.getSearchHistory())
        app.tap("ibItemSearch")
        app.tap("ibTrashcan")
        assertTrue(data.getSearchHistory().isEmpty())
    }



    @Test
    fun createRenameAndDeleteASet() {
        signIn("sets@example.org")
        app.launch()
        // the plus menu's options show only once "+" is tapped
        assertFalse(app.activity.findViewById<View>(R.id.btnCreateSetComponent).isShown)
        app.tap("flPlusItem")
        app.option("btnCreateSetComponent")
        app.type("etTextInput", "Greens")
        app.tap("btnPositive")
        // The set is stored as soon as the dialog is confirmed, before the new set's screen is
        // left.
        assertEquals(listOf("Greens"), data.getSetList().blockingGet().map { it.name })
        // the new set's screen opens; back on the browse tab, its list shows the set
        assertEquals("SetDetailsActivity", app.screenName())
        app.activity.onBackPressed()
        app.settle()
        app.press("Greens", long = true)
        app.press(app.app.getString(R.string.rename_set))
        app.type("etTextInput", "Olives")
        app.tap("btnPositive")
        assertEquals(listOf("Olives"), shown())
        app.press("Olives", long = true)
        app.press(app.app.getString(R.string.delete_set))
        // btnOption1 confirms the delete dialog; the set goes from both the stored list and the
        // shown list.
        app.tap("btnOption1")
        assertTrue(data.getSetList().blockingGet().isEmpty())
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun itemMenuAddsToWishlistAndDeletes() {
        signIn("itemmenu@example.org")
        val kept = item("Teal thread"); item("Old brush")
        app.launch()
        app.press("Teal thread", long = true)
        app.press(app.app.getString(R.string.add_to_wishlist))
        // The wishlist is checked by the item's code, which item() returned when it stored the
        // item.
        assertTrue(data.isItemInWishlist(kept.code))
        app.press("Old brush", long = true)
        app.press(app.app.getString(R.string.delete_item))
        app.tap("btnOption1")
        assertEquals(listOf("Teal thread"), data.getItemList().blockingGet().map { it.name })
        app.press("Teal thread", long = true)
        app.press(app.app.getString(R.string.edit_details))
        assertEquals("ItemDetailsActivity", app.activity.javaClass.simpleName)
    }

    @Test
    fun pickForASetLeavesOutItsItemsAndReturnsTheChoice() {
        signIn("pick@example.org")
        val inSet = item("Cobalt"); val other = item("Ochre")
        val set = SetUiModel(name = "Blues", items = listOf(inSet))
        data.addNewSet(set.toSetDbModel()).blockingAwait()
        // Links Cobalt to the set; in pick mode for ADD_ITEM_TO_SET the list leaves it out, so
        // only Ochre remains.
        data.updateSetWithItems(mutableListOf(inSet.toItemDbModel()), set.toSetDbModel()).blockingAwait()
        val activity = openMain(MainActivity.getLaunchIntentForPick(app.app, PickType.ADD_ITEM_TO_SET, set))
        val rv = activity.findViewById<RecyclerView>(R.id.rvBrowseItems)
        @Suppress("UNCHECKED_CAST")
        val rows = (rv.adapter as BaseAdapter<CheckedModel<BrowseItemUiModel>, *>).items
        assertEquals(listOf("Ochre"), rows.map { it.data.name })
        // In pick mode one tap finishes the choice: the activity sets RESULT_OK with the item's
        // code under BROWSE_ITEM_UI_MODEL_CODE.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(other.code, shadowOf(activity).resultIntent.getStringExtra(MainActivity.BROWSE_ITEM_UI_MODEL_CODE))
    }

    @Test
    fun trialEndingSoonShowsTheReminderOnce() {
        signIn("trial@example.org")
        // The end date is three days ahead, written in the pattern the status carries, so the
        // reminder text shows this exact string.
        val inThreeDays = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L))
        data.setSubscriptionStatus(SubscriptionResponse(true, SubscriptionType.TRIAL, false, false, 0, null, inThreeDays, null))
        val reminders = { app.dialogs().flatMap { app.views(it.window!!.decorView).toList() }
            .filter { it is TextView && inThreeDays in (it as TextView).text.toString() } }
        openMain(MainActivity.getLaunchInstance(app.app))
        assertEquals(1, reminders().size)
        // The first showing stores a date, so the second openMain finds the reminder already shown
        // and shows none.
        assertTrue(data.getTrialModePopupShowDate()!! > 0)
        app.dialogs().forEach { it.dismiss() }
        openMain(MainActivity.getLaunchInstance(app.app))
        assertTrue(reminders().isEmpty())
    }

    @Test
    @Config(qualifiers = "h800dp") // the menu's eight rows on one screen
    fun sortMenuSetsTheModeAndCloses() {
        signIn("sort@example.org")
        item("Apple", like = 1); item("Cherry", like = 3); item("Banana", like = 2)
        data.addNewSet(SetUiModel(name = "Basket").toSetDbModel()).blockingAwait()
        app.launch()
        // Default order is alphabetical across items and sets.
        assertEquals(listOf("Apple", "Banana", "Basket", "Cherry"), shown())
        app.tap("llSort")
        // Most liked orders by like level, high to low: Cherry 3, Banana 2, Apple 1. The set
        // Basket has no like level and comes last.
        app.press(app.app.getString(R.string.most_liked))
        assertEquals(listOf("Cherry", "Banana", "Apple", "Basket"), shown())
        // Choosing a sort option also removes the menu fragment.
        assertTrue(browseFragment().childFragmentManager.fragments.none { it is InnerUpperMenuFragment })
        app.tap("llSort")
        app.press(app.app.getString(R.string.sets_first))
        // Sets first puts Basket ahead of the items, which stay alphabetical. The relaunch below
        // shows this choice is stored.
        assertEquals(listOf("Basket", "Apple", "Banana", "Cherry"), shown())
        app.stop()
        app.launch()
        assertEquals(listOf("Basket", "Apple", "Banana", "Cherry"), shown())
    }

    /** A filter that keeps every item a tag search found still shows only the sets of those items. */
    @Test
    fun filterOverATagSearchAddsNoOtherSets() {
        signIn("tagfilter@example.org")
        // Only Green cup carries "kitchen", and Box holds no items. After the tag search the Paint
        // filter, which both items would pass, must leave only Green cup, with no set added back.
        item("Green cup", tag = "kitchen"); item("Red pen", tag = "desk")
        data.addNewSet(SetUiModel(name = "Box").toSetDbModel()).blockingAwait()
        app.launch()
        app.tap("ibItemSearch")
        (app.find("etSearch") as EditText).setText("kitch")
        app.settle()
        app.press("kitchen")
        openFilter()
        app.press("Paint")
        app.tap("btnApply")
        assertEquals(listOf("Green cup"), shown())
    }

    @Test
    fun filterDrawerKeepsOnlyCheckedCategory() {
        signIn("filter@example.org")
        item("Oil white", category = "Paint"); item("Linen", category = "Fabric")
        app.launch()
        openFilter()
        app.press("Fabric")
        app.tap("btnApply")
        // Only Linen is in Fabric. Reset then brings back every item in alphabetical order.
        assertEquals(listOf("Linen"), shown())
        openFilter()
        app.tap("btnReset")
        assertEquals(listOf("Linen", "Oil white"), shown())
    }
}
