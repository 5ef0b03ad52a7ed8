/*
 * Shows a list of checkable image entries, each row inflated from a selectable data-binding layout
 * and rebound to the entry at its position. A long press marks the entry checked only when the
 * inherited long-click callback returns true. A tap forwards the entry to the click callback, then
 * forwards the image view and entry to a view-aware callback. The image view's transition name
 * comes from the entry's code, so a shared-element transition can find that view.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.databinding.ItemImageSelectableBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseObservableAdapter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel

class ProjectImageAdapter(data: ObservableList<CheckedModel<ImageUiModel>>) :
    BaseObservableAdapter<CheckedModel<ImageUiModel>, ProjectImageAdapter.ViewHolder>(data) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemImageSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CheckedModel<ImageUiModel>) {
            binding.root.setOnLongClickListener {
                // The listener returns true whatever the callback says, so the press is always
                // consumed. If onLongClick is null, the safe call gives null, which is not true,
                // so the entry stays unchecked.
                if (onLongClick?.invoke(item) == true) {
                    item.isChecked.set(true)
                }
                true
            }
            // Set on every bind so a recycled row does not keep the previous entry's transition
            // name.
            ViewCompat.setTransitionName(binding.ivItemImage, item.data.code)
            binding.root.setOnClickListener {
                onClick?.invoke(item)
                // Passes the same view that was named above, so the receiver can use it as the
                // shared element.
                onClickViewHolder?.invoke(binding.ivItemImage, item)
            }
            // Without executePendingBindings, the data-binding library applies the model on its
            // next scheduled pass rather than immediately.
            binding.model = item
        }
    }
}
