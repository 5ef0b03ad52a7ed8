/*
 * Drives a sidebar list of filter selectors that mixes headers, checkable selector rows of six
 * model types and a show-more toggle row. getItemViewType maps each model's class to an
 * RvFilterGroupType code, onCreateViewHolder inflates the matching data-binding layout for that
 * code, and onBindViewHolder casts the item back to the same model class and binds it. Checkable
 * rows write each checkbox toggle straight into the model's checked field, so the list of models,
 * not the views, holds the selection that unSelectAll resets. The adapter also acts as a
 * StickyHeaderHandler by handing out a copy of its items.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemBrowseItemTypeSelectorBinding
import com.mitaza.software.color_my_life.databinding.ItemCategorySelectorBinding
import com.mitaza.software.color_my_life.databinding.ItemColorSelectorBinding
import com.mitaza.software.color_my_life.databinding.ItemManufacturerSelectorBinding
import com.mitaza.software.color_my_life.databinding.ItemQuantitySelectorBinding
import com.mitaza.software.color_my_life.databinding.ItemRvSearchHeaderBinding
import com.mitaza.software.color_my_life.databinding.ItemRvShowMoreBinding
import com.mitaza.software.color_my_life.databinding.ItemStorageSelectorBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType
import com.mitaza.software.color_my_life.ui.model.ItemShowMoreUiModel
import com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel
import com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler

/**
 * items and getItem are inherited rather than declared here; this class adds the per-type layouts,
 * the checkbox-to-model syncing and the show-more toggle.
 */
