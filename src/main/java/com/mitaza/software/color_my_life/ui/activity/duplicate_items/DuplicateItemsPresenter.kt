/*
 * Holds the duplicate-items screen's state: the item about to be saved and the list of its
 * duplicates. The activity fills both from its launch extras and reads them back to show the list
 * and build its result.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items

import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class DuplicateItemsPresenter : BasePresenter<DuplicateItemsView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        CmlApp.mainComponent.inject(this)
    }

    /**
     * This starts with a default model, so getSavingItem returns that default when no item was
     * passed in.
     */
    private val savingBarcodeItem = MutableLiveData(BarcodeItemUiModel())

    private val duplicatedItemList = arrayListOf<ItemUiModel>()


    fun setSavingItem(item: BarcodeItemUiModel?) {
        item ?: return
        savingBarcodeItem.value = item
    }

    fun getSavingItem(): BarcodeItemUiModel = savingBarcodeItem.value ?: BarcodeItemUiModel()

    /**
     * Null or empty input is skipped. Otherwise the items are appended rather than replacing the
     * list, so a second non-empty call adds its items after the first.
     */
    fun setDuplicatedItemList(itemList: List<ItemUiModel>?) {
        itemList.isNullOrEmpty().let {
            if (it) return
            else duplicatedItemList.addAll(itemList!!)
        }
    }

    /**
     * This returns the backing list itself, not a copy, so items added later show through.
     */
    fun getDuplicatedItemList(): List<ItemUiModel> {
        return duplicatedItemList
    }


}
