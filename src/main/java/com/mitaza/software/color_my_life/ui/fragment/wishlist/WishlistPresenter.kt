/*
 * Drives the wishlist screen: it loads wish-list items through the data manager, filtered by the
 * chosen tag and color search entries, and publishes them to the view through LiveData flags and
 * an observable list of checked items. A database-change observer is registered on first attach
 * and reruns the search; onDestroy unregisters it. Deletions change the local list only after the
 * data-manager call succeeds, and then refresh the empty flag. The recycler layout state is read
 * from the data manager and written back to it.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.model.toColorDbModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.mitaza.software.color_my_life.util.extension.calculateDifference
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class WishlistPresenter : BasePresenter<WishListView>() {

    init {
        // Injection runs during construction, so dataManager is set before onFirstViewAttach reads
        // the saved layout state.
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var dataManager: DataManager

    val wishListState = MutableLiveData<Int>()
    val isColorSearchRvVisible = MutableLiveData<Boolean>(false)
    val isTagSearchRvVisible = MutableLiveData<Boolean>(false)
    val isWishListEmpty = MutableLiveData<Boolean>(true)
    val itemList: ObservableArrayList<CheckedModel<ItemUiModel>> = ObservableArrayList()

    var searchTagList: MutableList<SearchUiModel> = ArrayList()
    var searchColorList: MutableList<ColorUiModel> = ArrayList()

    // Re-runs the search whenever the database changes
    private var isDbChangedObserver: Observer<Boolean> = Observer { performWishlistSearch() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        wishListState.value = dataManager.getWishListRVState()
        // observeForever is not tied to a lifecycle, so the removeObserver call in onDestroy is
        // what stops further searches from this presenter.
        DbManager.isDbStateChange.observeForever(isDbChangedObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        DbManager.isDbStateChange.removeObserver(isDbChangedObserver)
    }

    fun onSearchClicked() {
        viewState.showSearchMenu()
    }

    fun onListSwitch(state: Int) {
        // A state number with no matching RVStates entry is saved as LIST_STATE, while
        // wishListState still receives the raw number.
        val rvState = RVStates.values().firstOrNull { it.state == state } ?: RVStates.LIST_STATE
        dataManager.setWishListRVState(rvState)
        wishListState.value = state
    }

    fun removeFromWishList(item: CheckedModel<ItemUiModel>) {
        // Removes the wishlist entry keyed by the item's code; the local list changes only in the
        // success callback.
        rxSubscribe(dataManager.deleteItemFromWishlist(item.data.code).applySchedulers(),
                {
                    itemList.remove(item)
                    isWishListEmpty.value = itemList.isEmpty()
                },
                { Timber.e(it) })
    }

    fun performWishlistSearch() {
        rxSubscribe(dataManager.performWishlistSearch(getCurrentSearchTagList(),
                searchColorList.map { it.toColorDbModel() })
                .map { it.map { it.toItemUiModel() } }
                .map { it.map { CheckedModel(it) } }
                .applySchedulersWithTimeout(),
                { wishList ->
                    isWishListEmpty.value = wishList.isEmpty()
                    // Rows are matched by their wrapped data, so a new CheckedModel that wraps
                    // equal data counts as the same row.
                    itemList.calculateDifference(wishList) { t1, t2 -> t1.data == t2.data }
                },
                { Timber.d(it) })
    }

    fun deleteItem(item: CheckedModel<ItemUiModel>) {
        // Unlike removeFromWishList, this passes the whole item, converted to its database model,
        // to deleteItem.
        rxSubscribe(dataManager.deleteItem(item.data.toItemDbModel()).applySchedulers(),
                {
                    itemList.remove(item)
                    isWishListEmpty.value = itemList.isEmpty()
                },
                { Timber.e(it) })
    }

    private fun getCurrentSearchTagList(): List<String> = searchTagList.map {
        // Only item and tag search entries yield names; any other type is logged and adds an empty
        // string to the filter list.
        when (it) {
            is ItemSearchUiModel -> it.name
            is TagSearchUiModel -> it.name
            else -> {
                Timber.d("Wrong type")
                ""
            }
        }
    }
}