class SideBarPickerAdapter :
    BaseAdapter<SelectorUiModel, SideBarPickerAdapter.BaseSelectorViewHolder>(), StickyHeaderHandler {

    /**
     * Optional callback run after a show-more row flips its isOpen flag; when it is null the click
     * still toggles and rebinds the row.
     */
    var onShowMoreClick: ((ItemShowMoreUiModel) -> Unit)? = null

    /**
     * A var of function type already gets a JVM setter named setOnShowMoreClick taking the same
     * parameter type, so this function needs a different JVM name to avoid a signature clash; from
     * Kotlin both routes assign the same field.
     */
    @JvmName("setOnShowMoreClickLambda") fun setOnShowMoreClick(onShowMoreClick: (ItemShowMoreUiModel) -> Unit) { this.onShowMoreClick = onShowMoreClick }

    /**
     * Clears the selection in the models rather than in the views; every item in the list, headers
     * and show-more rows included, gets checked set to false because checked is a member of
     * SelectorUiModel.
     */
    fun unSelectAll(){
        items.forEach{ item -> item.checked = false }
        // A full refresh is needed because only model fields changed; without it, visible
        // checkboxes keep their old ticks until they happen to be rebound.
        notifyDataSetChanged()
    }

    override fun getAdapterData(): MutableList<out Any> {
        // toMutableList builds a new list, so the sticky-header handler gets a snapshot of the
        // current items, and later changes to items do not show up in a list it already holds.
        return items.toMutableList()
    }

    override fun getItemViewType(position: Int): Int {
        // The first matching branch wins, so the order matters only if one model class extends
        // another; anything unmatched yields -1, which no branch of onCreateViewHolder names.
        return when (getItem(position)) {
            is StickyHeaderUiModel -> RvFilterGroupType.HEADER.type
            is CategorySelectorUiModel -> RvFilterGroupType.CATEGORY.type
            is ManufacturerSelectorUiModel -> RvFilterGroupType.MANUFACTURER.type
            is BrowseItemTypeSelectorUiModel -> RvFilterGroupType.ITEM_TYPE.type
            is StorageSelectorUiModel -> RvFilterGroupType.STORAGE.type
            is QuantitySelectorUiModel -> RvFilterGroupType.QUANTITY.type
            is ColorSelectorUiModel -> RvFilterGroupType.COLOR.type
            is ItemShowMoreUiModel -> RvFilterGroupType.SHOW_MORE.type
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSelectorViewHolder {
        // Each viewType here is the code getItemViewType produced for the item's model class;
        // inflating with attachToRoot false lets RecyclerView attach the row itself.
        return when (viewType) {
            RvFilterGroupType.HEADER.type -> {
                HeaderViewHolder(
                    ItemRvSearchHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RvFilterGroupType.CATEGORY.type -> {
                CategoryViewHolder(
                    ItemCategorySelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RvFilterGroupType.MANUFACTURER.type -> {
                ManufacturerViewHolder(
                    ItemManufacturerSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RvFilterGroupType.ITEM_TYPE.type -> {
                BrowseItemTypeViewHolder(
                    ItemBrowseItemTypeSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RvFilterGroupType.STORAGE.type -> {
                StorageViewHolder(
                    ItemStorageSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RvFilterGroupType.QUANTITY.type -> {
                QuantityViewHolder(
                    ItemQuantitySelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RvFilterGroupType.COLOR.type -> {
                ColorViewHolder(
                    ItemColorSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached for SHOW_MORE and also for any code not listed above, including -1.
                ShowMoreViewHolder(
                    ItemRvShowMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseSelectorViewHolder, position: Int) {
        // Dispatch is on the holder class, which onCreateViewHolder chose from this same item's
        // view type, so each cast below matches the model at this position.
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position) as StickyHeaderUiModel
                holder.bind(item)
            }
            is CategoryViewHolder -> {
                val item = getItem(position) as CategorySelectorUiModel
                holder.bind(item)
                holder.itemView.apply {
                    // A new listener replaces the old one on every bind, so a recycled row always
                    // acts on the item it currently shows rather than the one it showed before.
                    setOnClickListener {
                        val cbSelectCategory = findViewById<AppCompatCheckBox>(R.id.cbSelectCategory)
                        // The checkbox is flipped first and its new state is then copied into the
                        // model, which is what survives recycling; for example, clicking an
                        // unticked row ticks the box and sets item.checked to true.
                        cbSelectCategory.isChecked = !cbSelectCategory.isChecked
                        item.checked = cbSelectCategory.isChecked
                    }
                }
            }
            is ManufacturerViewHolder -> {
                val item = getItem(position) as ManufacturerSelectorUiModel
                holder.bind(item)
                holder.itemView.apply {
                    setOnClickListener {
                        val cbSelectManufacturer = findViewById<AppCompatCheckBox>(R.id.cbSelectManufacturer)
                        cbSelectManufacturer.isChecked = !cbSelectManufacturer.isChecked
                        item.checked = cbSelectManufacturer.isChecked
                    }
                }
            }
            is BrowseItemTypeViewHolder -> {
                val item = getItem(position) as BrowseItemTypeSelectorUiModel
                holder.bind(item)
                holder.itemView.apply {
                    setOnClickListener {
                        val cbSelectManufacturer = findViewById<AppCompatCheckBox>(R.id.cbSelectManufacturer)
                        cbSelectManufacturer.isChecked = !cbSelectManufacturer.isChecked
                        item.checked = cbSelectManufacturer.isChecked
                    }
                }
            }
            is StorageViewHolder -> {
                val item = getItem(position) as StorageSelectorUiModel
                holder.bind(item)
                holder.itemView.apply {
                    setOnClickListener {
                        val cbSelectStorage = findViewById<AppCompatCheckBox>(R.id.cbSelectStorage)
                        cbSelectStorage.isChecked = !cbSelectStorage.isChecked
                        item.checked = cbSelectStorage.isChecked
                    }
                }
            }
            is QuantityViewHolder -> {
                val item = getItem(position) as QuantitySelectorUiModel
                holder.bind(item)
                holder.itemView.apply {
                    setOnClickListener {
                        val cbSelectManufacturer = findViewById<AppCompatCheckBox>(R.id.cbSelectManufacturer)
                        cbSelectManufacturer.isChecked = !cbSelectManufacturer.isChecked
                        item.checked = cbSelectManufacturer.isChecked
                    }
                }
            }
            is ColorViewHolder -> {
                val item = getItem(position) as ColorSelectorUiModel
                holder.bind(item)
                holder.itemView.apply {
                    setOnClickListener {
                        val cbSelectManufacturer = findViewById<AppCompatCheckBox>(R.id.cbSelectManufacturer)
                        cbSelectManufacturer.isChecked = !cbSelectManufacturer.isChecked
                        item.checked = cbSelectManufacturer.isChecked
                    }
                }
            }
            is ShowMoreViewHolder -> {
                val item = getItem(position) as ItemShowMoreUiModel
                holder.bind(item)
                holder.itemView.setOnClickListener {
                    // Flip, then rebind so the row shows the new state at once; the callback runs
                    // last and so sees the updated value, e.g. isOpen goes from false to true
                    // before onShowMoreClick receives the item.
                    item.isOpen = !item.isOpen
                    holder.bind(item)
                    onShowMoreClick?.invoke(item)
                }
            }
        }
    }

    /**
     * Common supertype so one adapter can hold every row kind; it adds nothing beyond
     * RecyclerView.ViewHolder.
     */
    abstract class BaseSelectorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(private val binding: ItemRvSearchHeaderBinding) :
        BaseSelectorViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new variable immediately instead of waiting for the
         * next frame, so the row is correct before RecyclerView measures and draws it; the other
         * holders follow the same pattern.
         */
        fun bind(item: StickyHeaderUiModel) = with(binding) {
            header = item
            executePendingBindings()
        }
    }

    class CategoryViewHolder(private val binding: ItemCategorySelectorBinding) :
        BaseSelectorViewHolder(binding.root) {
        fun bind(item: CategorySelectorUiModel) = with(binding) {
            selector = item
            executePendingBindings()
        }
    }

    class ManufacturerViewHolder(private val binding: ItemManufacturerSelectorBinding) :
        BaseSelectorViewHolder(binding.root) {
        fun bind(item: ManufacturerSelectorUiModel) = with(binding) {
            selector = item
            executePendingBindings()
        }
    }

    class BrowseItemTypeViewHolder(private val binding: ItemBrowseItemTypeSelectorBinding) :
        BaseSelectorViewHolder(binding.root) {
        fun bind(item: BrowseItemTypeSelectorUiModel) = with(binding) {
            selector = item
            executePendingBindings()
        }
    }

    class StorageViewHolder(private val binding: ItemStorageSelectorBinding) :
        BaseSelectorViewHolder(binding.root) {
        fun bind(item: StorageSelectorUiModel) = with(binding) {
            selector = item
            executePendingBindings()
        }
    }

    class QuantityViewHolder(private val binding: ItemQuantitySelectorBinding) :
        BaseSelectorViewHolder(binding.root) {
        fun bind(item: QuantitySelectorUiModel) = with(binding) {
            selector = item
            executePendingBindings()
        }
    }

    class ColorViewHolder(private val binding: ItemColorSelectorBinding) :
        BaseSelectorViewHolder(binding.root) {
        fun bind(item: ColorSelectorUiModel) = with(binding) {
            selector = item
            executePendingBindings()
        }
    }


    class ShowMoreViewHolder(private val binding: ItemRvShowMoreBinding) :
        BaseSelectorViewHolder(binding.root) {
        /**
         * Also called from the click handler right after isOpen flips, so this one row redraws its
         * open or closed state without a full adapter refresh.
         */
        fun bind(item: ItemShowMoreUiModel) = with(binding) {
            model = item
            executePendingBindings()
        }
    }

}
