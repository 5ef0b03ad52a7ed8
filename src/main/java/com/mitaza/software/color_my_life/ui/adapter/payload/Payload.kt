package com.mitaza.software.color_my_life.ui.adapter.payload

/**
 * Generic payload that pairs an item's previous and current values of type T.
 */
class Payload<T>(
    val oldItem: T,
    val newItem: T,
) : BasePayload
