package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel

/**
 * A class which holds a reference of the click action to [BrowseFragment] for the Grid view.
 */
internal class BrowseGridClickReference(private val fragment: BrowseFragment) :
    (CheckedModel<BrowseItemUiModel>) -> Unit {
    /**
     * Grid and list clicks share one fragment handler, so both views behave alike.
     */
    override fun invoke(browseItem: CheckedModel<BrowseItemUiModel>) {
        fragment.handleOnClickBrowserItem(browseItem)
    }
}
