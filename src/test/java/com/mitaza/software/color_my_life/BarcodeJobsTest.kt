/*
 * Each test starts on a new item's ItemDetailsActivity, opened from the plus menu by setUp.
 * Barcodes come in through scan, the picker or the search screen, and the results are read back
 * from the item's editable sheet with row. scan opens BarcodeScannerActivity, sets a zxing-style
 * result on it and finishes it, so AppDriver hands that result back to item details. Lists are
 * read through their adapters, or through view holders after scrolling, because only bound rows
 * have views.
 */
package com.mitaza.software.color_my_life

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.client.android.Intents
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.BARCODE
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType.ITEM_NAME
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Scan, barcode search, duplicates, from a new item's details, against the stand-in's barcode data. */
class BarcodeJobsTest : JobsTest() {

    @Before
    fun setUp() {
        signIn("bob@example.org")
        // the paid state that creating an item needs (again after the start's status check)
        storePaid()
        app.launch()
        storePaid()
        app.tap("flPlusItem")
        app.option("btnCreateItemComponent")
        // Tapping the create option opens item details directly, with no dialog in between.
        assertEquals("ItemDetailsActivity", app.screenName())
    }

    /** The texts of one row of the item's editable sheet. */
    private fun row(type: BottomSheetViewEditableType): List<String> {
        val sheet = app.activity.findViewById<RecyclerView>(R.id.rvBottomSheetViewEditable)
        // Scrolling and a short settle get the row bound, so findViewHolderForAdapterPosition does
        // not return null; type.position is the sheet row for that field.
        sheet.scrollToPosition(type.position)
        app.settle(100)
        return app.views(sheet.findViewHolderForAdapterPosition(type.position)!!.itemView)
            .filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** The camera is a device this machine lacks: the scanner screen opens, then returns what zxing returns for a read code. */
    private fun scan(code: String) {
        app.tap("llComponentScanBarcode")
        assertEquals("BarcodeScannerActivity", app.screenName())
        // The RESULT and RESULT_FORMAT extras give the shape of a zxing scan result, which is what
        // the app reads from the returned intent.
        app.activity.setResult(Activity.RESULT_OK, Intent(Intents.Scan.ACTION)
            .putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "UPC_A"))
        app.activity.finish()
        // settle runs AppDriver's follow, which delivers the result to ItemDetailsActivity and
        // resumes it.
        app.settle()
    }

    private fun list(id: Int) = app.activity.findViewById<RecyclerView>(id)

    @Suppress("UNCHECKED_CAST")
    private fun results() = (list(R.id.rvBarcodeSearchItemPicker).adapter as BaseAdapter<BarcodeItemUiModel, *>).items

