/*
 * Three bitmap variants, each with a suffix string such as "_thumb" for THUMB.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class BitmapResizeType(val type: String) {
    ORIGINAL("_original"),
    OPTIMIZED("_optimized"),
    THUMB("_thumb")
}
