/*
 * Adds one footer row after the observable data, so the item count is the data size plus one.
 */
package com.mitaza.software.color_my_life.ui.adapter.base

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

abstract class BaseObservableFooterAdapter<M, VH : RecyclerView.ViewHolder>(
    data: ObservableList<M>
) : BaseObservableAdapter<M, VH>(data) {

    var onFooterClicked: (() -> Unit)? = null

    @JvmName("setOnFooterClickedLambda") fun setOnFooterClicked(onFooterClicked: () -> Unit) { this.onFooterClicked = onFooterClicked }

    /**
     * For example, with 3 items, positions 0 to 2 use the default view type and position 3 gets
     * FOOTER_ITEM.
     */
    override fun getItemViewType(position: Int) = if (position == data.size) {
        FOOTER_ITEM
    } else {
        super.getItemViewType(position)
    }

    override fun getItemCount() = super.getItemCount() + 1

    companion object {
        const val FOOTER_ITEM = 1
    }
}
