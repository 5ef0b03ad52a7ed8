/*
 * A marker type with no members, shared by the color, item and tag search models.
 */
package com.mitaza.software.color_my_life.ui.model.search

interface SearchUiModel
