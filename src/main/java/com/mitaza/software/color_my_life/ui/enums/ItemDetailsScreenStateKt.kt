/*
 * Lowercase string constants that give the Gson names for ItemDetailsScreenState; internal limits
 * their use to this module.
 */
@file:JvmName("ItemDetailsScreenStateKt")

package com.mitaza.software.color_my_life.ui.enums

internal const val sNEW = "new"

internal const val sEDIT = "edit"

internal const val sSEARCH = "search"

internal const val sNEW_FROM_SET = "new_from_set"

internal const val sEDIT_ENABLED = "edit_enabled"
