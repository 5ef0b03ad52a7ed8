/*
 * Presenter for a screen showing one set's items. It loads the items from DataManager, sorts them
 * by name and pushes them to the view as CheckedModel wrappers. It also renames or deletes the
 * set, adds checked items to it, deletes single items and toggles wishlist entries. setUiModel is
 * shared state across these methods: loading rebuilds its items, adding reads them and deleting
 * removes from them, so its code must be set before any of these calls.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details

import androidx.lifecycle.MutableLiveData

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState

import kotlin.comparisons.compareBy

import timber.log.Timber

import javax.inject.Inject

@InjectViewState
class SetDetailsPresenter : BasePresenter<SetDetailsView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    /**
     * Set by getNewSetItemList: false when the loaded list is empty, true otherwise.
     */
    val isItemsIncluded = MutableLiveData<Boolean>(false)
    /**
     * Holds the int value of an RVStates entry; it starts as the list layout and is replaced from
     * DataManager on first attach and on every switch.
     */
    val rvSavedViewState = MutableLiveData<Int>(RVStates.LIST_STATE.state)
    /**
     * Reset to false whenever the become-pro prompt is shown.
     */
    val isAddButtonClicked = MutableLiveData<Boolean>(false)
    val isFree = MutableLiveData<Boolean>()

    /**
     * The list last passed to updateSetWithItems. Because the same list object is extended there,
     * after that call it also holds the set's existing items.
     */
    var checkedItemUiModelList = ArrayList<ItemUiModel>()
    var setUiModel = SetUiModel()

    /**
     * Injection runs at construction, so dataManager and subscriptionManager are ready before
     * onFirstViewAttach or any other method uses them.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The persisted layout is restored before the view is asked to build its layout manager.
        rvSavedViewState.value = dataManager.getSetRVState()
        viewState.setNewRvLayoutManager()
    }

    /**
     * Looks up one item by code and sends it through the same path as a multi-item add.
     */
    fun updateSetWithItem(code: String) {
        rxSubscribe(
            dataManager.getItemByCode(code),
            { item -> updateSetWithItems(arrayListOf(item.toItemUiModel())) })
    }

    fun updateSetWithItems(checkedItemList: ArrayList<ItemUiModel>) {
        // The field and the parameter are the same list, so the addAll below also changes the
        // caller's list. For example, checking 2 items in a set holding 3 sends 5 items to
        // DataManager.
        checkedItemUiModelList = checkedItemList
        // Keep the items already in the set alongside the newly checked ones
        checkedItemList.addAll(setUiModel.items)

        // Only the stream is passed here, with no success or error handlers, so setUiModel.items
        // is not refreshed by this call.
        rxSubscribe(
            withLoadingDialog(
                dataManager.updateSetWithItems(
                    checkedItemUiModelList.map { it.toItemDbModel() }
                        .toMutableList(), setUiModel.toSetDbModel()
                ).applySchedulersWithTimeout()
            )
        )
    }

    fun onRvSwitchViewClick(newState: RVStates) {
        rvSavedViewState.value = newState.state
        // Persisting the choice lets the next onFirstViewAttach restore it.
        dataManager.setSetRVState(newState)
    }

    fun getNewSetItemList() {
        // Items are cleared first so a reload does not duplicate them; the onNext handler appends
        // the sorted result.
        setUiModel.items = arrayListOf()
        rxSubscribe(
            dataManager.getSetItemList(setUiModel.code)
                .map { it.map { item: ItemDbModel -> item.toItemUiModel() } }
                // Sort items alphabetically by name, ignoring case
                .map { it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, { it.name })) }
                .applySchedulers(), { list ->

                if (list.isEmpty()) {
                    isItemsIncluded.value = false
                } else {
                    isItemsIncluded.value = true
                    list.forEach { setUiModel.items += it }
                }
            },
            {
                Timber.e(it)
            }, {
                // The completion handler runs after onNext and redraws the adapter even when the
                // list came back empty.
                viewState.updateCurrentSetDetailsAdapter(setUiModel.items.map {
                    CheckedModel(it as BrowseItemUiModel)
                })
            })
    }

    fun showDeleteSetDialogue() {
        viewState.showDeleteSetDialogue(setUiModel.name)
    }

    fun deleteSet() {
        // The activity finishes only after the delete succeeds; on error the failure is logged and
        // the screen stays open.
        rxSubscribe(dataManager.deleteSet(setUiModel.code).applySchedulers()
            , { viewState.finishActivity() }, { Timber.e(it) })
    }

    fun showRenameSetDialogue() {
        viewState.showRenameSetDialogue(setUiModel)
    }

    /**
     * Name and color go into setUiModel first, because toSetDbModel builds the saved record from
     * it.
     */
    fun editSet(setName: String, setColor: String) {
        setUiModel.name = setName
        setUiModel.color = setColor
        rxSubscribe(
            dataManager.renameSet(setUiModel.toSetDbModel()).applySchedulers()
            ,
            { viewState.setWasRenamed(setName) },
            { Timber.e(it) })
    }

    /**
     * Returns three fixed entries in order: rename, add to project, delete.
     */
    fun getUpperMenuItems(): ArrayList<MenuUiModel> {
        return arrayListOf(
            MenuUiModel(R.string.rename_set, R.drawable.ic_edit_upper_menu),
            MenuUiModel(
                R.string.add_to_project,
                R.drawable.ic_projects_menu
            ),
            MenuUiModel(R.string.delete_set, R.drawable.ic_trashcan)
        )
    }

    fun onShowBecomePro() {
        isAddButtonClicked.value = false
        viewState.showBecomePro(PickType.SHOW_BECOME_PRO)
    }

    fun isItemInWishlist(itemCode: String) = dataManager.isItemInWishlist(itemCode)

    /**
     * Each read calls the helper again rather than caching a result.
     */
    val subscriptionStatus: MutableLiveData<String>
        get() = subscriptionManager.testGetSubscriptionStatusFromSharedPref()

    fun deleteItem(item: CheckedModel<ItemUiModel>) {
        rxSubscribe(
            dataManager.deleteItem(item.data.toItemDbModel()).applySchedulers(), {
                // The item leaves the local list only after the database delete succeeds, then the
                // adapter is redrawn.
                setUiModel.items -= item.data
                viewState.updateCurrentSetDetailsAdapter(setUiModel.items.map {
                    CheckedModel(it as BrowseItemUiModel)
                })
            }, { Timber.e(it) }
        )
    }

    /**
     * Subscribes with no handlers, so the outcome is not reported to the view.
     */
    fun addOrRemoveToWishList(itemUiModel: ItemUiModel, shouldAdd: Boolean) {
        if (shouldAdd) {
            dataManager.addItemToWishlist(itemUiModel.code).subscribe()
        } else {
            dataManager.deleteItemFromWishlist(itemUiModel.code).subscribe()
        }
    }

    fun removeFromWishList(itemUiModel: ItemUiModel) {
        addOrRemoveToWishList(itemUiModel, false)
    }

    fun addToWishList(itemUiModel: ItemUiModel) {
        addOrRemoveToWishList(itemUiModel, true)
    }
}
