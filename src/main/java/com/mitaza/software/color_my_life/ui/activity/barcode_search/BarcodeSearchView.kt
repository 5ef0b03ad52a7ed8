/*
 * Declares the barcode search screen operations a presenter can drive: opening item details or a
 * duplicate list, an internet error dialog, pagination progress, list refresh and filter setup.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BarcodeSearchView : BaseMvpView {

    /**
     * SkipStrategy stores nothing. A call made while no view is attached is dropped and not
     * replayed later. The same holds for the next two methods.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showItemDetailsActivity(barcodeItemUiModel: BarcodeItemUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun showBarcodeInternetConnectionErrorDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showDuplicatedItemsActivity(selectedBarcodeItemUiModel: BarcodeItemUiModel, duplicatedItems: List<ItemUiModel>)

    /**
     * Methods with no annotation use the library default strategy. The matching state class queues
     * them with AddToEndStrategy.
     */
    fun showPaginationProgress()

    fun hidePaginationProgress()

    fun updateBarcodeListAdapter(barcodeList: List<BarcodeItemUiModel>)

    fun setupFilterWithManufacturer(mutableList: MutableList<ManufacturerSelectorUiModel>)

    fun setupFilterWithCategory(mutableList: MutableList<CategorySelectorUiModel>)
}
