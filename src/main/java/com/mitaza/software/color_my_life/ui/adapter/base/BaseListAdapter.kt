package com.mitaza.software.color_my_life.ui.adapter.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mitaza.software.color_my_life.ui.adapter.payload.CombinedPayload

/**
 * A ListAdapter whose rows are BaseViewHolders. A change that comes with payloads is handed to
 * the holder's payload() (a CombinedPayload one by one) instead of a full bind.
 */
abstract class BaseListAdapter<T : Any>(diffUtils: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T, *>>(diffUtils) {

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        payloads.forEach { payload ->
            if (payload is CombinedPayload) payload.payloads.forEach(holder::payload) else holder.payload(payload)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<T, *>) {
        holder.unbind()
    }
}
