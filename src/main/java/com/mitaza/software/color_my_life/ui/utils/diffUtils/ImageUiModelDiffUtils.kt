package com.mitaza.software.color_my_life.ui.utils.diffUtils

import androidx.recyclerview.widget.DiffUtil
import com.mitaza.software.color_my_life.ui.adapter.payload.ChangedPrimaryPayload
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.utils.createPayload

/**
 * Images are the same row when their codes match. When the primary flag is the only change, the
 * row gets a ChangedPrimaryPayload; any other change rebinds the row in full.
 */
class ImageUiModelDiffUtils : DiffUtil.ItemCallback<ImageUiModel>() {

    override fun areItemsTheSame(oldItem: ImageUiModel, newItem: ImageUiModel) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: ImageUiModel, newItem: ImageUiModel) = oldItem == newItem

    override fun getChangePayload(oldItem: ImageUiModel, newItem: ImageUiModel): Any? = createPayload {
        if (oldItem.isPrimary != newItem.isPrimary && oldItem.copy(isPrimary = newItem.isPrimary) == newItem)
            add(ChangedPrimaryPayload(newItem.isPrimary))
    }
}
