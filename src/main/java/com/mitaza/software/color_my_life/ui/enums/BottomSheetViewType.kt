/*
 * Nine bottom sheet fields with positions 0 to 8; there is no ITEM_NAME, so CATEGORY starts at 0.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class BottomSheetViewType(val position: Int) {
    CATEGORY(0),
    SET(1),
    COLOR(2),
    QUANTITY(3),
    TAG(4),
    STORAGE(5),
    MANUFACTURER(6),
    BARCODE(7),
    PRICE(8)
}
