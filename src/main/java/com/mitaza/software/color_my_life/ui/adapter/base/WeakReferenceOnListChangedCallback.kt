/*
 * Connects a databinding ObservableList to a RecyclerView adapter. Each list callback turns into
 * the matching adapter notify call. onChanged and range moves turn into a full refresh.
 */
package com.mitaza.software.color_my_life.ui.adapter.base

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Forwards the list's changes to the adapter's notify calls. The adapter is held weakly, so the
 * list does not keep it alive.
 */
class WeakReferenceOnListChangedCallback<T>(adapter: RecyclerView.Adapter<*>) :
    ObservableList.OnListChangedCallback<ObservableList<T>>() {

    private val adapterReference = WeakReference(adapter)

    override fun onChanged(sender: ObservableList<T>) {
        // Once the adapter has been collected, get() returns null and every callback does nothing,
        // so the callback can stay registered on the list.
        adapterReference.get()?.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapterReference.get()?.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapterReference.get()?.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A move of itemCount rows becomes one full refresh, so no move is translated row by row.
        adapterReference.get()?.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapterReference.get()?.notifyItemRangeRemoved(positionStart, itemCount)
    }
}
