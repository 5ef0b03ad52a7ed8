/*
 * Marker type with no members, implemented by each bottom-sheet model shown here.
 */
package com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models

interface BottomSheetUiItemModel
