/*
 * Eight browse search and sort modes, each paired with a readable label such as "Most recent".
 */
package com.mitaza.software.color_my_life.ui.enums

enum class BrowseSearchType(val type: String) {
    NAME("Name"),
    MOST_RECENT("Most recent"),
    CATEGORY("Category"),
    MANUFACTURER("Manufacturer"),
    MOST_LIKED("Most liked"),
    SETS_FIRST("Sets first"),
    ITEMS_FIRST("Items first"),
    COLOR("Color")
}
