/*
 * Binds checked browse entries into a RecyclerView grid, where each entry wraps either a single
 * item or a set. getItemViewType picks ITEM_TYPE or SET_TYPE from the entry's data,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the views and then
 * calls the holder's bind. Both holders store the entry in their data binding and pass taps and
 * long presses to the adapter's onClick and onLongClick callbacks. A long press marks the entry
 * checked when the callback returns true.
 */
package com.mitaza.software.color_my_life.ui.adapter.browse

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemBrowseGridItemBinding
import com.mitaza.software.color_my_life.databinding.ItemBrowseGridSetBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel

class BrowseGridAdapter : BaseAdapter<CheckedModel<BrowseItemUiModel>, BaseBrowseItemGridViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBrowseItemGridViewHolder {
        // Any type other than ITEM_TYPE gets the set layout, including whatever the superclass
        // returns for an empty list.
        return when (viewType) {
            ITEM_TYPE -> {
                val binding = ItemBrowseGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BrowseItemGridViewHolder(binding)
            }
            else -> {
                val binding = ItemBrowseGridSetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SetBrowseItemGridViewHolder(binding)
            }
        }
    }

    /**
     * Each of the two when blocks matches only its own holder class, so exactly one runs per call.
     * An entry whose data is null or of the other model type is left unbound, with no text and no
     * click listeners set.
     */
    override fun onBindViewHolder(holder: BaseBrowseItemGridViewHolder, position: Int) {
        when (holder) {
            is BrowseItemGridViewHolder -> {
                getItem(position).data?.let { model ->
                    if (model is ItemUiModel) {
                        (holder.itemView.findViewById<View>(R.id.tvTitle) as AppCompatTextView).text = model.name
                        (holder.itemView.findViewById<View>(R.id.tvCategory) as AppCompatTextView).text =
                            holder.itemView.context.getString(R.string.chosen_category, model.category?.name)
                        (holder.itemView.findViewById<View>(R.id.ivItemImage) as AppCompatImageView).requestLayout()
                        holder.bind(getItem(position))
                    }
                }
            }
        }

        when (holder) {
            is SetBrowseItemGridViewHolder -> {
                getItem(position).data?.let { model ->
                    if (model is SetUiModel) {
                        // Stored colors may come with or without a leading hash; for example
                        // FF8800 is parsed as #FF8800, and a string parseColor cannot read makes
                        // it throw.
                        if ('#' in model.color) {
                            (holder.itemView.findViewById<View>(R.id.setFolderImageView) as AppCompatImageView).setColorFilter(Color.parseColor(model.color))
                        } else {
                            (holder.itemView.findViewById<View>(R.id.setFolderImageView) as AppCompatImageView).setColorFilter(Color.parseColor("#" + model.color))
                        }
                        (holder.itemView.findViewById<View>(R.id.tvTitle) as AppCompatTextView).text = model.name
                        (holder.itemView.findViewById<View>(R.id.tvDescription) as AppCompatTextView).text = model.items.size.toString() + " " + holder.itemView.context.getString(R.string.item)
                        holder.bind(getItem(position))
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An ItemUiModel yields ITEM_TYPE; any other data, null included, yields SET_TYPE.
        return if (items.isNotEmpty()) {
            if (getItem(position).data is ItemUiModel) {
                ITEM_TYPE
            } else {
                SET_TYPE
            }
        } else {
            super.getItemViewType(position)
        }
    }

    inner class BrowseItemGridViewHolder(
        private val binding: ItemBrowseGridItemBinding
    ) : BaseBrowseItemGridViewHolder(binding.root) {

        /**
         * Stores the entry in the layout binding and sets fresh listeners on every bind, so a
         * recycled holder acts on its current entry.
         */
        fun bind(item: CheckedModel<BrowseItemUiModel>) {
            binding.model = item

            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }

            // Returning true consumes the long press, so the plain click listener does not also
            // fire; the entry is checked only when onLongClick is set and returns true.
            binding.root.setOnLongClickListener {
                if (onLongClick?.invoke(item) == true) {
                    item.isChecked.set(true)
                }
                true
            }
        }
    }

    inner class SetBrowseItemGridViewHolder(
        private val binding: ItemBrowseGridSetBinding
    ) : BaseBrowseItemGridViewHolder(binding.root) {

        /**
         * Same binding and listener logic as the item holder, for the set layout binding.
         */
        fun bind(item: CheckedModel<BrowseItemUiModel>) {
            binding.model = item

            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }

            binding.root.setOnLongClickListener {
                if (onLongClick?.invoke(item) == true) {
                    item.isChecked.set(true)
                }
                true
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and compared in onCreateViewHolder.
         */
        const val ITEM_TYPE = 1
        const val SET_TYPE = 2
    }
}
