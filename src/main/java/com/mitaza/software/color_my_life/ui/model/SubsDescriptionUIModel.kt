/*
 * Holds the two strings a subscription option shows: its price title and its description.
 */
package com.mitaza.software.color_my_life.ui.model

data class SubsDescriptionUIModel(
    val priceTitle: String,
    val description: String
)
