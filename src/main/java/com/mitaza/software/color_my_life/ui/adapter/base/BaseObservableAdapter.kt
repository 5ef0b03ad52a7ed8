/*
 * Drives a RecyclerView straight from an ObservableList. A list-change callback wrapping this
 * adapter is registered at construction, and the item count and rows are read from data each time.
 */
package com.mitaza.software.color_my_life.ui.adapter.base

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

abstract class BaseObservableAdapter<M, VH : RecyclerView.ViewHolder>(
        val data: ObservableList<M>
) : RecyclerView.Adapter<VH>() {

    var onClickViewHolder: ((View, M) -> Unit)? = null
    var onClick: ((M) -> Unit)? = null
    var onLongClickByPosition: ((Int) -> Unit)? = null
    var onLongClick: ((M) -> Boolean)? = null

    @JvmName("setOnClickLambda") fun setOnClick(onClick: (M) -> Unit) { this.onClick = onClick }
    @JvmName("setOnLongClickLambda") fun setOnLongClick(onLongClick: (M) -> Boolean) { this.onLongClick = onLongClick }

    init {
        data.addOnListChangedCallback(WeakReferenceOnListChangedCallback(this))
    }

    fun getItem(position: Int) = data[position]

    val items: List<M> get() = data

    /**
     * Positions outside 0 until data.size are ignored instead of being notified.
     */
    fun updateItem(position: Int) {
        if (position in 0 until data.size)
            notifyItemChanged(position)
    }

    override fun getItemCount() = data.count()
}
