/*
 * Runs a barcode search screen with category and manufacturer filters. The first view attach loads
 * categories and then manufacturers, sorts each by name, pre-checks the entries named in
 * checkedCategoriesIds or checkedMfgIds, and copies every entry into an applying snapshot. The
 * filter methods move checked flags between the live lists and that snapshot in both directions.
 * performSearch sends one page per call, appends it to barcodeItemList and sets isSearchEnable to
 * say whether another page may follow. saveSelectedBarcodeModel compares the chosen result with
 * locally stored items and opens either the details screen or the duplicates screen.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.data.network.model.toCategoryUiModel
import com.mitaza.software.color_my_life.data.network.model.toManufacturerUiModel
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeSearchRequest
import com.mitaza.software.color_my_life.data.network.request.browse.CategoryListRequest
import com.mitaza.software.color_my_life.data.network.request.browse.ManufacturerListRequest
import com.mitaza.software.color_my_life.data.network.response.barcode.toBarcodeItemUIModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.copyList
import com.mitaza.software.color_my_life.util.BARCODE_SEARCH_LIMIT
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.mitaza.software.color_my_life.util.extension.isNetworkAvailable
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class BarcodeSearchPresenter : BasePresenter<BarcodeSearchView>() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var dataManager: DataManager

    var isApplyButtonClicked = false
    /**
     * Set false when a request starts; set true on error or when a full page arrives, so it reads
     * false while a request is in flight and after a short final page.
     */
    var isSearchEnable = false
    /**
     * Holds category codes, not ids, since it is matched against categoryUiModel.code; when
     * non-empty it overrides the checked flags in performSearch and pre-checks matching entries
     * once categories load.
     */
    var checkedCategoriesIds = mutableListOf<Int>()
    /**
     * Manufacturer ids that override the checked flags in performSearch when non-empty and
     * pre-check matching manufacturers when the list loads.
     */
    var checkedMfgIds = mutableListOf<Int>()
    var categoryList: MutableList<CategorySelectorUiModel> = arrayListOf()
    var manufacturerList: MutableList<ManufacturerSelectorUiModel> = arrayListOf()
    var isPaginationProgressBarVisible = MutableLiveData(false)
    /**
     * Accumulates every page returned so far; updateBarcodeList only ever appends to it.
     */
    var barcodeItemList = mutableListOf<BarcodeItemUiModel>()
    /**
     * Page to request next; performSearch post-increments it, so the first call sends 1 and the
     * second sends 2.
     */
    var page = 1
    /**
     * Snapshot holding separate selector objects, so toggling checked in the live lists leaves
     * these entries unchanged until they are synced.
     */
    private val applyingCategoryList = ArrayList<CategorySelectorUiModel>()
    private val applyingManufacturerList = ArrayList<ManufacturerSelectorUiModel>()

    init {
        // Must run before any method touches context or dataManager, because reading an unset
        // lateinit property throws.
        CmlApp.mainComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Starts the load chain: manufacturers are fetched only after the category request
        // finishes.
        fetchCategoryList()
    }

    /**
     * After this, performSearch builds its filters from the checked flags in the live lists.
     */
    fun clearExtraIds() {
        checkedMfgIds.clear()
        checkedCategoriesIds.clear()
    }

    /**
     * Clears both the live lists and the snapshot, then sends the live lists to the view so it
     * redraws them unchecked.
     */
    fun unSelectAll() {
        categoryList.forEach { categorySelectorUiModel ->
            categorySelectorUiModel.checked = false
        }
        manufacturerList.forEach { manufacturerSelectorUiModel ->
            manufacturerSelectorUiModel.checked = false
        }
        applyingCategoryList.forEach { categorySelectorUiModel ->
            categorySelectorUiModel.checked = false
        }
        applyingManufacturerList.forEach { manufacturerSelectorUiModel ->
            manufacturerSelectorUiModel.checked = false
        }
        viewState.setupFilterWithCategory(
            categoryList
        )
        viewState.setupFilterWithManufacturer(manufacturerList)
    }

    /**
     * Copies checked flags from the snapshot back onto live entries whose categoryUiModel is
     * equal; live entries with no match keep their flag, and the same list object is returned
     * after being mutated in place.
     */
    fun getPreviousCategoryListState(): List<CategorySelectorUiModel> {
        applyingCategoryList.forEach { lastCheckedCategory ->
            val previousState = categoryList.firstOrNull { categoryListItem ->
                lastCheckedCategory.categoryUiModel == categoryListItem.categoryUiModel}
            previousState?.checked = lastCheckedCategory.checked
        }
        return categoryList
    }

    /**
     * Same restore as for categories, matching on manufacturerUiModel.
     */
    fun getPreviousManufacturerListState(): List<ManufacturerSelectorUiModel> {
        applyingManufacturerList.forEach { lastCheckedMfg ->
            val previousState = manufacturerList.firstOrNull { manufacturerListItem ->
                lastCheckedMfg.manufacturerUiModel == manufacturerListItem.manufacturerUiModel} 
            previousState?.checked = lastCheckedMfg.checked
        }
        return manufacturerList
    }

    /**
     * Replaces the snapshot with new selector objects built from the live lists' current models
     * and checked flags.
     */
    fun saveApplyingFilterState() {
        applyingCategoryList.clear()
        applyingManufacturerList.clear()
        categoryList.forEach { categorySelectorUiModel ->
            applyingCategoryList.add(CategorySelectorUiModel(categorySelectorUiModel.categoryUiModel,
                categorySelectorUiModel.checked).copy())
        }
        manufacturerList.forEach { manufacturerSelectorUiModel ->
            applyingManufacturerList.add(ManufacturerSelectorUiModel(manufacturerSelectorUiModel.manufacturerUiModel,
                manufacturerSelectorUiModel.checked).copy())
        }
    }

    /**
     * Writes each edited flag into the snapshot entry with an equal model and ignores items with
     * no match; a list may mix both selector types. Returns true if at least one item is checked,
     * for example when one category is checked and the rest are unchecked.
     */
    fun saveFilterState(itemList: List<SelectorUiModel>): Boolean {
        val doneButtonVisibility = itemList.any { it.checked }
        itemList.forEach { data ->
            when (data) {
                is ManufacturerSelectorUiModel ->{
                    val checkedItem = applyingManufacturerList.firstOrNull { it.manufacturerUiModel == data.manufacturerUiModel }
                    checkedItem?.checked = data.checked
                }

                is CategorySelectorUiModel ->{
                    val checkedItem = applyingCategoryList.firstOrNull { it.categoryUiModel == data.categoryUiModel }
                    checkedItem?.checked = data.checked
                }
            }
        }
        return doneButtonVisibility
    }

    fun performSearch(searchOption: String) {
        try {
            viewState.showPaginationProgress()
            // Without a network, returns before the page counter moves, so a retry asks for the
            // same page.
            if (!context.isNetworkAvailable()) {
                viewState.hidePaginationProgress()
                viewState.showBarcodeInternetConnectionErrorDialogue()
                return
            }

            // Blocks further paging until this request ends.
            isSearchEnable = false

            // Explicit id lists win over the checked flags. For example, checkedMfgIds = [7] sends
            // [7] whatever is checked, while an empty list sends the ids of checked manufacturers.
            // A result of at least BARCODE_SEARCH_LIMIT items re-enables paging: with a limit of
            // 20, 20 rows enable it and 12 do not.
            dataManager.getItemsFromBarcodeSearch(
                BarcodeSearchRequest(
                    search = searchOption,
                    manufacturer_id = if (checkedMfgIds.isNotEmpty())
                        checkedMfgIds else getCheckedManufacturerUiModels(manufacturerList),
                    category_id = if (checkedCategoriesIds.isEmpty()) getCheckedCategoryUiModels(
                        categoryList)
                                   else checkedCategoriesIds,
                    limit = BARCODE_SEARCH_LIMIT,
                    page = page++
                )
            )
                .map { barcodeItemsList -> barcodeItemsList.map { it.toBarcodeItemUIModel() } }
                .applySchedulersWithTimeout()
                .doFinally {
                    // doFinally runs after both success and error, so the progress indicator
                    // always hides.
                    viewState.hidePaginationProgress()
                }
                .rxSubscribe(onSuccess = { list ->
                    isSearchEnable = list.size >= BARCODE_SEARCH_LIMIT
                    updateBarcodeList(list)
                }, onError = {
                    isSearchEnable = true
                    Timber.e(it)
                })

        } catch (e: Exception) {
            // Catches only exceptions thrown while the request is built or subscribed; failures of
            // the request itself go to onError.
            Timber.e(e)
        }
    }

    /**
     * Loads every locally stored item and keeps the ones that share a barcode with the selected
     * result.
     */
    fun saveSelectedBarcodeModel(selectedBarcodeItemUiModel: BarcodeItemUiModel) {
        dataManager.getItemList()
            .map { it.map { itemData -> itemData.toItemUiModel() } }
            .applySchedulersWithTimeout()
            .rxSubscribe(onSuccess = { itemList ->
                val duplicatedItemList = itemList.filter {
                    hasIdenticalBarcode(it, selectedBarcodeItemUiModel)
                }
                if (duplicatedItemList.isEmpty()) {
                    viewState.showItemDetailsActivity(selectedBarcodeItemUiModel)
                } else {
                    // distinct drops repeated items by equality before the list is handed to the
                    // duplicates screen.
                    viewState.showDuplicatedItemsActivity(selectedBarcodeItemUiModel, duplicatedItemList.distinct().toMutableList())
                }
            }, onError = { Timber.e(it) })
    }

    /**
     * Compares local barcode with UPC and barcode_ean with EAN, skipping null or empty local
     * values so two blank codes never count as a match.
     */
    private fun hasIdenticalBarcode(itemModel: ItemUiModel, barcodeItemModel: BarcodeItemUiModel) =
            (!itemModel.barcode.isNullOrEmpty() && itemModel.barcode == barcodeItemModel.upc) ||
            (!itemModel.barcode_ean.isNullOrEmpty() && itemModel.barcode_ean == barcodeItemModel.ean)

    /**
     * Casts each element, so a list holding category selectors throws ClassCastException; returns
     * the ids of checked manufacturers in list order.
     */
    fun getCheckedManufacturerUiModels(itemSelectorList: List<SelectorUiModel>) : ArrayList<Int> {
        return arrayListOf<Int>().apply {
            itemSelectorList.forEach { itemSelector ->
                val checkedItem = (itemSelector as ManufacturerSelectorUiModel)
                if (checkedItem.checked)
                    add(checkedItem.manufacturerUiModel.id)
            }
        }
    }

    /**
     * Returns category codes rather than ids, the same key that checkedCategoriesIds holds.
     */
    fun getCheckedCategoryUiModels(itemSelectorList: List<SelectorUiModel>) : ArrayList<Int> {
        return arrayListOf<Int>().apply {
            itemSelectorList.forEach { itemSelector ->
                val checkedItem = (itemSelector as CategorySelectorUiModel)
                if (checkedItem.checked)
                    add( checkedItem.categoryUiModel.code)
            }
        }
    }

    /**
     * Only the new page goes to the adapter, while the full accumulated list stays in
     * barcodeItemList.
     */
    private fun updateBarcodeList(barcodeList: List<BarcodeItemUiModel>) {
        barcodeItemList.addAll(barcodeList)
        viewState.updateBarcodeListAdapter(barcodeList.toMutableList())
    }

    private fun fetchCategoryList() {
        // doFinally starts the manufacturer fetch whether the category request succeeds or fails.
        dataManager.getCategoryList(CategoryListRequest("withBarcodes"))
            .map { categories ->
                categories.categories.map { categoryData ->
                    CategorySelectorUiModel(categoryData.toCategoryUiModel())
                }
            }
            .applySchedulersWithTimeout()
            .doFinally {
                fetchManufacturerList()
            }
            .rxSubscribe(onSuccess = { loadedCategoryList ->
                categoryList = arrayListOf<CategorySelectorUiModel>().apply {
                    // Sorts by name so the filter shows categories alphabetically.
                    addAll(loadedCategoryList.copyList().sortedBy { it.categoryUiModel.name })
                }

                categoryList.forEach { categoryListItem ->
                    if (checkedCategoriesIds.contains(categoryListItem.categoryUiModel.code))
                        // Pre-checks categories whose code was supplied before the list loaded.
                        categoryListItem.checked = true
                }

                viewState.setupFilterWithCategory(
                    ArrayList(categoryList.sortedBy { it.categoryUiModel.name })
                )

                // The snapshot starts with the filters passed in already checked.
                categoryList.forEach { categoryListItem ->
                    applyingCategoryList.add(
                        CategorySelectorUiModel(categoryListItem.categoryUiModel, categoryListItem.checked).copy()
                    )
                }
            }, onError = { Timber.e(it) })
    }

    private fun fetchManufacturerList() {
        // Loads manufacturers with the same request key and builds the live list and snapshot the
        // same way as categories.
        dataManager.getManufacturerList(ManufacturerListRequest("withBarcodes"))
            .map { manufacturers ->
                manufacturers.manufacturers.map { manufacturerData ->
                    ManufacturerSelectorUiModel(manufacturerData.toManufacturerUiModel())
                }
            }
            .applySchedulersWithTimeout()
            .rxSubscribe(onSuccess = { loadedManufacturerList ->
                manufacturerList = arrayListOf<ManufacturerSelectorUiModel>().apply {
                    addAll(loadedManufacturerList.copyList().sortedBy { it.manufacturerUiModel.name })
                }

                manufacturerList.forEach { mfgSelectorListItem ->
                    if (checkedMfgIds.contains(mfgSelectorListItem.manufacturerUiModel.id))
                        // Pre-checks manufacturers whose id was supplied in checkedMfgIds.
                        mfgSelectorListItem.checked = true
                }

                if (manufacturerList.size > 1)
                    manufacturerList.sortBy { it.manufacturerUiModel.name }

                viewState.setupFilterWithManufacturer(manufacturerList)

                manufacturerList.forEach { mfgListItem ->
                    applyingManufacturerList.add(ManufacturerSelectorUiModel(mfgListItem.manufacturerUiModel, mfgListItem.checked).copy())
                }
            }, onError = { Timber.e(it) })
    }
}
