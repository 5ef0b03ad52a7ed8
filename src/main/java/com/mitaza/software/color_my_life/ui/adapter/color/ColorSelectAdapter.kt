/*
 * Lists ColorUiModel items as ItemColorSelectBinding rows, each with an ivDeleteImageItem view
 * that reports its row. Binding sets the item as the layout's colorItem variable, then registers a
 * listener through setOnSingleClickListener that passes that same item to the base adapter's
 * onClick callback.
 */
package com.mitaza.software.color_my_life.ui.adapter.color

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.databinding.ItemColorSelectBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.util.extension.setOnSingleClickListener

class ColorSelectAdapter : BaseAdapter<ColorUiModel, ColorSelectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemColorSelectBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is registered again on every bind, so a recycled holder reports the item it
         * shows now rather than an earlier one.
         */
        fun bind(item: ColorUiModel) = with(binding) {
            colorItem = item
            ivDeleteImageItem.setOnSingleClickListener {
                // onClick is nullable, so with no callback set a tap on the view does nothing.
                onClick?.invoke(item)
            }
        }
    }
}
