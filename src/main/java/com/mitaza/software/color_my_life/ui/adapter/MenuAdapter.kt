/*
 * Shows the upper menu entries and reports a click by the entry's menuNameResId, so listeners tell
 * entries apart by that resource id rather than by position or model. onClickListener is read only
 * when a click happens, so it can be set after rows are bound. While it is null, clicks do
 * nothing. Rows are filled by assigning the model to the layout's data binding.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemUpperMenuBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.MenuUiModel

class MenuAdapter : BaseAdapter<MenuUiModel, MenuAdapter.ViewHolder>() {

    var onClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemUpperMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onClickListener?.invoke(item.menuNameResId)
        }
    }

    class ViewHolder(private val binding: ItemUpperMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuUiModel) {
            binding.upperMenu = item
        }
    }
}
