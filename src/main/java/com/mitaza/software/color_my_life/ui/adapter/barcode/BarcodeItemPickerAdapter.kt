/*
 * Shows barcode items as a radio-style picker. Binding records the position of the last enabled
 * item it sees, and a tap on another row checks that row's radio button and copies the state into
 * the item. The same tap also disables and redraws the item that was selected before, so the
 * selected position moves from the old row to the new one.
 */
package com.mitaza.software.color_my_life.ui.adapter.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemBarcodeItemPickerBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel

class BarcodeItemPickerAdapter : BaseAdapter<BarcodeItemUiModel, BarcodeItemPickerAdapter.ViewHolder>() {

    /**
     * Position of the currently selected item, or -1 for none; both binding and clicks write it.
     */
    private var oldSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemBarcodeItemPickerBinding =
            ItemBarcodeItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.isEnabled) {
            // When several enabled items are bound, the last one bound becomes the selection.
            oldSelectedPosition = position
        }
        holder.bind(item)
        holder.itemView.apply {
            setOnClickListener {
                // The stored position can be stale after the list shrinks or after the item was
                // disabled elsewhere, so it is reset to -1 to avoid reading past the end or
                // clearing the wrong item.
                if (oldSelectedPosition >= itemCount ||
                    (oldSelectedPosition != -1 && !getItem(oldSelectedPosition).isEnabled)
                ) {
                    oldSelectedPosition = -1
                }
                // A second tap on the selected row does nothing, so it cannot be unchecked this
                // way.
                if (oldSelectedPosition != position) {
                    val rbSelectCategory = findViewById<AppCompatRadioButton>(R.id.rbSelectCategory)
                    rbSelectCategory.isChecked = !rbSelectCategory.isChecked
                    item.isEnabled = rbSelectCategory.isChecked
                    // For example, with row 2 selected, a tap on row 5 enables row 5, disables row
                    // 2 and redraws it, and then stores 5.
                    if (oldSelectedPosition != -1) {
                        val oldSelectedItem = getItem(oldSelectedPosition)
                        oldSelectedItem.isEnabled = false
                        notifyItemChanged(oldSelectedPosition)
                    }
                    oldSelectedPosition = position
                }
            }
        }
    }


    inner class ViewHolder(private val binding: ItemBarcodeItemPickerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BarcodeItemUiModel) {
            binding.item = item
        }
    }
}
