/*
 * Drives set details, the item and set selectors, the projects tab, project details and
 * add-to-project as a signed-in user. Items, sets and projects are seeded straight through the
 * DataManager before launch. Each test signs in with its own email, which gives it its own realm,
 * then launches and drives screens by visible text or view id. Because the app also works off the
 * main thread, results are read through eventually, which retries a check and settles between
 * tries. rows reads a list's backing adapter data and reduces each row to a name, so it compares
 * with plain strings.
 */
package com.mitaza.software.color_my_life

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerActivity
import com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorActivity
import com.mitaza.software.color_my_life.ui.activity.set_selector.SetSelectorActivity
import com.mitaza.software.color_my_life.ui.adapter.SelectorAdapter
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.adapter.browse.BrowseGridAdapter
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.toDbModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** Sets and projects as a signed-in user reaches them, with items, sets and projects made through the DataManager. */
class SetsAndProjectsJobsTest : JobsTest() {

    /**
     * Every seeded item gets category 1, Paint, and is written before the UI starts; the returned
     * model's code is what later lookups use.
     */
    private fun item(name: String) = ItemUiModel(name = name, category = CategoryUiModel(1, "Paint"))
        .also { data.addOrUpdateItem(it.toItemDbModel()).blockingAwait() }

    /**
     * Adds the set first and links items only when some are given, since updateSetWithItems takes
     * the set's DB model and a mutable list.
     */
    private fun set(name: String, vararg items: ItemUiModel) = SetUiModel(name = name).also { set ->
        data.addNewSet(set.toSetDbModel()).blockingAwait()
        if (items.isNotEmpty()) data.updateSetWithItems(items.map { it.toItemDbModel() }.toMutableList(), set.toSetDbModel()).blockingAwait()
    }

    private fun project(name: String) = ProjectUiModel(name = name).also { data.addNewProject(it.toDbModel()).blockingAwait() }

    /**
     * Only the activity's class name, so screens inside one activity are not told apart.
     */
    private fun screen() = app.activity.javaClass.simpleName

    /**
     * Reads the adapter's own list rather than bound views, so rows off screen count too. A
     * CheckedModel is unwrapped to its data, and items and projects become their names; other
     * models stay as they are. Any other adapter type fails with the list id and the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: String): List<Any?> = when (val adapter = (app.find(rv) as RecyclerView).adapter) {
        is BaseAdapter<*, *> -> adapter.items
        is BaseObservableAdapter<*, *> -> adapter.items
        else -> throw AssertionError("$rv: $adapter")
    }.map { row ->
        when (val model = (row as? CheckedModel<*>)?.data ?: row) { is BrowseItemUiModel -> model.name; is ProjectUiModel -> model.name; else -> model }
    }

    /** The app's work runs on other threads too: lets time pass until [actual] gives [expected] (at most ~4 s). */
    private fun <T> eventually(expected: T, actual: () -> T) {
        // Sleeps as well as settling, so background threads get real time; the final check outside
        // the loop makes a failure report the last value seen.
        repeat(40) { if (actual() == expected) return; app.settle(100); Thread.sleep(100) }
        assertEquals(expected, actual())
    }

    /**
     * Presses whatever view shows the resource's text.
     */
    private fun press(res: Int) = app.press(app.app.getString(res))

    /**
     * Fills the shared text-input dialog and confirms; it is used both for renames and for naming
     * new sets and projects.
     */
    private fun rename(to: String) {
        (app.find("etTextInput") as EditText).setText(to)
        app.tap("btnPositive")
    }

