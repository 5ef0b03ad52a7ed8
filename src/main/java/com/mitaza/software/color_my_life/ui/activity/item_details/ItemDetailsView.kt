/*
 * Lists the calls a presenter makes on the item details screen and marks which of them a view
 * state may replay to a view that attaches later. Dialogues, activity launches, completion and
 * finish are marked SkipStrategy, so they reach only a view attached at call time.
 * ItemDetailsView$$State carries the same choice into its command classes and queues the unmarked
 * methods under AddToEndStrategy.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewType
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetUiItemModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.ArrayList

interface ItemDetailsView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showErrorDialogue(stringRes: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showBarcodeNotFoundDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showBarcodeInternetConnectionErrorDialogue()

    /**
     * Unmarked, and the view state queues every call, so each list is replayed in order.
     */
    fun updateViewAdapter(bottomSheetList: List<BottomSheetUiItemModel>)

    fun updateEditableViewAdapter(bottomSheetList: List<BottomSheetUiItemModel>)

    @StateStrategyType(SkipStrategy::class)
    fun completeItemAdding()

    @StateStrategyType(SkipStrategy::class)
    fun showSaveChangesDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showExisitngItemsActivity(duplicatedItems: List<ItemUiModel>, item: ItemUiModel?)

    fun setNewToolbarTitle()

    /**
     * scannedCode defaults to null, so callers may leave it out.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showDuplicatedItemsActivity(
        selectedBarcodeItemUiModel: BarcodeItemUiModel,
        duplicatedItems: List<ItemUiModel>,
        scannedCode: String? = null
    )

    @StateStrategyType(SkipStrategy::class)
    fun showBarcodeItemPickerActivity(barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>)

    @StateStrategyType(SkipStrategy::class)
    fun showDeleteItemDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showDeleteImageColorsDialogue(image: ImageUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun finishCurrentActivity()

    /**
     * Unmarked; every toggle is replayed, so the last one decides the state on a new view.
     */
    fun setViewPagerEditState(enabled: Boolean)

    fun setNewImagesToViewPager(images: List<ImageUiModel>)

    @StateStrategyType(SkipStrategy::class)
    fun showItemSuccessAddingDialogue(item: ItemUiModel)

    fun notifyBottomViewAdapter(
        bottomSheetUIModel: BottomSheetUiItemModel,
        viewType: BottomSheetViewType
    )

    fun notifyBottomViewEditableAdapter(
        bottomSheetUIModel: BottomSheetUiItemModel,
        viewType: BottomSheetViewEditableType
    )

    fun updateEditableBottomSheetFromItem(item: ItemUiModel)
}
