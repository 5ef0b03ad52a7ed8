/*
 * Binds an observable list of checkable item models to a RecyclerView as grid cells, giving each
 * holder the model at its position. Taps go to onClick, and long presses go to onLongClick. A long
 * press marks the model checked only when that callback returns true.
 */
package com.mitaza.software.color_my_life.ui.adapter.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.databinding.ItemWishlistGridItemBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel

class WishlistGridAdapter(data: ObservableList<CheckedModel<ItemUiModel>>) :
    BaseObservableAdapter<CheckedModel<ItemUiModel>, WishlistGridAdapter.WishGridViewHolder>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishGridViewHolder {
        val binding = ItemWishlistGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishGridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class WishGridViewHolder(private val binding: ItemWishlistGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind because holders are recycled, so each lambda must
         * capture the model now shown.
         */
        fun bind(itemUiModel: CheckedModel<ItemUiModel>) {
            binding.root.setOnClickListener {
                onClick
                    ?.invoke(itemUiModel)
            }
            binding.root.setOnLongClickListener {
                // A null callback or a false result leaves isChecked unchanged. Returning true
                // below consumes the press, so no click follows it.
                if (onLongClick?.invoke(itemUiModel) == true) itemUiModel.isChecked.set(true)
                true
            }
            binding.model = itemUiModel
        }
    }
}
