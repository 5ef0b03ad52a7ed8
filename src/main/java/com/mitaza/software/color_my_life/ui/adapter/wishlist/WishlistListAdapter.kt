/*
 * Shows the same checkable item models as WishlistGridAdapter, but as list rows. Each holder sends
 * taps to onClick and long presses to onLongClick, and it checks the model only when onLongClick
 * answers true.
 */
package com.mitaza.software.color_my_life.ui.adapter.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.databinding.ItemWishlistListItemBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel

class WishlistListAdapter(data: ObservableList<CheckedModel<ItemUiModel>>) :
    BaseObservableAdapter<CheckedModel<ItemUiModel>, WishlistListAdapter.WishListViewHolder>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListViewHolder {
        val binding = ItemWishlistListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class WishListViewHolder(private val binding: ItemWishlistListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemUiModel: CheckedModel<ItemUiModel>) {
            // Wired inside bind rather than in the holder constructor, because a recycled holder
            // would otherwise keep reporting the model it first showed.
            binding.root.setOnClickListener { onClick?.invoke(itemUiModel) }
            binding.root.setOnLongClickListener {
                if (onLongClick?.invoke(itemUiModel) == true) {
                    itemUiModel.isChecked.set(true)
                }
                // The long press is always consumed, whatever the callback returned, so the click
                // listener never fires after it.
                true
            }
            binding.model = itemUiModel
        }
    }
}
