/*
 * Lists checkable project sets, each row a selectable data-binding layout bound to the set at its
 * position. Both row listeners are reattached on every bind, so recycled rows act on their current
 * set. A long press checks the set only when the inherited long-click callback returns true. A
 * plain tap passes the set to the click callback.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemProjectSetSelectableBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel

class ProjectSetAdapter(data: ObservableList<CheckedModel<SetUiModel>>) :
    BaseObservableAdapter<CheckedModel<SetUiModel>, ProjectSetAdapter.ViewHolder>(data) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProjectSetSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemProjectSetSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CheckedModel<SetUiModel>) {
            binding.root.setOnLongClickListener {
                // Only a true result checks the set; false or a missing callback leaves it
                // unchanged. The listener still returns true, so the press is always consumed.
                if (onLongClick?.invoke(item) == true) {
                    item.isChecked.set(true)
                }
                true
            }
            // Tapping does not toggle the checked flag here; any change is left to the callback.
            binding.root.setOnClickListener { onClick?.invoke(item) }
            binding.model = item
        }
    }
}
