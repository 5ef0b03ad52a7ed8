/*
 * Bundles ten String values into one immutable record so they can be passed around together.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

/**
 * All ten properties are non-null vals, and the generated equals, hashCode, toString and copy
 * cover every one.
 */
data class CompositeJsonSyncModel (
    val colors: String,
    val tags: String,
    val manufacturers: String,
    val storages: String,
    val items: String,
    val sets: String,
    val projects: String,
    val user_category: String,
    val wishlists: String,
    val images: String
)
