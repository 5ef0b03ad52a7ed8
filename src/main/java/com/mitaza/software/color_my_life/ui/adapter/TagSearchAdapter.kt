/*
 * Shows search entries as rows with a name and a delete icon, and a tap on the icon hands the
 * entry to the adapter's onClick callback. Tag entries show a search icon, while item entries hide
 * it.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemTagSearchBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.util.extension.setOnSingleClickListener

class TagSearchAdapter : BaseAdapter<SearchUiModel, TagSearchAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTagSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the outer adapter's onClick.
     */
    inner class ViewHolder(private val binding: ItemTagSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchUiModel) = with(binding) {
            // Subtypes other than these two match neither branch and keep the name and icon left
            // by the row's previous bind.
            when (item) {
                is TagSearchUiModel -> {
                    name = item.name
                    ivSearch.visibility = View.VISIBLE
                }
                is ItemSearchUiModel -> {
                    name = item.name
                    ivSearch.visibility = View.GONE
                }
            }
            ivDeleteTagItem.setOnSingleClickListener {
                // Nothing happens if onClick is unset; the whole entry is passed, not just its
                // name.
                onClick?.invoke(item)
            }
        }
    }
}
