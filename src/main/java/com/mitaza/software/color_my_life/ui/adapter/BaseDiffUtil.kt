/*
 * Feeds DiffUtil two list snapshots, judging both item identity and contents by equals, and an old
 * item that is null never matches. Subclasses can override either check, and getChangePayload
 * wraps the old and new item in a Payload.
 */
package com.mitaza.software.color_my_life.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitaza.software.color_my_life.ui.adapter.payload.Payload

open class BaseDiffUtil<out T>(
    val oldData: List<T>,
    val newData: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldData[oldItemPosition]?.equals(newData[newItemPosition]) ?: false

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldData[oldItemPosition]?.equals(newData[newItemPosition]) ?: false

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any =
        Payload(oldData[oldItemPosition], newData[newItemPosition])
}
