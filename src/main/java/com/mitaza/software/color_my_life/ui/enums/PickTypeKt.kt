/*
 * Gson names for PickType; changing a value changes the JSON Gson reads and writes for that
 * constant.
 */
@file:JvmName("PickTypeKt")

package com.mitaza.software.color_my_life.ui.enums

internal const val itemToProject = "add_item_to_project"

internal const val itemToSet = "add_item_to_set"

internal const val set = "add_set_to_project"

internal const val pro = "show_become_pro"
