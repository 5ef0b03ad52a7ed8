/*
 * Shows a list of ColorUiModel items as ItemColorBinding rows, with no click handling.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the item at that position to the
 * holder, which stores it as the layout's colorItem variable for the layout to render.
 */
package com.mitaza.software.color_my_life.ui.adapter.color

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.databinding.ItemColorBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.ColorUiModel

class ColorAdapter : BaseAdapter<ColorUiModel, ColorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, while passing parent
        // still lets the root's layout params resolve.
        val binding = ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemColorBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ColorUiModel) {
            binding.colorItem = item
        }
    }
}
