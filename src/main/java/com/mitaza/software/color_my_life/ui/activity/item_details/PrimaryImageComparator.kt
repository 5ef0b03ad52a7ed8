/*
 * Compares two images only by their isPrimary flag.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.model.ImageUiModel

// Orders primary images first
internal class PrimaryImageComparator : Comparator<ImageUiModel> {
    override fun compare(first: ImageUiModel, second: ImageUiModel): Int {
        // The arguments are swapped so true sorts before false, because compareValues puts false
        // first.
        return compareValues(second.isPrimary, first.isPrimary)
    }
}
