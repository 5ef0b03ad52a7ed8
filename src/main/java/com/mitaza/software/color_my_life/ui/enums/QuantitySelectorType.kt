/*
 * Two quantity filter choices with the comparison labels "= 0" and "> 0".
 */
package com.mitaza.software.color_my_life.ui.enums

enum class QuantitySelectorType(val type: String){
    ZERO("= 0"),
    ABOVE_ZERO("> 0")
}
