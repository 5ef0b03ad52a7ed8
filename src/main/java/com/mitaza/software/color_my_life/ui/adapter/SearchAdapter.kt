/*
 * Shows mixed search results (items, tags and colors) in one list, choosing a layout per entry
 * from its runtime type. getItemViewType maps each model class to a constant, and
 * onCreateViewHolder inflates the binding for that constant. onBindViewHolder then casts the entry
 * back to the model its holder expects. The three steps must agree, so a new result type needs a
 * constant, a create branch and a bind branch. Each holder applies its binding at once rather than
 * waiting for the next binding pass.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemColorSearchResultBinding
import com.mitaza.software.color_my_life.databinding.ItemSearchResultBinding
import com.mitaza.software.color_my_life.databinding.ItemTagSearchResultBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel

/**
 * Each constant keys one layout. Values must differ from each other and from -1, which
 * getItemViewType returns for unknown models.
 */
private const val ITEM_SEARCH_VIEW_TYPE = 1
private const val TAG_SEARCH_VIEW_TYPE = 2
private const val COLOR_SEARCH_ITEM_VIEW_TYPE = 3

class SearchAdapter : BaseAdapter<SearchUiModel, SearchAdapter.BaseSearchViewHolder>() {

    /**
     * A SearchUiModel of any other subtype maps to -1, and onCreateViewHolder then throws for it.
     * Such an entry fails when its holder is created rather than showing an empty row.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ItemSearchUiModel -> ITEM_SEARCH_VIEW_TYPE
        is TagSearchUiModel -> TAG_SEARCH_VIEW_TYPE
        is ColorSearchUiModel -> COLOR_SEARCH_ITEM_VIEW_TYPE
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSearchViewHolder {
        return when (viewType) {
            ITEM_SEARCH_VIEW_TYPE -> {
                val binding = ItemSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemSearchViewHolder(binding)
            }
            TAG_SEARCH_VIEW_TYPE -> {
                val binding = ItemTagSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TagSearchViewHolder(binding)
            }
            COLOR_SEARCH_ITEM_VIEW_TYPE -> {
                val binding = ItemColorSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ColorSearchViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type in ${javaClass.simpleName}")
        }
    }

    /**
     * The casts hold because RecyclerView builds each holder from the view type of the position it
     * binds. For example, a TagSearchUiModel gives type 2, which creates a TagSearchViewHolder and
     * takes the TagSearchUiModel cast. The when has no else, so any other holder type would be
     * left unbound.
     */
    override fun onBindViewHolder(holder: BaseSearchViewHolder, position: Int) {
        when (holder) {
            is ItemSearchViewHolder -> holder.bind(getItem(position) as ItemSearchUiModel)
            is TagSearchViewHolder -> holder.bind(getItem(position) as TagSearchUiModel)
            is ColorSearchViewHolder -> holder.bind(getItem(position) as ColorSearchUiModel)
        }
    }

    /**
     * Common supertype that lets one adapter return holders for three different bindings.
     */
    abstract class BaseSearchViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemSearchViewHolder(private val binding: ItemSearchResultBinding) :
        BaseSearchViewHolder(binding.root) {

        fun bind(item: ItemSearchUiModel) {
            binding.name = item.name
            // Flushing now means a recycled row does not briefly show the previous result's name.
            binding.executePendingBindings()
        }
    }

    class TagSearchViewHolder(private val binding: ItemTagSearchResultBinding) :
        BaseSearchViewHolder(binding.root) {

        fun bind(item: TagSearchUiModel) {
            binding.name = item.name
            binding.executePendingBindings()
        }
    }

    class ColorSearchViewHolder(private val binding: ItemColorSearchResultBinding) :
        BaseSearchViewHolder(binding.root) {

        fun bind(item: ColorSearchUiModel) {
            // The color row gets both the whole color model and its name, and both are read from
            // the same model.
            binding.colorUiModel = item.colorUiModel
            binding.name = item.colorUiModel.name
            binding.executePendingBindings()
        }
    }
}
