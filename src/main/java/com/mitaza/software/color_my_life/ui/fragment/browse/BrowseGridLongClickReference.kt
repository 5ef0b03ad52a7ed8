package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel

/**
 * A class which holds a reference of the long click action to [BrowseFragment] for the Grid view.
 */
internal class BrowseGridLongClickReference(private val fragment: BrowseFragment) :
    (CheckedModel<BrowseItemUiModel>) -> Boolean {
    /**
     * Holds a strong reference to the fragment, so it must not outlive it.
     */
    override fun invoke(browseItem: CheckedModel<BrowseItemUiModel>): Boolean =
        fragment.handleOnLongClickBrowserItem(browseItem)
}
