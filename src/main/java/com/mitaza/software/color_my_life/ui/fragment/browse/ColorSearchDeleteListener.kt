package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ColorUiModel

/**
 * A class which holds a reference to an action to delete Color search term.
 */
internal class ColorSearchDeleteListener(private val fragment: BrowseFragment) :
    (ColorUiModel) -> Unit {
    /**
     * Only forwards; removing the color is up to deleteSearchColorFromAdapter.
     */
    override fun invoke(color: ColorUiModel) {
        fragment.deleteSearchColorFromAdapter(color)
    }
}
