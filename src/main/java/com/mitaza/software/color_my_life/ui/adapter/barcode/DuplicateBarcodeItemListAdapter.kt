/*
 * Shows ItemUiModel entries in a plain data-bound list, with no click or long-click handling.
 */
package com.mitaza.software.color_my_life.ui.adapter.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemDuplicateBarcodeItemBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.ItemUiModel

class DuplicateBarcodeItemListAdapter : BaseAdapter<ItemUiModel, DuplicateBarcodeItemListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDuplicateBarcodeItemBinding =
            ItemDuplicateBarcodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Nothing in this adapter calls the onClick or onLongClick callbacks inherited from
     * BaseAdapter, so setting them has no effect here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemDuplicateBarcodeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemUiModel) {
            binding.item = item
        }
    }
}
