/*
 * Drives the adapter base classes through anonymous subclasses that never create or bind rows, and
 * records what a registered AdapterDataObserver hears. The observer is registered only after the
 * initial data is in place, so the log holds just the notifications of the call under test. The
 * last test checks when ImageUiModelDiffUtils gives a specific change payload.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.app.Application
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.adapter.payload.ChangedPrimaryPayload
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.utils.diffUtils.ImageUiModelDiffUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Row rules of the adapter bases and the image diff. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdapterRulesTest {

    /**
     * Observer callbacks as "kind start count" strings; JUnit creates a new test instance per
     * method, so the list starts empty in each test.
     */
    private val events = mutableListOf<String>()
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart $itemCount" }
        // Overriding the three-argument form catches range changes with or without a payload,
        // because RecyclerView routes both through it.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "changed $positionStart $itemCount" }
    }

    @Test
    fun addAtPositionInsertsThere() {
        val adapter = object : BaseAdapter<String, RecyclerView.ViewHolder>() {
            // Never reached, because no RecyclerView is attached to create rows.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        adapter.replace(listOf("a", "b"))
        adapter.registerAdapterDataObserver(observer)
        adapter.add(1, "new")
        assertEquals(listOf("a", "new", "b"), adapter.items)
        // Exactly one event: one row inserted at index 1, with no other notification for the add.
        assertEquals(listOf("inserted 1 1"), events)
    }

    @Test
    fun updateItemReachesTheLastRow() {
        val data = ObservableArrayList<String>().apply { addAll(listOf("a", "b", "c")) }
        val adapter = object : BaseObservableAdapter<String, RecyclerView.ViewHolder>(data) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        adapter.registerAdapterDataObserver(observer)
        // Index 2 is the last of three rows and must notify one change; index 3 is past the end
        // and must notify nothing, so the log holds a single event.
        adapter.updateItem(2)
        adapter.updateItem(3)
        assertEquals(listOf("changed 2 1"), events)
    }

    @Test
    fun primaryPayloadOnlyWhenPrimaryIsTheSoleChange() {
        val diff = ImageUiModelDiffUtils()
        // The three Uris are arbitrary; only which fields differ between old and new matters.
        val old = ImageUiModel("A", Uri.parse("o"), Uri.parse("p"), Uri.parse("t"), isPrimary = false)
        // When isPrimary is the only changed field, the payload carries the new flag, so a holder
        // can update just that part.
        val payload = diff.getChangePayload(old, old.copy(isPrimary = true))
        assertTrue(payload is ChangedPrimaryPayload && payload.isPrimary)
        // If any other field also changes, the payload is null, which DiffUtil treats as a request
        // for a full rebind.
        assertNull(diff.getChangePayload(old, old.copy(isPrimary = true, optimizedImageUri = Uri.parse("q"))))
    }
}
