/*
 * Pages through an item's images, each page showing the picture with delete and set-primary
 * controls whose callbacks come from the caller. Lists are diffed with ImageUiModelDiffUtils. A
 * ChangedPrimaryPayload updates only the primary marker, and other payloads go to the base holder.
 * The delete control shows only while editing is enabled, and the set-primary control also needs
 * isAvailableSetPrimary. Tapping the image itself calls onContextMenuCall.
 */
package com.mitaza.software.color_my_life.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ItemViewPagerImageComponentBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseListAdapter
import com.mitaza.software.color_my_life.ui.adapter.base.BaseViewHolder
import com.mitaza.software.color_my_life.ui.adapter.payload.ChangedPrimaryPayload
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.utils.diffUtils.ImageUiModelDiffUtils

class ItemDetailsViewPagerAdapter(
    var onDeleteClick: ((ImageUiModel) -> Unit)? = null,
    val onSetPrimaryClick: ((ImageUiModel) -> Unit)? = null,
    var onContextMenuCall: (() -> Unit)? = null,
    private val isAvailableSetPrimary: Boolean = true,
) : BaseListAdapter<ImageUiModel>(
    diffUtils = ImageUiModelDiffUtils()
) {
    var isChanged = false
    private var isEditEnabled = true

    /**
     * Only stores the flag; pages already bound keep their old control visibility until they are
     * bound again.
     */
    fun setEditEnabled(value: Boolean) {
        isEditEnabled = value
    }

    override fun onCreateViewHolder(
        view: ViewGroup,
        viewType: Int
    ): ItemDetailsImagesViewHolder {
        return ItemDetailsImagesViewHolder(parent = view)
    }

    inner class ItemDetailsImagesViewHolder(parent: ViewGroup) :
        BaseViewHolder<ImageUiModel, ItemViewPagerImageComponentBinding>(
            parent = parent,
            createBinding = ItemViewPagerImageComponentBinding::bind,
            layoutRes = R.layout.item_view_pager_image_component
        ) {

        override fun bind(newItem: ImageUiModel) {
            super.bind(newItem)
            // Uses GONE rather than INVISIBLE, so hidden controls take no layout space.
            binding.deleteImageItem.visibility = if (isEditEnabled) View.VISIBLE else View.GONE
            binding.isPrimaryImageItem.visibility =
                if (isEditEnabled && isAvailableSetPrimary) View.VISIBLE else View.GONE
            binding.imageItem = item
            binding.deleteImageItem.setOnClickListener {
                onDeleteClick?.invoke(item)
            }
            binding.ivViewPagerComponent.setOnClickListener {
                onContextMenuCall?.invoke()
            }
            binding.isPrimaryImageItem.setOnClickListener {
                onSetPrimaryClick?.invoke(item)
            }
            // Kept in setPrimary so the payload path can flip the activated state without redoing
            // the whole bind.
            setPrimary(item.isPrimary)
            binding.executePendingBindings()
        }

        override fun payload(payload: Any) {
            // A ChangedPrimaryPayload changes only the marker and leaves the listeners and other
            // bindings as they are.
            when (payload) {
                is ChangedPrimaryPayload -> {
                    setPrimary(payload.isPrimary)
                }
                else -> super.payload(payload)
            }
        }

        private fun setPrimary(isPrimary: Boolean) {
            binding.isPrimaryImageItem.isActivated = isPrimary
        }

    }

}
