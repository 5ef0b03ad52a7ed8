package com.mitaza.software.color_my_life.ui.service.sync.model

/**
 * All ten fields are required, non-null, and compared by equals.
 */
data class CompositeJsonSyncModel (
    val color: String,
    val tag: String,
    val manufacturer: String,
    val storage: String,
    val item: String,
    val set: String,
    val project: String,
    val userCategory: String,
    val wishlist: String,
    val image: String
)
