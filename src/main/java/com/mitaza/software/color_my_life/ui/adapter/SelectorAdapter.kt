/*
 * Shows a mixed list of set and item selector models as checkbox rows, and turns a set model in
 * the final position into a "create set" button row. getItemViewType picks a view type from the
 * model's class and position. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it in and attaches click handlers. Tapping a row flips its checkbox and
 * writes the new state into the bound model's checked field. Set rows also report their position
 * through itemWasChanged, and the footer button passes its model to the inherited onClick
 * callback.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemSelectorItemBinding
import com.mitaza.software.color_my_life.databinding.ItemSelectorSetBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.mitaza.software.color_my_life.util.extension.gone
import com.mitaza.software.color_my_life.util.extension.visible

/**
 * onCreateViewHolder treats any view type other than SET and ITEM as the footer.
 */
private const val SET_VIEW_TYPE = 2
private const val FOOTER_VIEW_TYPE = 1
private const val ITEM_VIEW_TYPE = 3

class SelectorAdapter : BaseAdapter<SelectorUiModel, SelectorAdapter.BaseSelectorViewHolder>(){

    /**
     * Called only from set rows, after the checkbox and model have been updated. While it is null,
     * toggles happen without any notification.
     */
    var itemWasChanged : ((position: Int) -> Unit)? =  null

    /**
     * The JVM name keeps this lambda-taking setter from clashing with the property's own generated
     * setter, which has the same signature.
     */
    @JvmName("setItemWasChangedLambda") fun setItemWasChanged(itemWasChanged: (position: Int) -> Unit) { this.itemWasChanged = itemWasChanged }

    // The last set entry in the list is shown as the "create set" footer.
    override fun getItemViewType(position: Int): Int {
        // With five entries, a set model at position 4 becomes the footer. If position 4 holds an
        // item model instead, no footer is shown.
        return if (getItem(position) is SetSelectorUiModel) {
            if(position == itemCount - 1){
                FOOTER_VIEW_TYPE
            }else {
                SET_VIEW_TYPE
            }

        } else{
            ITEM_VIEW_TYPE
        }
    }

    /**
     * The footer reuses the set row layout and hides the set-specific views when it is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSelectorViewHolder {
        return when (viewType) {
            SET_VIEW_TYPE -> {
                val binding = ItemSelectorSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SetViewHolder(binding)
            }
            ITEM_VIEW_TYPE -> {
                val binding = ItemSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
            else -> {
                val binding = ItemSelectorSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }
        }
    }

    /**
     * The casts below work only because getItemViewType picked each holder type from the model's
     * class at the same position.
     */
    override fun onBindViewHolder(holder: BaseSelectorViewHolder, position: Int) {
        when (holder) {
            is SetViewHolder -> {
                val model = getItem(position) as SetSelectorUiModel
                holder.bind(model)

                // The checkbox is flipped first, and its new state is then copied into the model,
                // so the view and the model stay in agreement.
                holder.itemView.setOnClickListener {
                    holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectSet).isChecked = !holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectSet).isChecked
                    model.checked = holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectSet).isChecked
                    itemWasChanged?.invoke(position)
                }
            }
            is ItemViewHolder -> {
                val model = getItem(position) as ItemSelectorUiModel
                holder.bind(model)

                // Item rows update only their model and do not call itemWasChanged.
                holder.itemView.setOnClickListener {
                    holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectItem).isChecked = !holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectItem).isChecked
                    model.checked = holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectItem).isChecked
                }
            }
            is FooterViewHolder -> {
                // Hides the name, checkbox and photos of the shared set layout so that only the
                // create button is visible.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbSelectSet).gone()
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvName).gone()
                holder.itemView.findViewById<View>(R.id.lPhotos).gone()
                holder.itemView.findViewById<AppCompatButton>(R.id.btCreateSet).visible()

                holder.itemView.findViewById<AppCompatButton>(R.id.btCreateSet).setOnClickListener {
                    // Passes the set model that sits in the footer position.
                    onClick?.invoke(getItem(position))
                }
            }
        }
    }

    /**
     * Common base type, so the adapter can be declared over one holder type.
     */
    abstract class BaseSelectorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SetViewHolder(private val binding: ItemSelectorSetBinding) : BaseSelectorViewHolder(binding.root) {
        fun bind(item: SetSelectorUiModel) {
            binding.selector = item
            // Applies the binding right away rather than on the next frame, so the checkbox
            // already shows the model's state when the click handler reads it.
            binding.executePendingBindings()
        }
    }

    class ItemViewHolder(private val binding: ItemSelectorItemBinding) : BaseSelectorViewHolder(binding.root) {
        fun bind(item: ItemSelectorUiModel) {
            binding.selector = item
            binding.executePendingBindings()
        }
    }

    /**
     * Has no bind method, because its views are configured directly in onBindViewHolder.
     */
    class FooterViewHolder(private val binding: ItemSelectorSetBinding) : BaseSelectorViewHolder(binding.root)
}