    private fun tapRow(listId: Int, position: Int, childId: Int? = null) {
        list(listId).scrollToPosition(position)
        app.settle(100)
        // childId is for rows whose click handler is on an inner view instead of the row itself,
        // such as the search result card.
        val row = list(listId).findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == null) row else row.findViewById(childId)).performClick()
        app.settle()
    }

    @Test
    fun scanFillsTheItemOrSaysNotFound() {
        // The first code is expected to match nothing and show barcode_not_found. The second
        // matches one product, whose name and barcode then fill the sheet.
        scan("000000000017")
        assertTrue(app.texts().toString(), app.app.getString(R.string.barcode_not_found) in app.texts())
        app.tap("btnPositive")
        scan("012345678905")
        assertEquals("ItemDetailsActivity", app.screenName())
        assertTrue(row(ITEM_NAME).toString(), "Acrylic paint Cadmium Red 75 ml" in row(ITEM_NAME))
        assertTrue(row(BARCODE).toString(), "012345678905" in row(BARCODE))
    }

    @Test
    fun scanWithSeveralMatchesOpensThePicker() {
        // This code is expected to match two products, so the picker opens instead of filling the
        // item. Row 1 is chosen, and its name lands in the sheet after btnSave.
        scan("012345679999")
        assertEquals("BarcodeItemPickerActivity", app.screenName())
        assertEquals(2, list(R.id.rvBarcodeItemPicker).adapter!!.itemCount)
        tapRow(R.id.rvBarcodeItemPicker, 1)
        app.tap("btnSave")
        assertEquals("ItemDetailsActivity", app.screenName())
        assertTrue(row(ITEM_NAME).toString(), "Acrylic paint Titanium White 75 ml (student grade)" in row(ITEM_NAME))
    }

    @Test
    fun searchWithAFilterPagesAndTakesAResult() {
        app.tap("llComponentSearch")
        assertEquals("BarcodeSearchActivity", app.screenName())
        app.type("etSearch", "ml")
        Thread.sleep(1100) // the screen searches 1 s after the last keystroke
        app.settle()
        // A page holds 20 results, so the first request fills exactly one page.
        assertEquals(20, results().size)
        // the drawer's category filter: "Paint" (the test ends the drawer's slides at once)
        app.tap("llFilter")
        val drawer = app.activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.END, false)
        app.settle()
        val filters = list(R.id.rvFilter)
        // Looks for the category row showing "Paint" among the bound filter rows. first throws if
        // no bound row shows it.
        val paint = (0 until filters.adapter!!.itemCount).first { p ->
            filters.findViewHolderForAdapterPosition(p)?.itemView?.let { v -> app.views(v).any { it is TextView && it.text == "Paint" } } == true
        }
        tapRow(R.id.rvFilter, paint)
        app.tap("btnApply")
        drawer.closeDrawer(GravityCompat.END, false)
        app.settle()
        // The Paint filter still fills a whole first page, so the count stays at 20.
        assertEquals(20, results().size)
        // scrolled to the end, the second page comes: 21 paints of the 24 texts with "ml"
        list(R.id.rvBarcodeSearchItemPicker).smoothScrollToPosition(19)
        app.settle()
        assertEquals(21, results().size)
        // Every loaded result, across both pages, has the Paint category.
        assertEquals(setOf("Paint"), results().map { it.category }.toSet())
        val taken = results()[0].description
        // The click goes to the found-item card child, whose description becomes the new item's
        // name.
        tapRow(R.id.rvBarcodeSearchItemPicker, 0, R.id.сlFoundBarcodeItem)
        assertEquals("ItemDetailsActivity", app.screenName())
        assertTrue(row(ITEM_NAME).toString(), taken in row(ITEM_NAME))
    }

    @Test
    fun duplicatesAndExistingItemsSaveAnyway() {
        // Saving an item with the same barcode first makes the scan find a duplicate among the
        // user's own items.
        val mine = ItemUiModel(name = "My coral", barcode = "098765432109", barcode_type = "upc", category = CategoryUiModel(2, "Markers"))
        data.addOrUpdateItem(mine.toItemDbModel()).blockingAwait()
        scan("098765432109")
        assertEquals("DuplicateItemsActivity", app.screenName())
        assertTrue(app.texts().toString(), "My coral" in app.texts())
        // Saving anyway keeps the scanned product's data, not the saved item's.
        app.tap("btnSaveAnyway")
        assertEquals("ItemDetailsActivity", app.screenName())
        assertTrue(row(ITEM_NAME).toString(), "Alcohol marker Coral Pink" in row(ITEM_NAME))
        // no screen opens ExistingItemsActivity today: item details' own launcher does
        (app.activity as ItemDetailsActivity).showExisitngItemsActivity(listOf(mine), mine)
        app.settle()
        assertEquals("ExistingItemsActivity", app.screenName())
        // Saving anyway here copies the existing item, so its name "My coral" fills the sheet.
        app.tap("btnSaveAnyway")
        assertEquals("ItemDetailsActivity", app.screenName())
        assertTrue(row(ITEM_NAME).toString(), "My coral" in row(ITEM_NAME))
    }
}
