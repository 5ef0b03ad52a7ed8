/*
 * A Boolean callback that accepts its argument and takes no action.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

object CheckBillingBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
