/*
 * Plain data for a category: a numeric code, a name, a color-tags flag and an enabled switch.
 */
package com.mitaza.software.color_my_life.ui.model

data class DataCategoryModel(
	val code: Int = -1,
	val name: String = "",
	val isColorTags: Boolean = false,
	var isEnabled: Boolean = true
)
