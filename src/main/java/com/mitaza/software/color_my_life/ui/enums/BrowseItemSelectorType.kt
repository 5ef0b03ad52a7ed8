/*
 * Two browse selector choices, each carrying its display label text.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class BrowseItemSelectorType(val type: String) {
    SETS_ONLY("Sets only"),
    ITEMS_ONLY("Items only")
}
