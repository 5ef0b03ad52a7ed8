/*
 * Keeps an adapter's rows in a single mutable list and pairs most edits with the RecyclerView
 * notify call that fits them. Subclasses create the view holders and read rows through getItem,
 * and the click callbacks are stored here for them to invoke.
 */
package com.mitaza.software.color_my_life.ui.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.util.extension.inflate

abstract class BaseAdapter<M, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var onClick: ((M) -> Unit)? = null
    var onLongClick: ((M) -> Boolean)? = null

    @JvmName("setOnClickLambda") fun setOnClick(onClick: (M) -> Unit) { this.onClick = onClick }
    @JvmName("setOnLongClickLambda") fun setOnLongClick(onLongClick: (M) -> Boolean) { this.onLongClick = onLongClick }

    val items: MutableList<M> = mutableListOf()
        @JvmName("itemList") get

    override fun getItemCount(): Int {
        return items.size
    }

    fun add(item: M) {
        items.add(item)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Unlike replace(items), this sends no notification, so the view shows the old rows until
     * something else refreshes it.
     */
    fun setItems(items: List<M>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun addAll(items: List<M>) {
        val sizeBefore: Int = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(sizeBefore, items.size)
    }

    fun add(position: Int, item: M) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Inserting in the middle shifts the later rows, so the whole set is redrawn.
     */
    fun addAll(position: Int, items: List<M>) {
        this.items.addAll(position, items)
        notifyDataSetChanged()
    }

    fun replace(position: Int, item: M) {
        if (position == RecyclerView.NO_POSITION) return
        items[position] = item
        notifyItemChanged(position)
    }

    fun replace(items: List<M>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * positionTo is exclusive: remove(1, 3) drops rows 1 and 2.
     */
    fun remove(positionFrom: Int, positionTo: Int) {
        items.subList(positionFrom, positionTo).clear()
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // The rows after the removed one shift up and are rebound; for example, removing row 1
        // from 5 rows leaves 4, and rows 1 to 3 are marked changed.
        notifyItemRangeChanged(position, itemCount - position)
    }

    /**
     * Removes only the first equal item; an item that is not in the list is ignored.
     */
    fun remove(item: M) {
        val position = items.indexOf(item)
        if (position != -1) {
            items.remove(item).let {
                notifyItemRemoved(position)
            }
        }
    }

    fun getItem(position: Int): M {
        return items[position]
    }

    /**
     * Returns the backing list itself, so edits made through it send no notifications.
     */
    fun getItems(): MutableList<M> {
        return items
    }

    protected fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View? {
        return parent.inflate(layoutRes)
    }
}
