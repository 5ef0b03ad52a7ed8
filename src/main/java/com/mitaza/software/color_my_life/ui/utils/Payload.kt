/*
 * Runs the builder on a fresh list and returns null when it adds nothing, the single payload
 * itself, or a CombinedPayload wrapping two or more.
 */
package com.mitaza.software.color_my_life.ui.utils

import com.mitaza.software.color_my_life.ui.adapter.payload.BasePayload
import com.mitaza.software.color_my_life.ui.adapter.payload.CombinedPayload

fun createPayload(builder: MutableList<BasePayload>.() -> Unit): BasePayload? {
    val list = mutableListOf<BasePayload>().apply(builder).toList()
    return if (list.size > 1) {
        CombinedPayload(list)
    } else {
        list.firstOrNull()
    }
}
