/*
 * Declares the commands a browse presenter can send to its screen: opening item or set details and
 * dialogs, filling the filter side bar with selector lists, editing the search colors and tags,
 * and refreshing, scrolling or closing the item list. Methods marked with SkipStrategy are
 * one-shot events that reach only the views attached at that moment. The unmarked methods are kept
 * by the matching view state and replayed to a view that attaches later.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BrowseView : BaseMvpView {

    /**
     * A skipped call is not stored, so if no view is attached the details are dropped rather than
     * opened later. itemUiModel may be null and is passed on unchanged together with isNew.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showItemDetails(itemUiModel: ItemUiModel?, isNew: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showSetDetails(setUiModel: SetUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun showCreateNewSetDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showTrialSubscriptionDialogue(trialExceptionDate: String)

    @StateStrategyType(SkipStrategy::class)
    fun showImagesPullFinished()

    /**
     * This command is skipped as well, so a view that attaches later never gets this list from the
     * view state.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateCurrentBrowseAdapter(browseItemList: List<CheckedModel<BrowseItemUiModel>>)

    /**
     * Unannotated methods such as the filter setups use the default strategy, which the view state
     * records as AddToEndStrategy. Each call is therefore queued and replayed in order to a newly
     * attached view.
     */
    fun setupFilterWithCategory(mutableList: MutableList<CategorySelectorUiModel>)

    fun setupFilterWithManufacturer(mutableList: MutableList<ManufacturerSelectorUiModel>)

    fun setupFilterWithBrowseItemsType(mutableList: MutableList<BrowseItemTypeSelectorUiModel>)

    fun setupFilterWithStorage(mutableList: MutableList<StorageSelectorUiModel>)

    fun setupFilterWithQuantity(mutableList: MutableList<QuantitySelectorUiModel>)

    fun setupFilterWithColor(mutableList: MutableList<ColorSelectorUiModel>)

    @StateStrategyType(SkipStrategy::class)
    fun performSearch()

    fun close()

    fun notifyCurrentListAdapter()

    fun setNewRvLayoutManager()

    fun clearFilterSideBarAdapter()

    fun addSearchColorToAdapter(color: ColorUiModel)

    fun deleteSearchColorFromAdapter(color: ColorUiModel)

    fun addSearchColorListToAdapter(colorList: List<ColorUiModel>)

    fun addSearchTagToAdapter(searchUiModel: SearchUiModel)

    fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel)

    fun scrollRecyclerViewToStart()

    fun hideLoader()
}
