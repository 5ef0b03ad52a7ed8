/*
 * Two browse kinds, each tagged with a numeric id for lookups.
 */
package com.mitaza.software.color_my_life.ui.model

enum class BrowseItemType(val id: Int) {
    ITEM(0),
    SET(1);
}
