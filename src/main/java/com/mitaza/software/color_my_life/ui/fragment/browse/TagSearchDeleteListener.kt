package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel

/**
 * A class which holds a reference to an action to delete Tag search term.
 */
internal class TagSearchDeleteListener(private val fragment: BrowseFragment) :
    (SearchUiModel) -> Unit {
    override fun invoke(searchUiModel: SearchUiModel) {
        // Only forwards; removing the tag is up to deleteSearchTagFromAdapter.
        fragment.deleteSearchTagFromAdapter(searchUiModel)
    }
}