    @Test
    fun setDetailsListOrGridAndAddAnExistingItem() {
        signIn("setdetails@example.org")
        val cobalt = item("Cobalt"); item("Ochre")
        val blues = set("Blues", cobalt)
        app.launch()
        app.press("Blues")
        assertEquals("SetDetailsActivity", screen())
        eventually(listOf("Cobalt")) { rows("rvSetItems") }
        // ibItemsView switches the set's list to the grid adapter.
        app.tap("ibItemsView")
        assertTrue((app.find("rvSetItems") as RecyclerView).adapter is BrowseGridAdapter)
        // the set keeps its own choice; the browse tab's stays
        assertEquals(RVStates.GRID_STATE.state, data.getSetRVState())
        assertEquals(RVStates.LIST_STATE.state, data.getBrowseRVState())
        // a tap in the grid opens the item once
        (app.find("rvSetItems") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity is drained until null, so exactly one recorded ItemDetailsActivity
        // start shows that the tap opened it once.
        val started = generateSequence { shadowOf(app.app).nextStartedActivity }.toList()
        assertEquals(listOf("ItemDetailsActivity"), started.map { it.component!!.className.substringAfterLast('.') })
        assertFalse(app.activity.findViewById<View>(R.id.btnBrowseExistingItemsComponent).isShown)
        app.tap("flPlusItem")
        app.option("btnBrowseExistingItemsComponent")
        // Browse existing goes to the main screen, where pressing an item adds it to the set and
        // comes back.
        eventually("MainActivity") { screen() }
        app.press("Ochre")
        assertEquals("SetDetailsActivity", screen())
        // Compared as a set, so the order of the set's items does not matter.
        eventually(setOf("Cobalt", "Ochre")) { data.getSetItemList(blues.code).blockingFirst().map { it.name }.toSet() }
    }

    @Test
    fun setDetailsItemMenuRenameCreateAsFreeAndDelete() {
        signIn("setmenu@example.org")
        val cobalt = item("Cobalt"); val teal = item("Teal")
        val blues = set("Blues", cobalt, teal)
        app.launch()
        app.press("Blues")
        app.press("Teal", long = true)
        press(R.string.delete_item)
        app.tap("btnOption1")
        // Deleting from the set's item menu removes the item itself: both the set's rows and the
        // stored item list lose Teal.
        eventually(listOf("Cobalt")) { rows("rvSetItems") }
        eventually(listOf("Cobalt")) { data.getItemList().blockingGet().map { it.name } }
        app.tap("ibItemContextMenu")
        press(R.string.rename_set)
        rename("Navy")
        eventually("Navy") { data.getSetByCode(blues.code).blockingGet().name }
        assertEquals("Navy", (app.find("tvSetTitle") as TextView).text.toString())
        // a free user who creates an item in the set is sent to the subscription screen
        app.tap("flPlusItem")
        app.option("btnCreateItemComponent")
        assertTrue(app.screenName(), app.screenName().contains("UpgradeToProFragment"))
        // Finishing the upgrade screen returns to set details for the delete-set steps.
        app.activity.finish()
        app.settle()
        app.tap("ibItemContextMenu")
        press(R.string.delete_set)
        app.tap("btnOption1")
        eventually(true) { data.getSetList().blockingGet().isEmpty() }
        eventually("MainActivity") { screen() }
    }

    @Test
    fun itemsSelectorTicksItemsIntoASet() {
        signIn("selector@example.org")
        item("Cobalt"); item("Ochre")
        val blues = set("Blues")
        app.launch()
        app.activity.startActivity(ItemsSelectorActivity.getLaunchInstance(app.activity, blues))
        app.settle()
        // Pressing a row ticks it, and btnSave writes the ticked items into the set.
        app.press("Ochre")
        app.tap("btnSave")
        eventually(listOf("Ochre")) { data.getSetItemList(blues.code).blockingFirst().map { it.name } }
        eventually("MainActivity") { screen() }
    }

    @Test
    fun projectsTabListsSearchesAndCreates() {
        signIn("projects@example.org")
        project("Kitchen"); project("Garden")
        app.launch()
        press(R.string.projects)
        eventually(setOf("Kitchen", "Garden")) { rows("rvProjects").toSet() }
        app.tap("ivSearch")
        val field = app.find("etSearch") as EditText
        field.setText("kitch")
        // The search is submitted through the keyboard's search action; kitch then matches only
        // Kitchen, with the case ignored.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
        eventually(listOf("Kitchen")) { rows("rvProjects") }
        app.tap("flPlusItem")
        // The plus button on the projects tab asks for a name straight away, and confirming it
        // opens the new project's details.
        rename("Balcony")
        eventually("ProjectDetailsActivity") { screen() }
        assertEquals("Balcony", (app.find("tvToolbarTitle") as TextView).text.toString())
        eventually(setOf("Kitchen", "Garden", "Balcony")) { data.getAllProjects().blockingGet().map { it.name }.toSet() }
    }

    @Test
    fun projectDetailsAddsItemSetPhotoAndColourAndSaves() {
        signIn("projectdetails@example.org")
        item("Cobalt"); set("Blues")
        val mood = project("Mood")
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.app.contentResolver).registerInputStreamSupplier(photo) {
            ByteArrayOutputStream().also {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }.toByteArray().inputStream()
        }
        app.launch()
        press(R.string.projects)
        app.press("Mood")
        eventually("ProjectDetailsActivity") { screen() }
        // Each add goes through the float plus menu and then one of its options, followed by a
        // press on the item or set in the screen it opens.
        app.tap("cvFloatPlusButton"); app.option("btnAddItemComponent")
        app.press("Cobalt")
        app.tap("cvFloatPlusButton"); app.option("btnAddSetComponent")
        app.press("Blues")
        eventually(listOf("Cobalt")) { rows("rvProjectItem") }
        eventually(listOf("Blues")) { rows("rvProjectSet") }
        // a set opened from the project and renamed there comes back renamed (its row is reloaded)
        app.press("Blues")
        app.tap("ibItemContextMenu")
        press(R.string.rename_set)
        rename("Navy")
        app.tap("ibBack")
        eventually(listOf("Navy")) { rows("rvProjectSet") }
        // the gallery answers as the host would
        app.tap("cvFloatPlusButton"); app.option("btnAddImagesComponent")
        app.tap("btnOption1")
        // The pick intent is consumed from app.outside and answered with the registered photo URI.
        val pick = app.outside.removeAt(0)
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        app.settle()
        // the colour picker hands back its lists (the photos it was given and one chosen colour)
        app.tap("cvFloatPlusButton"); app.option("btnAddColorsComponent")
        assertEquals("ColorPickerActivity", screen())
        val red = ColorUiModel("C1", "FF0000", "red", 0f, 1f, 0.5f, false)
        // The result copies the picker's own launch intent and adds the chosen colour under
        // EXTRA_COLORS; finish delivers it with code 1002.
        app.activity.setResult(1002, Intent(app.activity.intent).putParcelableArrayListExtra(ColorPickerActivity.EXTRA_COLORS, arrayListOf(red)))
        app.activity.finish()
        app.settle()
        // an item renamed from its row menu shows its new name in the row
        app.press("Cobalt", long = true)
        press(R.string.rename_item)
        // The rename dialog's title is checked before typing, so a missing dialog fails here and
        // not inside rename.
        assertTrue(app.texts().toString(), app.texts().contains(app.app.getString(R.string.rename_item)))
        rename("Deep cobalt")
        eventually(listOf("Deep cobalt")) { rows("rvProjectItem") }
        app.tap("ivBack")
        // Back raises the leave prompt, and btnOption1 saves the project; the stored project must
        // then hold the renamed item and set, one image and the red colour.
        app.tap("btnOption1")
        val saved = data.getProjectByCode(mood.code).blockingGet()
        assertEquals(listOf("Deep cobalt"), saved.items!!.map { it.name })
        assertEquals(listOf("Navy"), saved.sets!!.map { it.name })
        assertEquals(1, saved.images!!.size)
        assertEquals(listOf("FF0000"), saved.colors!!.map { it.hex })
        eventually("MainActivity") { screen() }
    }

