/*
 * Shows an observable list of checked set models as rows, with one "create set" footer row managed
 * by the base footer adapter. View type 1 inflates the footer layout, and every other type
 * inflates a set row. Clicking a set row passes its wrapped model to the inherited onClick.
 * Clicking the footer calls onFooterClicked.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemCheckedSetBinding
import com.mitaza.software.color_my_life.databinding.ItemFooterCreateSetBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableFooterAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel

class SetAdapter(data: ObservableList<CheckedModel<SetUiModel>>)
    : BaseObservableFooterAdapter<CheckedModel<SetUiModel>, RecyclerView.ViewHolder>(data) {

    /**
     * Any view type other than 1 is treated as a set row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // footer view type
            1 -> {
                val binding = ItemFooterCreateSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding = ItemCheckedSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SetHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {
            is SetHolder -> {
                // Type arguments are erased at runtime, so this cast checks only for CheckedModel.
                val item = getItem(position) as CheckedModel<SetUiModel>
                holder.bind(item)
                // The listener captures the model bound here, so a click reports that same
                // instance.
                holder.itemView.setOnClickListener {
                    onClick?.invoke(item)
                }
            }
            is FooterViewHolder -> {
                // The whole footer row is clickable, and it passes no model.
                holder.itemView.setOnClickListener {
                    onFooterClicked?.invoke()
                }
            }
        }
    }

    class SetHolder(val binding: ItemCheckedSetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CheckedModel<SetUiModel>) {
            // Without executePendingBindings, the new model is applied to the views on the next
            // frame.
            binding.model = item
        }
    }

    /**
     * Carries no data, because the footer only reacts to clicks.
     */
    class FooterViewHolder(val binding: ItemFooterCreateSetBinding): RecyclerView.ViewHolder(binding.root)
}
