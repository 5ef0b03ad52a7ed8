/*
 * Three subscription options, each carrying its lowercase string key.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class SubscriptionParams(val type: String){
    PRO("pro"),
    MONTHLY("monthly"),
    YEARLY("yearly")
}