    @Test
    fun addToProjectTicksAnExistingAndANewProject() {
        signIn("addtoproject@example.org")
        val cobalt = item("Cobalt")
        project("Mood")
        app.launch()
        app.press("Cobalt", long = true)
        press(R.string.add_to_project)
        assertEquals("AddToProjectActivity", screen())
        app.press("Mood")
        // Creating a new project does not tick it, so Fresh is pressed after it is named.
        press(R.string.create_new_project)
        rename("Fresh")
        app.press("Fresh")
        app.tap("ivBack")
        // On this screen the second option of the leave prompt keeps the ticks, after which both
        // projects hold Cobalt's code.
        app.tap("btnOption2")
        eventually(setOf("Mood", "Fresh")) {
            data.getAllProjects().blockingGet().filter { p -> p.items!!.any { it.code == cobalt.code } }.map { it.name }.toSet()
        }
    }

    /** BaseAdapter.add(position, item): a set created in the set selector goes just above the create-set footer. */
    @Test
    fun newSetInTheSelectorGoesAboveTheFooter() {
        signIn("addpos@example.org")
        app.launch()
        app.activity.startActivity(SetSelectorActivity.getLaunchInstance(app.activity, arrayListOf(), false))
        app.settle()
        press(R.string.create_new_set)
        rename("Reds")
        val rows = ((app.find("rvSet") as RecyclerView).adapter as SelectorAdapter).items
        // rows is the adapter's live list, so each try rereads it; the footer row has an empty
        // name, so the expected order is the new set and then an empty string.
        eventually(listOf("Reds", "")) { rows.map { (it as SetSelectorUiModel).setUiModel.name } }
    }
}
