/*
 * Lists barcode search results through data binding and passes a tap on a row's container layout
 * to the inherited onClick callback, along with that row's item.
 */
package com.mitaza.software.color_my_life.ui.adapter.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemBarcodeSearchItemBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel

class BarcodeSearchAdapter : BaseAdapter<BarcodeItemUiModel, BarcodeSearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemBarcodeSearchItemBinding =
            ItemBarcodeSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled row reports the item it shows now
        // rather than an earlier one; when onClick is null, the tap does nothing.
        holder.itemView.findViewById<ConstraintLayout>(R.id.сlFoundBarcodeItem).setOnClickListener {
            onClick?.invoke(item)
        }
    }

    inner class ViewHolder(private val binding: ItemBarcodeSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BarcodeItemUiModel) {
            binding.item = item
        }
    }
}
