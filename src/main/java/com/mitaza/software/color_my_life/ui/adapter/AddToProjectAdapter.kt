/*
 * Shows checkable project entries in a RecyclerView, with a footer row that starts project
 * creation. onCreateViewHolder picks the footer or an item holder by view type. onBindViewHolder
 * then branches on the holder's class, so the footer branch depends on the footer row reporting
 * view type 1; any other type inflates an item row. Item rows pass their CheckedModel to onClick
 * and the footer calls onFooterClicked, and either callback does nothing while it is null.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemAddToProjectBinding
import com.mitaza.software.color_my_life.databinding.ItemFooterCreateProjectBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableFooterAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel

class AddToProjectAdapter(data: ObservableList<CheckedModel<ProjectUiModel>>)
    : BaseObservableFooterAdapter<CheckedModel<ProjectUiModel>, RecyclerView.ViewHolder>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // view type 1 is the footer
            1 -> {
                FooterViewHolder(
                    binding = ItemFooterCreateProjectBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                AddToProjectViewHolder(
                    binding = ItemAddToProjectBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddToProjectViewHolder -> {
                // getItem is reached only for item holders, so the footer position is never looked
                // up in the data.
                val item = getItem(position)
                holder.bind(item)
                // The lambda captures the model bound here, and each rebind replaces the listener
                // so it reports the current item.
                holder.itemView.setOnClickListener {
                    onClick?.invoke(item)
                }
            }
            is FooterViewHolder -> {
               holder.itemView.setOnClickListener {
                    onFooterClicked?.invoke()
                }
            }
        }
    }

    class AddToProjectViewHolder(val binding: ItemAddToProjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CheckedModel<ProjectUiModel>) {
            binding.model = item
        }
    }

    class FooterViewHolder(val binding: ItemFooterCreateProjectBinding) : RecyclerView.ViewHolder(binding.root)
}
