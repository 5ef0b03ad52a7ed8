/*
 * Eight filter list groups, each with a display title and an integer type code from 1 to 8.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class RvFilterGroupType(val title: String, val type: Int) {
    HEADER("Header",1),
    CATEGORY("Category",2),
    MANUFACTURER("Manufacturer",3),
    ITEM_TYPE("Items/Sets",4),
    STORAGE("Storage location",5),
    QUANTITY("Quantity",6),
    COLOR("Color",7),
    SHOW_MORE("Show more",8)
}
