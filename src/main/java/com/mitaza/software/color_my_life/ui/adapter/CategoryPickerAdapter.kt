/*
 * Shows categories as a single-choice radio list, keeping at most one picked item by remembering
 * the last selected position. Binding records the position of any item whose isPicked is set. A
 * click on another row toggles that row's radio button and copies the new state into the model. It
 * then clears the previous pick and asks RecyclerView to rebind that row.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemCategoryPickerBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel

class CategoryPickerAdapter : BaseAdapter<CategoryPickerUiModel, CategoryPickerAdapter.ViewHolder>() {

    /**
     * Stays NO_POSITION until a picked item is bound or a row is clicked; clicks on this position
     * are ignored, so tapping the picked row never unselects it.
     */
    private var oldSelectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemCategoryPickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Set in bind order, so if several items arrive already picked, the last one bound becomes
        // the remembered selection.
        if (item.isPicked) {
            oldSelectedPosition = position
        }
        holder.bind(item)
        holder.itemView.setOnClickListener {
            if (oldSelectedPosition != position) {
                // Toggles rather than sets, but since the remembered row is skipped above, a click
                // normally turns an unpicked row checked.
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.rbSelectCategory).isChecked =
                    holder.itemView.findViewById<AppCompatRadioButton>(R.id.rbSelectCategory).isChecked.not()
                item.isPicked = holder.itemView.findViewById<AppCompatRadioButton>(R.id.rbSelectCategory).isChecked
                if (oldSelectedPosition != RecyclerView.NO_POSITION) {
                    getItem(oldSelectedPosition).isPicked = false
                    notifyItemChanged(oldSelectedPosition)
                }
                oldSelectedPosition = position
            }
        }
    }

    class ViewHolder(private val binding: ItemCategoryPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryPickerUiModel) {
            binding.category = item
        }
    }
}
