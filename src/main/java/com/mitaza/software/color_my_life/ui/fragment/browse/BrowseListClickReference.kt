package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel

/**
 * A class which holds a reference of the click action to [BrowseFragment] for the List view.
 */
internal class BrowseListClickReference(private val fragment: BrowseFragment) :
    (CheckedModel<BrowseItemUiModel>) -> Unit {
    /**
     * Same handler as the grid click, so both views react identically to clicks.
     */
    override fun invoke(browseItem: CheckedModel<BrowseItemUiModel>) {
        fragment.handleOnClickBrowserItem(browseItem)
    }
}
