/*
 * Nine kinds of deleted object, each with an integer code from 0 to 8.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class DeletedObjectType(val type: Int) {

    ITEM(0),
    SET(1),
    PROJECT(2),
    WISHLIST(3),
    USER_CATEGORY(4),
    IMAGE(5),
    TAG(6),
    STORAGE(7),
    MANUFACTURER(8)

}
