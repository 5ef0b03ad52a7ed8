/*
 * A no-op action that takes no arguments and returns Unit.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

internal val saveItemEmptyAction = {}
