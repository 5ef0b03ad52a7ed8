/*
 * Twelve editable bottom sheet fields whose positions match declaration order, from ITEM_NAME at 0
 * to WISHLIST at 11.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class BottomSheetViewEditableType(val position: Int) {
    ITEM_NAME(0),
    CATEGORY(1),
    SET(2),
    COLOR(3),
    QUANTITY(4),
    TAG(5),
    STORAGE(6),
    MANUFACTURER(7),
    BARCODE(8),
    PRICE(9),
    NOTES(10),
    WISHLIST(11)
}
