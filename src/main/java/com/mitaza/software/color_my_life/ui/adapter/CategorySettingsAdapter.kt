/*
 * Lists categories with their title and enabled flag, and each row reports its CategoryUiModel
 * through the adapter's onClick callback. The ViewHolder is inner so its listener can reach that
 * callback. bind sets the listener again on every rebind so it carries the current item.
 * executePendingBindings applies the values at once, before the recycled row is drawn.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemCategorySettingsBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel

class CategorySettingsAdapter : BaseAdapter<CategoryUiModel, CategorySettingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemCategorySettingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemCategorySettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryUiModel) {
            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }
            binding.categoryTitle = item.name
            binding.isEnabled = item.isEnabled
            binding.executePendingBindings()
        }
    }
}
