/*
 * Shows CheckedModel<ColorUiModel> rows backed by an ObservableList that is handed to
 * BaseObservableAdapter. Each bind stores the item as the layout's model variable and wires two
 * listeners on the row root. A tap or an approved long press marks the item checked through its
 * isChecked observable.
 */
package com.mitaza.software.color_my_life.ui.adapter.color

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.databinding.ItemColorSelectableBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel

class ObservableColorAdapter(data: ObservableList<CheckedModel<ColorUiModel>>) :
    BaseObservableAdapter<CheckedModel<ColorUiModel>, ObservableColorAdapter.ViewHolder>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemColorSelectableBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CheckedModel<ColorUiModel>) {
            binding.root.setOnLongClickListener {
                // The item is checked only when onLongClick is set and returns true. Returning
                // true in every case marks the long press as consumed.
                if (onLongClick?.invoke(item) == true) item.isChecked.set(true)
                true
            }
            binding.root.setOnClickListener {
                // isChecked is set before onClick runs, and it is set even when no onClick is
                // assigned. Nothing here clears the flag on other items.
                item.isChecked.set(true)
                onClick?.invoke(item)
            }
            binding.model = item
        }
    }
}
