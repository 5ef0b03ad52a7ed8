/*
 * Drives the browse screen that lists items and sets: it loads them from DataManager, narrows them
 * by search tags, colors and side-bar filters, sorts them and pushes the result to BrowseView.
 * Each load goes through getItemAndSetList or performItemSearch, which rebuild the filter options
 * from the loaded items, refill browseItemList, then either run applyFilter or add the linked sets
 * before updateCurrentBrowseAdapter sorts, drops pick-mode exclusions and hands the list to the
 * view. Filter options live in three tiers: the filter lists edited in the side bar, the applying
 * lists that loads honour, and the saved lists that carry checked options across a reload. Every
 * emission of DbManager.isDbStateChange re-runs the current search, and onFirstViewAttach reads
 * isLaunchedForPick and launchType, so both must be set before the view first attaches. It also
 * persists the sort type and list layout and decides when to show the trial subscription popup.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import android.content.Context
import android.graphics.Color
import android.util.ArraySet
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.toCategoryUiModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.data.db.model.toManufacturerUiModel
import com.mitaza.software.color_my_life.data.db.model.toProjectUiModel
import com.mitaza.software.color_my_life.data.db.model.toSetUiModel
import com.mitaza.software.color_my_life.data.db.model.toStorageUiModel
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.enums.BrowseItemSelectorType
import com.mitaza.software.color_my_life.ui.enums.BrowseSearchType
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.findDistance
import com.mitaza.software.color_my_life.ui.model.toColorDbModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.copyList
import com.mitaza.software.color_my_life.ui.model.selector.unselectAll
import com.mitaza.software.color_my_life.util.SingleLiveEvent
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.mitaza.software.color_my_life.util.isBWColor
import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.zipWith
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class BrowsePresenter : BasePresenter<BrowseView>() {

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    val isColorSearchRvVisible = MutableLiveData(false)
    val isTagSearchRvVisible = MutableLiveData(false)
    val isListEmpty = MutableLiveData(false)
    val isTooltipEnabled = MutableLiveData(true)
    val isAddButtonClicked = MutableLiveData(false)
    val rvSavedViewState = MutableLiveData(RVStates.LIST_STATE.state)
    /**
     * Holds a BrowseSearchType.type text; getSortedItemList compares against it. Until
     * onFirstViewAttach fills it, the value is null and getSortedItemList falls into its
     * empty-list branch.
     */
    var sortBy = MutableLiveData<String>()
    /**
     * Read in onFirstViewAttach for the tooltip and for the type filter options, and in
     * updateCurrentBrowseAdapter, so it must be set before the first attach to take effect there.
     */
    val isLaunchedForPick = MutableLiveData(false)
    val isFree = MutableLiveData<Boolean>()

    /**
     * Set to true by onSortClicked for the view to open its sort menu.
     */
    val showSortMenu = SingleLiveEvent(false)
    /**
     * Filled by loadSet; items already in this set are hidden when picking items. While it is
     * null, no item is hidden because of it.
     */
    var excludedSet: SetUiModel? = null
        private set
    /**
     * Filled by loadProject; its items and sets are hidden in pick mode.
     */
    var excludedProject: ProjectUiModel? = null
        private set
    /**
     * In pick mode, ITEMS_ONLY shows only items; any other value shows only sets (see
     * updateCurrentBrowseAdapter). It also becomes the only type filter option.
     */
    var launchType: BrowseItemSelectorType? = null
    /**
     * After a load, true sends the new list through applyFilter; false shows it with only the
     * search applied.
     */
    var isApplyFilterButtonClicked = false

    /**
     * Holds both items and sets. As a set, it keeps one copy of equal elements, so sets added
     * twice by a search collapse. Its iteration order is not insertion order, so the view always
     * gets the list through getSortedItemList.
     */
    var browseItemList = ArraySet<BrowseItemUiModel>()
    //Current state of filter list
    var filterCategoryList: MutableList<CategorySelectorUiModel> = ArrayList()
    var filterManufacturerList: MutableList<ManufacturerSelectorUiModel> = ArrayList()
    var filterBrowseItemTypeList: MutableList<BrowseItemTypeSelectorUiModel> = ArrayList()
    var filterStorageList: MutableList<StorageSelectorUiModel> = ArrayList()
    var filterQuantityList: MutableList<QuantitySelectorUiModel> = ArrayList()
    var filterColorList: MutableList<ColorSelectorUiModel> = ArrayList()
    //Applied filter list
    private var applyingCategoryList: MutableList<CategorySelectorUiModel> = ArrayList()
    private var applyingManufacturerList: MutableList<ManufacturerSelectorUiModel> = ArrayList()
    private var applyingBrowseItemTypeList: MutableList<BrowseItemTypeSelectorUiModel> = ArrayList()
    private var applyingStorageList: MutableList<StorageSelectorUiModel> = ArrayList()
    private var applyingQuantityList: MutableList<QuantitySelectorUiModel> = ArrayList()
    private var applyingColorList: MutableList<ColorSelectorUiModel> = ArrayList()


    /**
     * Holds ItemSearchUiModel and TagSearchUiModel entries; any TagSearchUiModel makes
     * performBrowseItemSearch search only by tag.
     */
    var searchTagList: MutableList<SearchUiModel> = ArrayList()
    var searchColorList: MutableList<ColorUiModel> = ArrayList()

    /**
     * Checked category, manufacturer and storage options copied out before each reload, so
     * setNewFilterState can restore them on the rebuilt lists. The other three filter kinds are
     * never rebuilt, so they have no saved copy.
     */
    private val filterSavedCategoryList = mutableListOf<CategorySelectorUiModel>()
    private val filterSavedManufacturerList = mutableListOf<ManufacturerSelectorUiModel>()
    private val filterSavedStorageList = mutableListOf<StorageSelectorUiModel>()
    private val ASCII_DEL_CODE = "01111111".toInt(2).toChar().toString()
    /**
     * Reference color for the COLOR sort: getSortedItemList measures each item color against it
     * with findDistance.
     */
    private val redColorUiModel = ColorUiModel(hex = "-65536",
        hue = 0.0f, saturation = 1.0f, lightness = 0.5f, isBWColor = false)

    /**
     * Re-runs whichever search is active, so the list follows database changes. It is added with
     * observeForever and removed in onDestroy; without the removal, the LiveData would keep this
     * presenter referenced.
     */
    private val isDbChangedObserver = Observer<Boolean> {
        performBrowseItemSearch()
    }

    private val gson by lazy { Gson() }

    /**
     * Kept so a new observeImagesDownload call or onDestroy can end the running subscription.
     */
    private var imagesDownloadDisposable: Disposable? = null

    init {
        // Fills the lateinit fields; onFirstViewAttach reads dataManager and context, so injection
        // has to happen here first.
        CmlApp.mainComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The tooltip is shown only when it is still enabled in storage and the screen is not
        // picking.
        isTooltipEnabled.value = dataManager.isBrowseFragmentTooltipEnabled() && isLaunchedForPick.value == false
        rvSavedViewState.value = dataManager.getBrowseRVState()
        // Runs after rvSavedViewState holds the stored layout, so the view builds the matching
        // layout manager.
        viewState.setNewRvLayoutManager()
        sortBy.value = getSavedSortType()
        // The three fixed filter groups are built once here; the category, manufacturer and
        // storage groups are rebuilt after each load instead.
        setupBrowseItemTypeFilterList()
        setupQuantityFilterList()
        setupColorFilterList()
        DbManager.isDbStateChange.observeForever(isDbChangedObserver)
        checkSubscriptionStatus()
    }

    fun observeImagesDownload() {
        // Ending the previous subscription keeps a single listener when this is called again.
        imagesDownloadDisposable?.dispose()
        imagesDownloadDisposable = dataManager.subscribeToUpdatesSubject().applySchedulers()
            .subscribe(
                Consumer { state->
                    if (state) {
                        // A true value redraws the current adapter, then false is passed back to
                        // dataManager.updatedImages so the same update is not handled twice.
                        viewState.notifyCurrentListAdapter()
                        dataManager.updatedImages(false)
                    }
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeForever in onFirstViewAttach.
        DbManager.isDbStateChange.removeObserver(isDbChangedObserver)
        imagesDownloadDisposable?.dispose()
    }

    fun onRvSwitchViewClick(newState: RVStates) {
        rvSavedViewState.value = newState.state
        // Persisted so the next onFirstViewAttach restores this layout through getBrowseRVState.
        dataManager.setBrowseRVState(newState)
    }

    /**
     * The set arrives asynchronously; until then updateCurrentBrowseAdapter excludes nothing
     * because of it.
     */
    fun loadSet(code: String) {
        rxSubscribe(dataManager.getSetByCode(code),
            { excludedSet = it.toSetUiModel() })
    }

    fun loadProject(code: String) {
        rxSubscribe(dataManager.getProjectByCode(code),
            { excludedProject = it.toProjectUiModel() })
    }

    /**
     * Chooses the load path. With no tags and no colors the whole item and set lists load. If
     * there are tags or colors but no TagSearchUiModel (for example one ItemSearchUiModel, or only
     * colors), a normal search runs. Any TagSearchUiModel sets onlyWithTag to true.
     */
    fun performBrowseItemSearch() {
        when {
            searchTagList.isEmpty() && searchColorList.isEmpty() -> {
                getItemAndSetList()
            }
            searchTagList.filterIsInstance<TagSearchUiModel>().isEmpty() -> performItemSearch()
            else -> performItemSearch(true)
        }
    }

    fun setBrowseSortType(type: Int) {

        // Maps the string resource id of the chosen menu entry to a sort type; an unknown id falls
        // back to NAME.
        val mySortType =  when (type) {
                R.string.name -> BrowseSearchType.NAME
                R.string.most_recent -> BrowseSearchType.MOST_RECENT
                R.string.category -> BrowseSearchType.CATEGORY
                R.string.manufacturer -> BrowseSearchType.MANUFACTURER
                R.string.most_liked -> BrowseSearchType.MOST_LIKED
                R.string.sets_first -> BrowseSearchType.SETS_FIRST
                R.string.items_first -> BrowseSearchType.ITEMS_FIRST
                R.string.color -> BrowseSearchType.COLOR
                else -> BrowseSearchType.NAME
        }
        dataManager.setBrowseSortType(mySortType)
        // Only the stored value and sortBy change here; the list is re-sorted the next time
        // updateCurrentBrowseAdapter runs.
        sortBy.value = mySortType.type
    }


    //region filter logic
    fun onBackPressed() {
        viewState.close()
    }

    /**
     * Applies the side-bar edits: the working lists are copied into the applying lists that loads
     * use. The return value tells the caller whether any option is checked.
     */
    fun saveFilterState(): Boolean{
        // make a deep copy of list without reference
        applyingCategoryList.clear()
        applyingCategoryList.addAll(filterCategoryList.copyList())

        applyingManufacturerList.clear()
        applyingManufacturerList.addAll(filterManufacturerList.copyList())

        applyingBrowseItemTypeList.clear()
        applyingBrowseItemTypeList.addAll(filterBrowseItemTypeList.copyList())

        applyingStorageList.clear()
        applyingStorageList.addAll(filterStorageList.copyList())

        applyingQuantityList.clear()
        applyingQuantityList.addAll(filterQuantityList.copyList())

        applyingColorList.clear()
        applyingColorList.addAll(filterColorList.copyList())
        return isAnyFilterChecked()
    }

    /**
     * Unchecks every option in the working and applied lists and empties the saved lists, so the
     * next setNewFilterState has no checked option to restore.
     */
    fun unSelectAll() {

        filterCategoryList.unselectAll()
        applyingCategoryList.unselectAll()

        filterManufacturerList.unselectAll()
        applyingManufacturerList.unselectAll()

        filterBrowseItemTypeList.unselectAll()
        applyingBrowseItemTypeList.unselectAll()

        filterStorageList.unselectAll()
        applyingStorageList.unselectAll()

        filterQuantityList.unselectAll()
        applyingQuantityList.unselectAll()

        filterColorList.unselectAll()
        applyingColorList.unselectAll()

        filterSavedCategoryList.unselectAll()
        filterSavedCategoryList.clear()

        filterSavedManufacturerList.unselectAll()
        filterSavedManufacturerList.clear()

        filterSavedStorageList.unselectAll()
        filterSavedStorageList.clear()
    }

    /**
     * Throws away side-bar edits that were not applied, by copying the applying lists back over
     * the working lists.
     */
    fun removeUnselectedFilters() {
        // make a deep copy of list without reference
        filterCategoryList.clear()
        filterCategoryList.addAll(applyingCategoryList.copyList())

        filterManufacturerList.clear()
        filterManufacturerList.addAll(applyingManufacturerList.copyList())

        filterBrowseItemTypeList.clear()
        filterBrowseItemTypeList.addAll(applyingBrowseItemTypeList.copyList())

        filterStorageList.clear()
        filterStorageList.addAll(applyingStorageList.copyList())

        filterQuantityList.clear()
        filterQuantityList.addAll(applyingQuantityList.copyList())

        filterColorList.clear()
        filterColorList.addAll(applyingColorList.copyList())
    }

    private fun <T : SelectorUiModel> getSelected(list: List<T>): MutableList<T> {
        return list.filter { it.checked }.toMutableList()
    }

    /**
     * Rebuilds the side bar from the working lists; an empty group is not sent to the view.
     */
    fun setupFilterSideBar() {
        viewState.clearFilterSideBarAdapter()

        if (filterCategoryList.isNotEmpty()) {
            viewState.setupFilterWithCategory(filterCategoryList.getSublist(0))
        }
        if (filterManufacturerList.isNotEmpty()) {
            viewState.setupFilterWithManufacturer(filterManufacturerList.getSublist(0))
        }
        if (filterBrowseItemTypeList.isNotEmpty()) {
            viewState.setupFilterWithBrowseItemsType(filterBrowseItemTypeList.getSublist(0))
        }
        if (filterStorageList.isNotEmpty()) {
            viewState.setupFilterWithStorage(filterStorageList.getSublist(0))
        }

        if (filterQuantityList.isNotEmpty()) {
            viewState.setupFilterWithQuantity(filterQuantityList.getSublist(0))
        }

        if (filterColorList.isNotEmpty()) {
            viewState.setupFilterWithColor(filterColorList.getSublist(0))
        }
    }

    // copy of the list starting at the given index
    fun <T> List<T>.getSublist(from: Int): MutableList<T> = subList(from, size).toMutableList()

    /**
     * Color.parseColor throws for a string it cannot parse, before any database call starts. On
     * success the view gets the locally built model, not one read back from the database.
     */
    fun createNewSet(name: String, color: String) {
        val set = SetUiModel(name = name, color = color,
            folderColor = Color.parseColor(color))

        rxSubscribe(dataManager.addNewSet(set.toSetDbModel()).applySchedulersWithTimeout()
            .withLoadingDialog(),
            { viewState.showSetDetails(set) },
            { Timber.e(it) })
    }

    fun onSortClicked() {
        showSortMenu.value = true
    }

    /**
     * Called after every change to browseItemList. isListEmpty is computed from the whole list,
     * before pick-mode exclusions are applied.
     */
    fun updateCurrentBrowseAdapter(scrollRecyclerToStart: Boolean = false) {
        setNewBrowseTooltipState()
        isListEmpty.value = browseItemList.isEmpty()
        val selectType = launchType
        // In pick mode only one kind is offered, minus what excludedSet or excludedProject already
        // contain; otherwise everything is shown in sorted order.
        if (isLaunchedForPick.value == true && selectType != null) {
            if (selectType == BrowseItemSelectorType.ITEMS_ONLY) {
                viewState.updateCurrentBrowseAdapter(
                    itemsOnly(getSortedItemList()).filter{ !isItemExcluded(it) }.map { CheckedModel(it) }
                )
            } else {
                viewState.updateCurrentBrowseAdapter(
                    setsOnly(getSortedItemList()).filter { !isSetExcluded(it) }.map { CheckedModel(it) }
                )
            }
        } else {
            viewState.updateCurrentBrowseAdapter(
                getSortedItemList().map { CheckedModel(it) }
            )
        }
        // The loader is hidden last, whether or not the list scrolled.
        if (scrollRecyclerToStart)
            viewState.scrollRecyclerViewToStart()
        viewState.hideLoader()
    }

    /**
     * Matches by code, so an item counts as excluded even when its other fields differ from the
     * copy in the set or project. With neither loaded, the result is false.
     */
    private fun isItemExcluded(item: ItemUiModel): Boolean =
        excludedSet?.items?.any { it.code == item.code } ?: false ||
                excludedProject?.items?.any { it.code == item.code } ?: false
    /**
     * Only the project can exclude sets; excludedSet is not consulted.
     */
    private fun isSetExcluded(set: SetUiModel): Boolean = excludedProject?.sets?.any { it.code == set.code } ?: false

    fun removeFromWishList(itemUiModel: ItemUiModel) {
        addOrRemoveToWishList(itemUiModel, false)
    }

    fun addToWishList(itemUiModel: ItemUiModel) {
        addOrRemoveToWishList(itemUiModel, true)
    }

    /**
     * On success the item is removed locally and the list redrawn, with no reload; the error is
     * only logged.
     */
    fun deleteItem(item: CheckedModel<ItemUiModel>) {
        rxSubscribe(dataManager.deleteItem(item.data.toItemDbModel()).applySchedulers(),
            {
                browseItemList.remove(item.data)
                updateCurrentBrowseAdapter()
            },
            { Timber.e(it) }
        )
    }

    /**
     * The local list swaps the old model for one converted back from the renamed database model.
     * Removal needs setUiModel to equal the stored element, since the set is found by equality.
     */
    fun renameSet(setUiModel: SetUiModel, newName: String, color: String) {
        val updatedSet = setUiModel.copy(name = newName, color = color).toSetDbModel()
        rxSubscribe(
            dataManager.renameSet(updatedSet).applySchedulers(),
            {
                browseItemList.remove(setUiModel)
                browseItemList.add(updatedSet.toSetUiModel())
                updateCurrentBrowseAdapter()
            },
            { Timber.e(it) }
        )
    }

    /**
     * Deletion is by set code; the local copy is removed on success.
     */
    fun deleteSet(item: CheckedModel<SetUiModel>) {
        rxSubscribe(dataManager.deleteSet(item.data.code).applySchedulers(),
            {
                browseItemList.remove(item.data)
                updateCurrentBrowseAdapter()
            },
            { Timber.e(it) }
        )
    }

    fun isItemInWishlist(itemCode: String): Boolean {
        return dataManager.isItemInWishlist(itemCode)
    }

    /**
     * Reads the status from shared preferences through the subscription helper.
     */
    fun getSubscriptionStatus() = subscriptionManager.testGetSubscriptionStatusFromSharedPref()

    fun checkBilling() {
        // The success callback does nothing; failures are only logged.
        subscriptionManager.checkBilling(context,
            { },
            { Timber.e(it.toString()) })
    }

    /**
     * The wishlist call is started here, and this method does nothing with its result.
     */
    private fun addOrRemoveToWishList(itemUiModel: ItemUiModel, shouldAdd: Boolean) {
        if (shouldAdd) {
            dataManager.addItemToWishlist(itemUiModel.code).subscribe()
        } else {
            dataManager.deleteItemFromWishlist(itemUiModel.code).subscribe()
        }
    }

    private fun getSavedSortType(): String {
        val savedState = dataManager.getBrowseSortType()
        // The stored value is a BrowseSearchType.type (setBrowseSortType), the same text that
        // getSortedItemList compares with, in any locale. Anything else falls back to name.
        return BrowseSearchType.values().firstOrNull { it.type == savedState }?.type ?: BrowseSearchType.NAME.type
    }

    /**
     * Each sort type builds a new list; browseItemList itself is never reordered. Apart from NAME
     * and MOST_RECENT, items and sets are ordered separately and then concatenated.
     */
    private fun getSortedItemList(): List<BrowseItemUiModel> {
        return when {
            // NAME compares names by natural string order, which is case-sensitive: "Banana" sorts
            // before "apple". The other name comparisons below ignore case.
            sortBy.value == BrowseSearchType.NAME.type -> {
                //sort by name asc
                browseItemList.sortedWith(compareBy { it.name })
            }
            // Newest updatedAt first. Elements that are neither items nor sets give null, which
            // compareValues treats as smallest, so they come last. Equal dates fall back to the
            // name, ignoring case.
            sortBy.value == BrowseSearchType.MOST_RECENT.type -> {
                //sort by date desc and by name asc
                browseItemList.sortedWith(compareByDescending<BrowseItemUiModel> { when (it) { is ItemUiModel -> it.updatedAt; is SetUiModel -> it.updatedAt; else -> null } }
                    .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            }
            // Items are ordered by category name, then by item name; a null category name sorts
            // first. Sets follow in the set's own order, unsorted.
            sortBy.value == BrowseSearchType.CATEGORY.type -> {
                //sort by category asc
                val setList = getBrowseSetUiModelList()
                val itemList = getBrowseItemUiModelList()
                val combinedList = mutableListOf<BrowseItemUiModel>()
                combinedList.addAll(itemList.sortedWith(compareBy<ItemUiModel>({ it.category?.name }, { it.name })))
                combinedList.addAll(setList)
                return combinedList
            }
            // Same layout as CATEGORY, keyed on the manufacturer name.
            sortBy.value == BrowseSearchType.MANUFACTURER.type -> {
                //sort by manufacturer
                val setList = getBrowseSetUiModelList()
                val itemList = getBrowseItemUiModelList()
                val combinedList =  mutableListOf<BrowseItemUiModel>()
                combinedList.addAll(itemList.sortedWith(compareBy<ItemUiModel>({ it.manufacturer?.name }, { it.name })))
                combinedList.addAll(setList)
                return combinedList
            }
            // Highest likeLevel first, ties by name ignoring case; sets follow unsorted.
            sortBy.value == BrowseSearchType.MOST_LIKED.type -> {
                //sort by likes count desc and by name asc
                val setList = getBrowseSetUiModelList()
                val itemList = getBrowseItemUiModelList()
                val combinedList = mutableListOf<BrowseItemUiModel>()
                combinedList.addAll(itemList.sortedWith(compareByDescending<ItemUiModel> { it.likeLevel }
                    .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
                combinedList.addAll(setList)
                return combinedList
            }
            // Both groups are sorted by name ignoring case, sets first.
            sortBy.value == BrowseSearchType.SETS_FIRST.type -> {
                //sort by sets first and sort by name asc
                val combinedList = mutableListOf<BrowseItemUiModel>()
                combinedList.addAll(getBrowseSetUiModelList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
                combinedList.addAll(getBrowseItemUiModelList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
                return combinedList
            }
            sortBy.value == BrowseSearchType.ITEMS_FIRST.type -> {
                //sort by items first and sort by name asc
                val combinedList = mutableListOf<BrowseItemUiModel>()
                combinedList.addAll(getBrowseItemUiModelList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
                combinedList.addAll(getBrowseSetUiModelList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }))
                return combinedList
            }
            // Items are ordered by how close their nearest color is to the reference color,
            // smallest distance first. For example, colors at distances 0.4 and 0.1 give the item
            // 0.1, so it comes before an item whose best color is at 0.3. Sets are appended
            // unsorted.
            sortBy.value == BrowseSearchType.COLOR.type -> {
                var minCoefficient: Float
                val itemListWithDistanceCoefficient = mutableListOf<Pair<ItemUiModel, Float>>()
                getBrowseItemUiModelList().forEach {
                    // minCoefficient ends up as the smallest distance between
                    // any of the item's colors and red. An item with no colors keeps
                    // Float.MAX_VALUE and sorts after all items that have colors.
                    minCoefficient = Float.MAX_VALUE // because min component need for sorting
                    it.colors.forEach { itemColor ->
                        val colorDistance = itemColor.findDistance(redColorUiModel)
                        if (minCoefficient > colorDistance) {
                            minCoefficient = colorDistance
                        }
                    }
                    itemListWithDistanceCoefficient.add(Pair(it, minCoefficient))
                }
                // sortedBy is stable, so items with equal distances keep the order of
                // browseItemList.
                val itemListSortedByColor = itemListWithDistanceCoefficient.sortedBy { it.second }
                val setList = itemListSortedByColor.map { pair -> pair.first }.toMutableList<BrowseItemUiModel>()
                setList.addAll(getBrowseSetUiModelList())
                return setList
            }
            else -> {
                // Reached when sortBy holds no known type, for example before onFirstViewAttach
                // sets it.
                Timber.d("Wrong type")
                return listOf()
            }
        }
    }

    /**
     * Tag search runs on items and sets together and their results are zipped; the color list is
     * passed only to the item search.
     */
    private fun performItemSearch(onlyWithTag: Boolean = false) {
        val tagList = getCurrentSearchTagList()
        val colorList = searchColorList.map { it.toColorDbModel() }
        rxSubscribe(dataManager.performItemSearch(tagList,
            colorList, onlyWithTag).zipWith(dataManager.performSetSearch(tagList)).applySchedulers(),
            {
                // Checked options are saved before setNewFilterState rebuilds the applying lists
                // from the new items; in the reverse order they would be lost.
                saveFilterCheckedState()
                setNewFilterState(it.first)
                browseItemList.clear()
                browseItemList.addAll(it.first.map { item -> item.toItemUiModel() })
                browseItemList.addAll(it.second.map { set -> set.toSetUiModel() })
                if (isApplyFilterButtonClicked) {
                    applyFilter()
                } else {
                    // The search already added its own sets; the linked sets added next land in
                    // the same ArraySet, so equal ones are kept once.
                    getItemsSetListWithoutFilter(it.first.toTypedArray())
                }
            },
            { Timber.e(it) })
    }

    /**
     * Only checked entries are kept; unchecked ones are rebuilt from the next item list.
     */
    private fun saveFilterCheckedState() {
        // save previous selected filter state
        filterSavedCategoryList.clear()
        filterSavedManufacturerList.clear()
        filterSavedStorageList.clear()

        filterSavedCategoryList.addAll(getSelected(applyingCategoryList).copyList())
        filterSavedManufacturerList.addAll(getSelected(applyingManufacturerList).copyList())
        filterSavedStorageList.addAll(getSelected(applyingStorageList).copyList())

    }

    /**
     * Starts each rebuilt list from the saved checked options, then adds an unchecked option for
     * every category, manufacturer and storage found on the items that no entry already equals.
     * For example, a saved checked "Paper" and items with "Paper" and "Ink" give [Ink unchecked,
     * Paper checked] after sorting, when the item's "Paper" equals the saved one.
     */
    private fun setNewFilterState(itemList: List<ItemDbModel>) {
        applyingCategoryList.clear()
        applyingManufacturerList.clear()
        applyingStorageList.clear()

        applyingCategoryList.addAll(filterSavedCategoryList.copyList())
        applyingManufacturerList.addAll(filterSavedManufacturerList.copyList())
        applyingStorageList.addAll(filterSavedStorageList.copyList())

        itemList.forEach {
            val category = it.category
            if (category != null) {
                val categoryUiModel = category.toCategoryUiModel()
                if (applyingCategoryList.none { filterCategory ->
                        filterCategory.categoryUiModel == categoryUiModel }) {
                    applyingCategoryList.add(CategorySelectorUiModel(categoryUiModel,false))
                }
            }
            val manufacturer = it.manufacturer
            if (manufacturer != null) {
                val manufacturerUiModel = manufacturer.toManufacturerUiModel()
                if (applyingManufacturerList.none { filterManufacturer ->
                        filterManufacturer.manufacturerUiModel == manufacturerUiModel
                    }) {
                    applyingManufacturerList.add(ManufacturerSelectorUiModel(manufacturerUiModel,false))
                }
            }
            val storage = it.storage
            if (storage != null) {
                val storageUiModel = storage.toStorageUiModel()
                if (applyingStorageList.none { filterStorage-> filterStorage.storageUiModel == storageUiModel }) {
                    applyingStorageList.add(StorageSelectorUiModel(storageUiModel,false))
                }
            }
        }

        // sort and distinct filter
        applyingCategoryList = applyingCategoryList.sortedBy { it.categoryUiModel.name }.toMutableList()
        filterCategoryList.clear()
        filterCategoryList.addAll(applyingCategoryList
            .copyList()
            .sortedBy { it.categoryUiModel.name }
            .distinctBy { categorySelectorUiModel -> categorySelectorUiModel.categoryUiModel.name })

        applyingManufacturerList = applyingManufacturerList.sortedBy { it.manufacturerUiModel.name }.toMutableList()
        filterManufacturerList.clear()
        filterManufacturerList.addAll(applyingManufacturerList
            .copyList()
            .sortedBy { it.manufacturerUiModel.name }
            .distinctBy { manufacturerSelectorUiModel ->  manufacturerSelectorUiModel.manufacturerUiModel.name })

        applyingStorageList = applyingStorageList.sortedBy { it.storageUiModel.name }.toMutableList()
        filterStorageList.clear()
        filterStorageList.addAll(applyingStorageList.copyList().sortedBy { it.storageUiModel.name }.distinctBy { storageSelectorUiModel ->  storageSelectorUiModel.storageUiModel.name })
        // The view is refreshed only after all three lists are rebuilt.
        setupFilterSideBar()
    }

    /**
     * Full load with no search; the sequence mirrors performItemSearch, but without a filter the
     * sets are shown as loaded.
     */
    private fun getItemAndSetList() {
        rxSubscribe(
            dataManager.getItemList().zipWith(dataManager.getSetList()).applySchedulers(),
            {
                saveFilterCheckedState()
                setNewFilterState(it.first)
                browseItemList.clear()
                browseItemList.addAll(it.first.map { item -> item.toItemUiModel() })
                browseItemList.addAll(it.second.map { set -> set.toSetUiModel() })
                if (isApplyFilterButtonClicked) {
                    applyFilter()
                } else {
                    updateCurrentBrowseAdapter()
                }
            },
            { Timber.e(it) }
        )
    }

    /**
     * Filters only the items already in browseItemList, matching category, manufacturer and
     * storage by name. The item-type choice is applied last, on this side, once the sets are back.
     */
    private fun applyFilter() {
        val itemList = getBrowseItemUiModelList()
        val filteredFromSearch = itemList.map { it.toItemDbModel() }

        val categories = getSelected(applyingCategoryList).map { it.categoryUiModel.name }
        val manufacturers = getSelected(applyingManufacturerList).map { it.manufacturerUiModel.name }
        val storages = getSelected(applyingStorageList).map { it.storageUiModel.name }
        val quantities = getSelected(applyingQuantityList).map { it.quantitySelectorType }
        val colors = getSelected(applyingColorList).map { it.colorUiModel.toColorDbModel() }

        rxSubscribe(
            dataManager.applyFilter(filteredFromSearch,
                categories,
                manufacturers,
                storages,
                quantities,
                colors).flatMap {
                // Keeps only browse items that are in the filter result and drops every set, so
                // the sets can be reloaded to match the remaining items.
                findItemsIntersection(it.map { item -> item.toItemUiModel() })
                removeSetsFromBrowseList()
                // If no search is active and the filter dropped no items, all sets are reloaded.
                // Otherwise only the sets linked to the remaining items are fetched.
                if (it.size == itemList.size && searchTagList.isEmpty() && searchColorList.isEmpty()) {
                    dataManager.getSetList()
                } else {
                    dataManager.getItemsSetList(it.toTypedArray())
                }
            },
            {
                browseItemList.addAll(it.map { set -> set.toSetUiModel() })
                val selected = getSelected(applyingBrowseItemTypeList).map {
                    browseItemTypeSelectorUiModel -> browseItemTypeSelectorUiModel.browseItemType
                }
                // There are at most two type options, so size 1 means exactly one is checked:
                // ITEMS_ONLY removes the sets, SETS_ONLY removes the items. None or both checked
                // leaves the list as it is.
                if (selected.isNotEmpty() && selected.size != 2) {
                    if(selected.contains(BrowseItemSelectorType.ITEMS_ONLY)) {
                        removeSetsFromBrowseList()
                    }
                    if(selected.contains(BrowseItemSelectorType.SETS_ONLY)) {
                        removeItemsFromBrowseList()
                    }
                }
                updateCurrentBrowseAdapter()
            },
            { Timber.e(it) }
        )
    }

    /**
     * Adds the sets linked to the given items to the list, then redraws.
     */
    private fun getItemsSetListWithoutFilter(itemList: Array<ItemDbModel>) {
        rxSubscribe(dataManager.getItemsSetList(itemList).map { setList ->
                setList.map { it.toSetUiModel() }.toMutableList()
            }.applySchedulersWithTimeout(),
            {
                browseItemList.addAll(it)
                updateCurrentBrowseAdapter()
            },
            { Timber.e(it) })
    }

    /**
     * Both helpers build a new list from browseItemList on every call.
     */
    private fun getBrowseItemUiModelList() = browseItemList.filterIsInstance<ItemUiModel>()
    private fun getBrowseSetUiModelList() = browseItemList.filterIsInstance<SetUiModel>()

    /**
     * The removal works on a snapshot taken first, then removes the matching elements from the
     * set.
     */
    private fun removeItemsFromBrowseList() {
        val itemList = getBrowseItemUiModelList()
        browseItemList.removeAll { itemList.contains(it) }
    }

    private fun removeSetsFromBrowseList() {
        val setList = getBrowseSetUiModelList()
        browseItemList.removeAll { setList.contains(it) }
    }

    /**
     * Pick mode offers only the launch type, unchecked as built here; otherwise both types are
     * offered. Each list gets its own copy so that editing one does not change the other.
     */
    private fun setupBrowseItemTypeFilterList() {
        if (isLaunchedForPick.value == true && launchType != null) {
            filterBrowseItemTypeList.add(BrowseItemTypeSelectorUiModel(
                launchType!!)
            )
            applyingBrowseItemTypeList.add(BrowseItemTypeSelectorUiModel(
                launchType!!)
            )
        } else {
            val browseItemTypeSelectorUiModelList = mutableListOf<BrowseItemTypeSelectorUiModel>()
            browseItemTypeSelectorUiModelList.add(BrowseItemTypeSelectorUiModel(BrowseItemSelectorType.ITEMS_ONLY))
            browseItemTypeSelectorUiModelList.add(BrowseItemTypeSelectorUiModel(BrowseItemSelectorType.SETS_ONLY))
            filterBrowseItemTypeList.addAll(browseItemTypeSelectorUiModelList.copyList())
            applyingBrowseItemTypeList.addAll(browseItemTypeSelectorUiModelList.copyList())
        }
    }

    /**
     * The quantity options are fixed: zero and above zero.
     */
    private fun setupQuantityFilterList() {
        val quantitySelectorUiModelList = mutableListOf<QuantitySelectorUiModel>()
        quantitySelectorUiModelList.add(QuantitySelectorUiModel(QuantitySelectorType.ZERO))
        quantitySelectorUiModelList.add(QuantitySelectorUiModel(QuantitySelectorType.ABOVE_ZERO))
        filterQuantityList.addAll(quantitySelectorUiModelList.copyList())
        applyingQuantityList.addAll(quantitySelectorUiModelList.copyList())
    }

    /**
     * Reads the color palette from a JSON raw resource and adds HSL values to each entry. The
     * stored hex has no leading "#", so one is added before parsing. ColorUtils gives a hue from 0
     * to 360, which is scaled to 0..1 (hue 180 becomes 0.5); saturation and lightness are already
     * in 0..1.
     */
    private fun setupColorFilterList() {
        val inputStream= context.resources.openRawResource(R.raw.colors)
        val reader = inputStream.bufferedReader().use { it.readText() }
        val collectionType = object : TypeToken<List<ColorUiModel>>() {}.type
        val listColorUiModel: List<ColorUiModel> = gson.fromJson(reader, collectionType)
        val list: MutableList<ColorSelectorUiModel> = mutableListOf()
        list.addAll(listColorUiModel.map {
            // A color with no name gets an empty label.
            val name = it.name ?: ""
            val hsl = floatArrayOf(0.0f, 0.0f, 0.0f)
            ColorUtils.colorToHSL(Color.parseColor("#${it.hex}"), hsl)
            it.hex = it.hex
            it.hue = hsl[0]/360
            it.saturation = hsl[1]
            it.lightness = hsl[2]
            it.isBWColor = isBWColor(hsl[1], it.lightness)
            return@map ColorSelectorUiModel(it, name)
        })
        filterColorList.addAll(list.copyList())
        applyingColorList.addAll(list.copyList())
    }

    /**
     * intersect relies on equals and keeps the order of the browse list; the sets are put back
     * unchanged after the clear.
     */
    private fun findItemsIntersection(list: List<ItemUiModel>) {
        val itemList = getBrowseItemUiModelList()
        val setList = getBrowseSetUiModelList()
        val commonList = itemList.intersect(list)
        browseItemList.clear()
        browseItemList.addAll(commonList)
        browseItemList.addAll(setList)
    }

    /**
     * Any other search model becomes an empty string and is logged, so the list keeps one entry
     * per search model.
     */
    private fun getCurrentSearchTagList(): List<String> =
        searchTagList.map {
            when (it) {
                is ItemSearchUiModel -> it.name
                is TagSearchUiModel -> it.name
                else -> {
                    Timber.e("Wrong type")
                    ""
                }
            }
        }

    /**
     * The first time the list holds anything, the tooltip is turned off in storage and on screen,
     * and it stays off on later attaches.
     */
    private fun setNewBrowseTooltipState() {
        if (isTooltipEnabled.value == true && browseItemList.isNotEmpty()) {
            dataManager.setBrowseFragmentTooltipEnabled(false)
            isTooltipEnabled.value = false
        }
    }

    /**
     * Returns true when at least one option in any applied list is checked, and false when nothing
     * is selected. saveFilterState passes this value to its caller.
     */
    private fun isAnyFilterChecked(): Boolean = applyingCategoryList.any { it.checked } ||
            applyingManufacturerList.any { it.checked } ||
            applyingBrowseItemTypeList.any { it.checked } ||
            applyingStorageList.any { it.checked } ||
            applyingQuantityList.any { it.checked } ||
            applyingColorList.any { it.checked }


    private fun itemsOnly(list: List<BrowseItemUiModel>): List<ItemUiModel> = list.filterIsInstance<ItemUiModel>()
    private fun setsOnly(list: List<BrowseItemUiModel>): List<SetUiModel> = list.filterIsInstance<SetUiModel>()

    /**
     * Runs on every first attach. The trial end date is parsed as a day in the default time zone
     * and compared with now, both in seconds. If the trial ends within 604800 seconds (seven days)
     * and no popup date is stored, now is stored and the popup is shown. If a date is stored and
     * more than 86400 seconds have passed since then, it is reset to 0, so the popup shows on the
     * next check.
     */
    private fun checkSubscriptionStatus() {
        val oldStatus = dataManager.getSubscriptionStatus()
        if (oldStatus != null && oldStatus.isTrialSubscriptionValid()) {
            val currentTimeStamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
            val oldTimeStamp =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(oldStatus.trialExpireAt).time / 1000

            // Seconds, despite the name; a date already in the past gives a negative value, which
            // also passes the week check.
            val dayInMillis = oldTimeStamp - currentTimeStamp
            // time difference between trial subscription expiration date and current date in seconds has to be less than week
            if (dayInMillis < 7 * 24 * 3600) {
                // 86400, the number of seconds in one day.
                val secondsInMilli = 24 * 60 * 60
                val trialTS = dataManager.getTrialModePopupShowDate()
                if (trialTS == null || trialTS == 0L) {
                    dataManager.setTrialModePopupShowDate(currentTimeStamp)
                    viewState.showTrialSubscriptionDialogue(oldStatus.trialExpireAt ?: "")
                } else {
                    if (currentTimeStamp - trialTS > secondsInMilli)
                        dataManager.setTrialModePopupShowDate(0L)
                }
            }
        }
    }
    //endregion

}
