/*
 * List and grid layout modes, carrying the codes 1 and 2.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class RVStates(val state: Int) {
    LIST_STATE(1),
    GRID_STATE(2)
}
