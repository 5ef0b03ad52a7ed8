/*
 * Base view holder that inflates its layout into parent without attaching it and wraps the view in
 * the binding built by createBinding. Subclasses call bind to store the current item and may
 * override unbind and payload, which do nothing by default.
 */
package com.mitaza.software.color_my_life.ui.adapter.base

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : Any, VB : ViewBinding>(
    parent: ViewGroup,
    createBinding: (View) -> VB,
    @LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(
    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(layoutRes, parent, false)
) {
    protected val binding: VB = createBinding(itemView)

    /**
     * Taken once at construction from the root view.
     */
    protected val resource: Resources = binding.root.resources

    /**
     * Reading item before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var item: T
        protected set

    protected val context: Context get() = binding.root.context

    /**
     * Call it each time you want to bind item to UI.
     */
    open fun bind(newItem: T) {
        item = newItem
    }

    open fun unbind() {
        // do nothing
    }

    open fun payload(payload: Any) {
        // do nothing
    }
}
