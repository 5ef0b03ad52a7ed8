/*
 * Drives a screen where the user picks which stored items belong to one set. setCheckedList must
 * be called first with the set, recording its current items. fetchItems then loads every item,
 * marks the ones already in the set as checked, and sends the list to the view.
 * getCheckedSetUiModels turns a selector list back into the checked items, which is the form
 * updateSetWithItems takes. updateSetWithItems saves those items against the stored set and, on
 * success, tells the view to return a result and finish.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector

import android.content.Context
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toItemSelectorUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ItemsSelectorPresenter : BasePresenter<ItemsSelectorView>() {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so injection happens
     * before the fields below are initialized; the two lateinit fields have no initializer, so the
     * injected values are not overwritten.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var dataManager: DataManager
    var setUiModel: SetUiModel =
        SetUiModel()
    var checkedItemUiModelList: ArrayList<ItemUiModel> =
        ArrayList()

    fun setCheckedList(setUiModel: SetUiModel) {
        this.setUiModel = setUiModel
        // Appends rather than replaces, so a second call adds the set's items again. Call this
        // before fetchItems, or no item will be marked.
        checkedItemUiModelList.addAll(setUiModel.items)
    }

    fun fetchItems() {
        val singleItemUiModelList = dataManager.getItemList()
            .map { listDb ->
                ArrayList(listDb.map { item ->
                    item.toItemSelectorUiModel()
                })
            }
            .applySchedulersWithTimeout()

        rxSubscribe(
            singleItemUiModelList,
            onSuccess = { itemSelectorList ->
                // Mark the items that are already part of the set
                itemSelectorList.forEach { itemSelector ->
                    if (checkedItemUiModelList.contains(itemSelector.itemUiModel)) {
                        itemSelector.checked = true
                    }
                }
                viewState.fetchSetSelector(itemSelectorList)
            },
            onError = { throwable ->
                Timber.e(throwable)
            }
        )
    }

    fun updateSetWithItems(checkedItemList: ArrayList<ItemUiModel>) {
        // Stores the caller's own list object, not a copy.
        checkedItemUiModelList = checkedItemList
        val completableWithArgList = dataManager.updateSetWithItems(
            checkedItemUiModelList.map { it.toItemDbModel() }.toMutableList(),
            setUiModel.toSetDbModel()
        ).applySchedulersWithTimeout()

        // The result is set and the screen finished only after the update completes. An error is
        // logged and shown to the user, and the screen stays open.
        rxSubscribe(completableWithArgList.withLoadingDialog(),
            onSuccess = {
                viewState.setResultAndFinish()
            },
            onError = { throwable ->
                Timber.e(throwable)
                viewState.showMessage(R.string.error_default)
            }
        )
    }

    fun getCheckedSetUiModels(itemSelectorList: List<SelectorUiModel>): java.util.ArrayList<ItemUiModel> {
        val itemUiModelList = ArrayList<ItemUiModel>()
        itemSelectorList.forEach {
            // Each element is cast, so any SelectorUiModel that is not an ItemSelectorUiModel
            // throws here. Example: selectors checked true, false, true return the first and third
            // item models in that order; an empty input returns an empty list.
            if ((it as ItemSelectorUiModel).checked) itemUiModelList.add(it.itemUiModel)
        }
        return itemUiModelList
    }
}
