/*
 * Lists checkable project items, inflating one selectable data-binding layout per row and binding
 * it to the item at that position. Each bind replaces both listeners, so a recycled row acts on
 * its current item rather than the one it showed before. A long press sets the item's checked flag
 * only when the inherited long-click callback returns true. A tap just forwards the item to the
 * click callback.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemProjectItemSelectableBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel

class ProjectItemAdapter(data: ObservableList<CheckedModel<ItemUiModel>>) :
    BaseObservableAdapter<CheckedModel<ItemUiModel>, ProjectItemAdapter.ViewHolder>(data) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProjectItemSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemProjectItemSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CheckedModel<ItemUiModel>) {
            binding.root.setOnLongClickListener {
                // The listener always returns true, consuming the press. A null callback gives
                // null, not true, so nothing is checked.
                if (onLongClick?.invoke(item) == true) {
                    item.isChecked.set(true)
                }
                true
            }
            // A null onClick makes the tap do nothing.
            binding.root.setOnClickListener { onClick?.invoke(item) }
            binding.model = item
        }
    }
}
