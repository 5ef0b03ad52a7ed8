/*
 * Drives a barcode picker screen. setCheckedList stores the candidate barcode entries and sends
 * them to the view. saveSelectedBarcode later checks the enabled entries against the stored items.
 * Both methods share barcodeItemUiModelList, so setCheckedList has to run first; otherwise saving
 * sees an empty list and reports an empty picker. Saving loads every item from dataManager and
 * maps each one to ItemUiModel. For each enabled entry it then either opens the duplicates screen
 * or returns that entry as the result, always through viewState.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker

import android.content.Context
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class BarcodeItemPickerPresenter : BasePresenter<BarcodeItemPickerView>() {

    init {
        // Field injection runs in init, so context and dataManager are set before any method can
        // be called.
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    var barcodeItemUiModelList = ArrayList<BarcodeItemUiModel>()

    fun setCheckedList(barcodeItemList: ArrayList<BarcodeItemUiModel>?) {
        // Null or empty input returns early and leaves the previous list and the view unchanged.
        if (barcodeItemList.isNullOrEmpty()) return

        // The caller's list object is kept as it is, so saveSelectedBarcode reads whatever
        // isEnabled flags the entries hold at save time.
        barcodeItemUiModelList = barcodeItemList

        rxSubscribe(
                Single.just(barcodeItemList).applySchedulersWithTimeout(),
                {
                    viewState.fetchBarcodeItemSelector(barcodeItemUiModelList)
                },
                Timber::e)

    }

    fun saveSelectedBarcode() {
        var isListEmpty = true

        rxSubscribe(
                dataManager.getItemList()
                        .map { itemList ->
                            itemList.map { it.toItemUiModel() }
                        }
                        .applySchedulersWithTimeout(),
                { itemList ->
                    for (barcodeItemUiModel in barcodeItemUiModelList) {
                        // Disabled entries are skipped, and if no entry is enabled, isListEmpty
                        // stays true. Example: an enabled entry with upc 5 and two stored items
                        // with barcode 5 open the duplicates screen for that entry, and no result
                        // is set for it.
                        if (barcodeItemUiModel.isEnabled) {
                            // One list per entry, so an entry is matched against its own barcode only.
                            val duplicatedItemList = ArrayList<ItemUiModel>()
                            isListEmpty = false

                            for (itemUiModel in itemList) {
                                if (itemUiModel.barcode == barcodeItemUiModel.upc) {
                                    duplicatedItemList.add(itemUiModel)
                                }
                            }

                            if (duplicatedItemList.isNotEmpty()) {
                                viewState.showDuplicatedItemsActivity(barcodeItemUiModel, duplicatedItemList)
                                continue
                            }

                            viewState.setResultAndFinish(barcodeItemUiModel)
                        }
                    }

                    if (isListEmpty) {
                        viewState.showEmptyPickerErrorDialogue()
                    }
                },
                Timber::e)
    }
}
