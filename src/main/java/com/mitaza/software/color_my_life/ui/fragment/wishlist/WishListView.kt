/*
 * Declares the commands a presenter sends to the wish-list screen: open the search menu, and add
 * or remove search colors and search tags in the screen's adapter.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface WishListView: BaseMvpView {

    /**
     * SkipStrategy keeps this call out of the replay queue. Only the views attached at that moment
     * open the menu, and a view that attaches later never sees it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showSearchMenu()

    fun addSearchColorToAdapter(color: ColorUiModel)

    fun deleteSearchColorFromAdapter(color: ColorUiModel)

    fun addSearchColorListToAdapter(colorList: List<ColorUiModel>)

    fun addSearchTagToAdapter(searchUiModel: SearchUiModel)

    fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel)
}
