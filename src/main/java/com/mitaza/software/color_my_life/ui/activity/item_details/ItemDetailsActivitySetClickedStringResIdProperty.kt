/*
 * Reads and writes the activity's setClickedStringResId callback through a property reference
 * bound to one activity.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ItemDetailsActivitySetClickedStringResIdProperty(receiver: Any) : MutablePropertyReference0Impl(receiver, ItemDetailsActivity::class.java, "setClickedStringResId", "getSetClickedStringResId()Lkotlin/jvm/functions/Function1;", 0) {
    /**
     * Function types are erased at runtime, so this cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as ItemDetailsActivity).setClickedStringResId = value as (Int) -> Unit
    }

    override fun get() = (receiver as ItemDetailsActivity).setClickedStringResId
}
