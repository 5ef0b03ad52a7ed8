/*
 * Declares the commands the barcode picker presenter sends to its screen, on top of those
 * inherited from BaseMvpView; the presenter issues them through BarcodeItemPickerView$$State.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BarcodeItemPickerView : BaseMvpView {

    fun fetchBarcodeItemSelector(barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>)

    fun setResultAndFinish(barcodeItemUiModel: BarcodeItemUiModel)

    /**
     * SkipStrategy keeps this dialog and the duplicates screen out of the replay buffer, so a
     * returning view does not reopen them.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEmptyPickerErrorDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showDuplicatedItemsActivity(selectedBarcodeItemUiModel: BarcodeItemUiModel,
                                    duplicatedItems: List<ItemUiModel>)
}
