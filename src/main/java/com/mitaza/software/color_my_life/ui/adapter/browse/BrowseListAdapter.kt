/*
 * Shows checked browse entries as rows, each holding a single item or a set, using the same type
 * dispatch as the grid adapter. An item row shows its title, category and quantity plus a
 * horizontal strip of color chips. That strip is filled only after the description container has
 * been laid out, because the number of chips depends on its pixel width. A set row tints a folder
 * image with the set's color and shows its item count. Both holders store the entry in their data
 * binding and forward taps and long presses to the adapter's callbacks.
 */
package com.mitaza.software.color_my_life.ui.adapter.browse

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemBrowseListItemBinding
import com.mitaza.software.color_my_life.databinding.ItemBrowseListSetBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.adapter.color.ColorAdapter
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.util.COLOR_ITEM_WIDTH
import com.mitaza.software.color_my_life.util.dpToPx
import com.mitaza.software.color_my_life.util.extension.init

class BrowseListAdapter : BaseAdapter<CheckedModel<BrowseItemUiModel>, BaseBrowseItemListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBrowseItemListViewHolder {
        return when (viewType) {
            ITEM_TYPE -> {
                val binding = ItemBrowseListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BrowseItemListViewHolder(binding)
            }
            else -> {
                val binding = ItemBrowseListSetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SetBrowseItemListViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseBrowseItemListViewHolder, position: Int) {
        when (holder) {
            is BrowseItemListViewHolder -> {
                // The cast matches because getItemViewType gives ITEM_TYPE only to ItemUiModel
                // data, and that type creates this holder class.
                val item = getItem(position).data as ItemUiModel
                with(holder.itemView) {
                    findViewById<AppCompatTextView>(R.id.tvTitle).text = item.name
                    findViewById<AppCompatTextView>(R.id.tvCategory).text = context.getString(R.string.chosen_category, item.category?.name)
                    findViewById<AppCompatTextView>(R.id.tvQuantity).text = context.getString(R.string.chosen_quantity, item.quantity.toString())
                    // A new ColorAdapter is made on every bind and is only attached to rvColors
                    // inside the layout callback below.
                    val colorsAdapter = ColorAdapter()
                    // Width budget per chip, from COLOR_ITEM_WIDTH.dpToPx(), used below as the divisor for the
                    // available width.
                    val chipWidth = COLOR_ITEM_WIDTH.dpToPx()
                    // The container's width may not be known yet during bind, so the chip count is
                    // computed in a global layout callback.
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            findViewById<RecyclerView>(R.id.rvColors).init(
                                colorsAdapter,
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL, false
                                )
                            )
                            // The listener removes itself from the same observer on its first
                            // call, so each bind registers one listener that runs once.
                            findViewById<ConstraintLayout>(R.id.clItemDescription).viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (item.colors.size == 0) {
                                colorsAdapter.clear()
                            } else {
                                // Show only as many colors as fit into the description width
                                val fitCount = findViewById<ConstraintLayout>(R.id.clItemDescription).width / chipWidth
                                val list = arrayListOf<ColorUiModel>()
                                // When fewer colors exist than fit, all are shown; otherwise the
                                // first fitCount are taken, which also covers the equal case
                                // because subList's end is exclusive.
                                if (item.colors.size < fitCount) {
                                    item.colors.forEach { list.add(it) }
                                } else {
                                    item.colors.subList(0, fitCount).forEach { list.add(it) }
                                }
                                colorsAdapter.clear()
                                // Duplicates are dropped after trimming, so with colors red, red,
                                // blue and room for 2, subList gives red, red and only one red
                                // chip is shown.
                                colorsAdapter.addAll(list.distinct())
                            }
                        }
                    }
                    // Registered on the description container, whose width drives fitCount.
                    findViewById<ConstraintLayout>(R.id.clItemDescription).viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
                holder.bind(getItem(position))
            }
        }

        when (holder) {
            is SetBrowseItemListViewHolder -> {
                // All non-ItemUiModel data reaches this holder through SET_TYPE, and this cast
                // expects it to be a SetUiModel.
                val set = getItem(position).data as SetUiModel
                with(holder.itemView) {
                    // A leading hash is added when missing, so A0C4FF is parsed as #A0C4FF.
                    if ('#' in set.color) {
                        findViewById<AppCompatImageView>(R.id.setFolderImageView).setColorFilter(Color.parseColor(set.color))
                    } else {
                        findViewById<AppCompatImageView>(R.id.setFolderImageView).setColorFilter(Color.parseColor("#" + set.color))
                    }
                    findViewById<AppCompatTextView>(R.id.tvTitle).text = set.name
                    // The description is the set's item count, a space, then the item string
                    // resource.
                    findViewById<AppCompatTextView>(R.id.tvDescription).text = set.items.size.toString() + " " + context.getString(R.string.item)
                }
                holder.bind(getItem(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An ItemUiModel yields ITEM_TYPE and any other value, null included, yields SET_TYPE.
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

    inner class BrowseItemListViewHolder(
        private val binding: ItemBrowseListItemBinding
    ) : BaseBrowseItemListViewHolder(binding.root) {

        /**
         * Rebinding replaces both listeners, so a recycled row always reports its current entry.
         */
        fun bind(item: CheckedModel<BrowseItemUiModel>) {
            binding.model = item

            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }

            // Returning true consumes the long press so no click follows; the entry becomes
            // checked only if onLongClick is set and returns true.
            binding.root.setOnLongClickListener {
                if (onLongClick?.invoke(item) == true) {
                    item.isChecked.set(true)
                }
                true
            }
        }
    }

    inner class SetBrowseItemListViewHolder(
        private val binding: ItemBrowseListSetBinding
    ) : BaseBrowseItemListViewHolder(binding.root) {

        /**
         * Same binding and listener logic as the item row holder, for the set row binding.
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
         * View type ids shared by getItemViewType and onCreateViewHolder.
         */
        const val ITEM_TYPE = 1
        const val SET_TYPE = 2
    }
}
