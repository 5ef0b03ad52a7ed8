package com.mitaza.software.color_my_life.ui.service.sync

/**
 * File names for the JSON parts of a sync payload.
 */
const val VERSION_JSON = "version.json"
const val MANUFACTURERS_JSON = "manufacturers.json"
const val CATEGORIES_JSON = "categories.json"
const val COLORS_JSON = "colors.json"
const val ITEMS_JSON = "items.json"
const val IMAGES_JSON = "images.json"
const val SETS_JSON = "sets.json"
const val PROJECTS_JSON = "projects.json"
const val STORAGES_JSON = "storages.json"
const val WISHLISTS_JSON = "wishlists.json"
const val TAGS_JSON = "tags.json"
const val USER_CATEGORY_JSON = "user_category.json"

/**
 * 30000 ms, i.e. 30 seconds.
 */
private const val SYNC_INTERVAL_MILLIS = 30000L
