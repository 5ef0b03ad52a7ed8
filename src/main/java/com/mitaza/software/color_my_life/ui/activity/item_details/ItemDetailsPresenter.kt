/*
 * Presenter for an item details screen that edits one item, kept in the mutable itemUiModel, and
 * saves it through DataManager, with RxJava calls whose results reach the view through viewState.
 * Edit rows are built positionally from itemUiModel by getBottomSheetEditableList and read back
 * into a temporary ItemUiModel by getDataFromBottomSheet, which isDataChanged and saveItemToDb
 * then compare or merge. A barcode lookup runs getItemFromBarcode, then saveSelectedBarcode
 * (duplicate check), then updateItemFromBarcode, which zips a category lookup with image loading
 * and merges the result into itemUiModel. Name suggestions for tags, storages and manufacturers
 * are cached in promptArrayAdapter, and wishlist codes in codesInWishlist; rows built before those
 * loads finish get empty prompts and an unticked wishlist box. itemDetailsScreenState decides
 * whether sets come from the database and whether wishlist changes apply at once or on save.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toCategoryUiModel
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeRequest
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewType
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.ui.model.isUpcBarcode
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetBarcodeUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetCategoryUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetColorUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetNameUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetNotesUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetPriceUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetQuantityUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetSetUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetStorageUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetTagUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetUiItemModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetWishlistUiModel
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.mitaza.software.color_my_life.util.getImageListFromBarcodeUiModel
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import com.arellomobile.mvp.InjectViewState

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

import java.io.File

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class ItemDetailsPresenter : BasePresenter<ItemDetailsView>() {

    companion object {
        /**
         * Keys into promptArrayAdapter, each mapping to the list of names offered as suggestions
         * in one row.
         */
        private const val TAGS_KEY = "tags"
        private const val STORAGES_KEY = "storages"
        private const val MANUFACTURERS_KEY = "manufacturers"
        /**
         * These two sizes are only initial ArrayList capacities; the lists grow past them, so they
         * do not limit how many rows are added.
         */
        private const val BOTTOM_SHEET_EDITABLE_LIST_SIZE = 11
        private const val BOTTOM_SHEET_LIST_SIZE = 9
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Defaults to EDIT. NEW, NEW_FROM_SET and SEARCH build rows at once and apply the wishlist box
     * only on save; EDIT first loads the item's sets from the database.
     */
    var itemDetailsScreenState: MutableLiveData<ItemDetailsScreenState> = MutableLiveData(ItemDetailsScreenState.EDIT)
    /**
     * Filled only by getWishlistCodes; until that returns it is empty, so setNewItem and
     * getBottomSheetEditableList report the item as not wished.
     */
    private var codesInWishlist: List<String> = emptyList()
    /**
     * Set by setNewItem from the cached codes and by addOrRemoveToWishList as soon as a change is
     * requested, without waiting for the database.
     */
    val isAddedToWishList: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Turned false once barcode data has been merged into the item.
     */
    val isBarcodeSearchLayoutVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val isEditModeEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isContextMenuVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * True when the item has at least one image; set by the image methods and setNewItem.
     */
    val isImagesIncluded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Working copy edited in place by the barcode, image, like-level and save methods; its fields
     * are what the rows are built from.
     */
    var itemUiModel: ItemUiModel = ItemUiModel()
    /**
     * Snapshot taken in setNewItem. Its images are copied one by one so later isPrimary changes on
     * the working list do not show up in it; other lists are shared with itemUiModel.
     */
    private var originItemUiModel: ItemUiModel = ItemUiModel()

    /**
     * Mirrors itemUiModel.likeLevel in the range 0 to 3 for the view to observe.
     */
    var itemLikeLevel: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Sets shown in the set row; setNewSetExtensions appends to this list, not to
     * itemUiModel.sets.
     */
    var checkedSetUiModelList: MutableLiveData<ArrayList<SetUiModel>> = MutableLiveData(ArrayList())

    /**
     * First set passed to setNewSetExtensions; isDataChanged appends it to itemUiModel.sets before
     * comparing with the sheet's set list.
     */
    var setUiModelExtension: SetUiModel? = null

    var uriTmpImageFile: String? = null

    /**
     * Holds up to the three prompt lists, filled when getTagList, getStorageList and
     * getManufacturerList return.
     */
    private val promptArrayAdapter: HashMap<String, List<String>> = HashMap(3)

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Filled by getExistingBarcodes with both barcode fields of every stored item as strings; a
     * null field is added as "null", and each call appends again.
     */
    var barcodesInItems: MutableList<String> = ArrayList()

    init {
        // Injection runs during construction, so the lateinit context and dataManager are set
        // before any other method can read them.
        CmlApp.mainComponent.inject(this)
    }

    /**
     * setNewItem must run before the first attach, or the like level and set load below use a
     * default ItemUiModel.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null like level shows as 0.
        if (itemUiModel.likeLevel != null) {
            itemLikeLevel.value = itemUiModel.likeLevel!!
        } else {
            itemLikeLevel.value = 0
        }
        // This also builds both row lists, so rows exist only after this call or its database
        // result.
        loadSetListOfCurrentItem()
    }

    override fun onDestroy() {
        // Pending subscriptions in the composite are cancelled before the base presenter tears
        // down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Four independent loads; they may finish in any order, and each one refreshes only its own
     * row or cache.
     */
    fun initBottomSheetPromptData() {
        getTagList()
        getManufacturerList()
        getStorageList()
        getWishlistCodes()
    }

    fun getUpperMenuItems(): ArrayList<MenuUiModel> {
        // Entry order is fixed; only the first entry's label changes, chosen by asking dataManager
        // whether the item's code is in the wishlist.
        return arrayListOf(
            MenuUiModel(
                if (dataManager.isItemInWishlist(itemUiModel.code)) R.string.remove_from_wishlist else R.string.add_to_wishlist,
                R.drawable.ic_wishlist_upper_menu
            ),
            MenuUiModel(R.string.edit_details, R.drawable.ic_edit_upper_menu),
            MenuUiModel(R.string.manage_sets, R.drawable.ic_set_upper_menu),
            MenuUiModel(R.string.add_to_project, R.drawable.ic_projects_menu),
            MenuUiModel(R.string.delete_item, R.drawable.ic_trashcan)
        )
    }

    fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * A null model is ignored and leaves the current item in place.
     */
    fun setNewItem(itemUiModel: ItemUiModel?) {
        if (itemUiModel == null) return

        //initialize itemUiModel
        updateItemPrimaryImage(itemUiModel)
        this.itemUiModel = itemUiModel
        originItemUiModel = itemUiModel.copy(images = itemUiModel.images.map { it.copy() })

        Timber.i("itemuimodel %s", this.itemUiModel.toString())
        // Only ever turns the flag on here; an image-less item leaves the previous value.
        if (this.itemUiModel.images.isNotEmpty()) {
            isImagesIncluded.value = true
        }
        // A new list, so later additions to the checked sets do not change itemUiModel.sets.
        checkedSetUiModelList.value = ArrayList(itemUiModel.sets)
        isAddedToWishList.value = codesInWishlist.contains(itemUiModel.code)
    }

    /**
     * Null or empty input is ignored. For input [A, B], the checked list gains A and B but only A
     * becomes setUiModelExtension.
     */
    fun setNewSetExtensions(setList: List<SetUiModel>?) {
        if (setList.isNullOrEmpty()) return

        checkedSetUiModelList.value?.addAll(setList)
        setUiModelExtension = setList[0]
    }

    /**
     * A null storage leaves the current one unchanged.
     */
    fun updateItemWithStorage(storageUiModel: StorageUiModel?) {
        if (storageUiModel == null) return
        itemUiModel.storage = storageUiModel
    }

    fun initRealm() {
        // Guarded by a global flag so Realm is set up once per process; the default configuration
        // is keyed on the user id and replaces any earlier default.
        if (!CmlApp.isRealmInitialized) {
            Realm.init(context.applicationContext)
            val config = RealmUtils.getDefaultRealmConfiguration(dataManager.getUserId().toString())
            Realm.removeDefaultConfiguration()
            Realm.setDefaultConfiguration(config)
            CmlApp.isRealmInitialized = true
        }
    }

    /**
     * Builds an item from the barcode result and merges chosen fields into itemUiModel; code is
     * the scanned value and picks the barcode type.
     */
    fun updateItemFromBarcode(
        barcodeItemUiModel: BarcodeItemUiModel?,
        code: String? = null
    ) {
        Timber.i("barcodeuimodel %s", barcodeItemUiModel.toString())
        // Logging runs before the null check, so a null model is still logged.
        if (barcodeItemUiModel == null) return
        getItemUiModelFromBarcode(barcodeItemUiModel).applySchedulersWithTimeout().withLoadingDialog().rxSubscribe(
            { modifiedItem ->
                isBarcodeSearchLayoutVisible.value = false
                // Update from individual request
                if (code != null) {
                    // The type follows the side that matched: equal to upc gives "upc", equal to
                    // ean gives "ean". If code matches neither, the barcode fields stay as they
                    // were, yet category, manufacturer, name and price are still overwritten.
                    if (barcodeItemUiModel.upc == code) {
                        itemUiModel.barcode_type = "upc"
                        itemUiModel.barcode = modifiedItem.barcode
                        itemUiModel.barcode_ean = modifiedItem.barcode_ean
                    } else if (barcodeItemUiModel.ean == code) {
                        itemUiModel.barcode_type = "ean"
                        itemUiModel.barcode = modifiedItem.barcode
                        itemUiModel.barcode_ean = modifiedItem.barcode_ean
                    }
                } else {
                    // Without a code both barcode fields are copied and barcode_type is left as it
                    // was.
                    itemUiModel.barcode = modifiedItem.barcode
                    itemUiModel.barcode_ean = modifiedItem.barcode_ean
                }
                itemUiModel.category = modifiedItem.category
                itemUiModel.manufacturer = modifiedItem.manufacturer
                // Found images are appended to existing ones, not replacing them, and a primary is
                // marked if none was.
                if (modifiedItem.images.isNotEmpty()) {
                    isImagesIncluded.value = true
                    itemUiModel.images += modifiedItem.images
                    updateItemPrimaryImage(itemUiModel)
                    viewState.setNewImagesToViewPager(itemUiModel.images)
                }
                // Name and price are overwritten from the lookup in every case.
                itemUiModel.name = modifiedItem.name
                itemUiModel.price = modifiedItem.price
                // Update all UI fields at once
                viewState.updateEditableBottomSheetFromItem(itemUiModel)
            },
            { e -> Timber.e(e) }
        )
    }

    /**
     * Loads every stored item once and records both barcode fields in barcodesInItems; that cache
     * must be filled before getItemFromBarcode for the local fallback below to fire.
     */
    fun getExistingBarcodes() {
        dataManager.getItemList().map { items ->
            items.toItemUiModelList()
        }.applySchedulersWithTimeout().rxSubscribe(
            { itemList ->
                itemList.forEach { item ->
                    barcodesInItems.add(item.barcode.toString())
                    barcodesInItems.add(item.barcode_ean.toString())
                }
            },
            { e ->
                Timber.e(e, "Exception on getting barcode list from DB.")
            }
        )
    }

    /**
     * Null or empty codes are ignored. The API result count picks the path: none, one, or two and
     * more.
     */
    fun getItemFromBarcode(code: String?) {
        if (code.isNullOrEmpty()) return

        dataManager.getItemsFromBarcode(BarcodeRequest(code))
            .map { items -> items.toBarcodeItemUiModelList() }
            .applySchedulersWithTimeout().rxSubscribe(
            { barcodeItems ->
                when {
                    // With no API match, a code found in barcodesInItems falls back to the first
                    // stored item with that barcode or EAN; its values fill the edit rows without
                    // changing itemUiModel.
                    barcodeItems.isEmpty() -> {
                        // if barcode is in items but product not found
                        if (barcodesInItems.contains(code)) {
                            dataManager.getItemList()
                                .map { items ->
                                    items.toItemUiModelList()
                                }
                                .applySchedulers().rxSubscribe(
                                { itemList ->
                                    itemList.firstOrNull { item -> item.barcode == code || item.barcode_ean == code }
                                        ?.let { item -> viewState.updateEditableBottomSheetFromItem(item) }
                                },
                                { e ->
                                    Timber.e(e, "Exception on getting items from DB, in getItemFromBarcode() method.")
                                }
                            )
                        } else {
                            // Reached when the API finds nothing and the code is not among stored
                            // barcodes.
                            viewState.showBarcodeNotFoundDialogue()
                        }
                    }
                    // Two or more matches let the user pick one.
                    barcodeItems.size >= 2 -> {
                        viewState.showBarcodeItemPickerActivity(ArrayList(barcodeItems))
                    }
                    else -> {
                        // Exactly one match goes through the duplicate check in
                        // saveSelectedBarcode.
                        saveSelectedBarcode(barcodeItems[0], code)
                    }
                }
                // Runs after whichever branch above, before any of their nested async calls have
                // finished.
                updateItemPrimaryImage(itemUiModel)
            },
            { e ->
                Timber.e(e, "Exception on getting barcode list from API.")
            }
        )
    }

    /**
     * Replaces all images; null or empty input clears them and turns the images flag off.
     */
    fun addNewImagesToModel(images: List<ImageUiModel>?) {
        if (images.isNullOrEmpty()) {
            itemUiModel.images = arrayListOf()
            isImagesIncluded.value = false
        } else {
            itemUiModel.images = ArrayList(images)
            isImagesIncluded.value = true
        }
        updateItemPrimaryImage(itemUiModel)
        viewState.setNewImagesToViewPager(itemUiModel.images)
    }

    /**
     * Appends one image; it becomes primary only when no image was primary yet.
     */
    fun addImageToModel(imageUiModel: ImageUiModel) {
        itemUiModel.images += imageUiModel
        isImagesIncluded.value = true
        updateItemPrimaryImage(itemUiModel)
        viewState.setNewImagesToViewPager(itemUiModel.images)
    }

    fun deleteImageFromModel(imageUiModel: ImageUiModel) {
        // If the removed image was the primary, updateItemPrimaryImage marks the new first image
        // instead.
        itemUiModel.images -= imageUiModel
        if (itemUiModel.images.isEmpty()) {
            isImagesIncluded.value = false
        }
        updateItemPrimaryImage(itemUiModel)
        viewState.setNewImagesToViewPager(itemUiModel.images)
    }

    /**
     * Images are matched by code. sortedByDescending on a Boolean puts true first and keeps the
     * others in order: choosing C in [A, B, C] gives [C, A, B].
     */
    fun setPrimaryImage(image: ImageUiModel) {
        itemUiModel.images.forEach { imageUiModel -> imageUiModel.isPrimary = imageUiModel.code == image.code }
        itemUiModel.images = itemUiModel.images.sortedByDescending { imageUiModel -> imageUiModel.isPrimary }.toMutableList()
        viewState.setNewImagesToViewPager(itemUiModel.images)
    }

    /**
     * Without images the record is deleted directly; with images, every image's three files are
     * removed first and the record afterwards.
     */
    fun deleteItem() {
        (
            if (itemUiModel.images.isEmpty()) {
                dataManager.deleteItem(itemUiModel.toItemDbModel())
            } else {
                Single.just(itemUiModel.images)
                    .map { images ->
                        arrayListOf<String>().apply {
                            // map is used only for its addAll side effect; its result is
                            // discarded.
                            images.map { image ->
                                addAll(getImagesPathList(image))
                            }
                        }
                    }
                    .flatMapCompletable { fileList ->
                        fileList.forEach { path ->
                            val file = File(path)
                            // Missing files are skipped, and the result of delete is not checked.
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // Record deletion starts only after the file loop has run.
                        dataManager.deleteItem(itemUiModel.toItemDbModel())
                    }
            }
        ).applySchedulers().rxSubscribe(
            { viewState.finishCurrentActivity() },
            { e ->
                Timber.e(e, "Exception on deleting item from database.")
            }
        )
    }

    /**
     * Only applies to saved items; in NEW, NEW_FROM_SET and SEARCH the wishlist box is applied by
     * saveItemToDb instead.
     */
    fun addOrRemoveToWishList(shouldAdd: Boolean) {
        if (itemDetailsScreenState.value != ItemDetailsScreenState.NEW &&
                itemDetailsScreenState.value != ItemDetailsScreenState.NEW_FROM_SET &&
                itemDetailsScreenState.value != ItemDetailsScreenState.SEARCH) {
            if (shouldAdd) {
                dataManager.addItemToWishlist(itemUiModel.code)
                    .doFinally {
                        // doFinally reloads the cached codes whether the change succeeded or
                        // failed.
                        getWishlistCodes()
                    }
                    .rxSubscribe()
            } else {
                dataManager.deleteItemFromWishlist(itemUiModel.code)
                    .doFinally {
                        getWishlistCodes()
                    }
                    .rxSubscribe()
            }
            // Set right away, before the database call finishes.
            isAddedToWishList.value = shouldAdd
        }
    }

    /**
     * Starts a new item carrying over the name, quantity, storage, manufacturer, category and
     * sets; the sets list is passed on, not copied.
     */
    fun getItemUiModelForAddAnotherItemAction(): ItemUiModel {
        return ItemUiModel(
            name = itemUiModel.name,
            quantity = itemUiModel.quantity,
            storage = itemUiModel.storage,
            manufacturer = itemUiModel.manufacturer,
            category = itemUiModel.category,
            sets = itemUiModel.sets
        )
    }

    /**
     * Returns true at the first difference it finds between itemUiModel and the rows, so the order
     * of checks only changes which one stops it.
     */
    fun isDataChanged(bottomSheetList: List<BottomSheetUiItemModel>): Boolean {
        // List equality relies on element equals; the snapshot's images are copies, so isPrimary
        // changes after setNewItem count as a change.
        if (originItemUiModel.images != itemUiModel.images) return true
        val elementsFromBottomSheet = getDataFromBottomSheet(bottomSheetList)
        // Item
        if (itemUiModel.name != elementsFromBottomSheet.name) return true
        // Category is compared by code and only when the row has a non-empty category name.
        if (!elementsFromBottomSheet.category?.name.isNullOrEmpty()) {
            if (itemUiModel.category?.code != elementsFromBottomSheet.category?.code) return true
        }
        // Sets
        val setList: ArrayList<SetUiModel> = ArrayList()
        setList.addAll(itemUiModel.sets)
        setUiModelExtension?.let { setList.add(it) }
        // The item's sets plus the extension are compared to the row's list with List equality, so
        // a different order counts as a change.
        if (setList != elementsFromBottomSheet.sets) return true

        if (itemUiModel.colors != elementsFromBottomSheet.colors) return true
        if (itemUiModel.quantity != elementsFromBottomSheet.quantity) return true
        if (itemUiModel.tags != elementsFromBottomSheet.tags) return true
        // Storage
        val previousStorage = itemUiModel.storage?.name
        val currentStorage = elementsFromBottomSheet.storage?.name
        // Names are compared only if either side is non-empty, so null and "" count as equal:
        // previous null and current "" gives no change.
        if (!previousStorage.isNullOrEmpty() || !currentStorage.isNullOrEmpty()) {
            if (previousStorage != currentStorage) return true
        }
        // Manufacturer
        val previousManufacturer = itemUiModel.manufacturer?.name
        val currentManufacturer = elementsFromBottomSheet.manufacturer?.name
        if (!previousManufacturer.isNullOrEmpty() || !currentManufacturer.isNullOrEmpty()) {
            if (previousManufacturer != currentManufacturer) return true
        }
        // Barcode
        val previousBarcode = if (!itemUiModel.isUpcBarcode() && itemUiModel.barcode_type != null) {
            itemUiModel.barcode_ean
        } else {
            itemUiModel.barcode
        }
        if (previousBarcode != elementsFromBottomSheet.barcode) return true
        if (itemUiModel.price != elementsFromBottomSheet.price) return true
        if (itemUiModel.note != elementsFromBottomSheet.note) return true
        return false
    }

    fun updateItemLikeLevel() {
        // Cycles 0→1→2→3→0; for example, 3 becomes (3 + 1) % 4 = 0. A null level counts as 0 and
        // becomes 1.
        itemUiModel.likeLevel = if (itemUiModel.likeLevel != null) {
            (itemUiModel.likeLevel!! + 1) % 4
        } else 1

        // The null fallback is only for the type; the level was just set to a non-null value.
        dataManager.updateItemLikeLevel(
            itemUiModel.toItemDbModel(),
            itemUiModel.likeLevel ?: 0
        ).applySchedulers().rxSubscribe(
            {},
            { e ->
                Timber.e(e, "Exception on changing item like level to ${itemUiModel.likeLevel}")
            }
        )

        // Updated right away, without waiting for the database write.
        itemLikeLevel.value = itemUiModel.likeLevel
    }

    fun tagDeleted(bottomSheetTagUiModel: BottomSheetTagUiModel, deletedTag: TagUiModel) {
        // The tag leaves the sheet; its name leaves the prompts only when no other item uses it.
        dataManager.isUsedObject(DeletedObjectType.TAG, deletedTag.code, itemUiModel.code)
            .applySchedulersWithTimeout().rxSubscribe(
            TagDeletedHandler(bottomSheetTagUiModel, this, deletedTag)
        )
    }

    /**
     * Sends the storage code and the current item code to isUsedObject; StorageDeletedHandler
     * receives the answer.
     */
    fun storageDeleted(bottomSheetStorageUiModel: BottomSheetStorageUiModel) {
        val deletedStorage = bottomSheetStorageUiModel.storage
        dataManager.isUsedObject(DeletedObjectType.STORAGE, deletedStorage.code, itemUiModel.code)
            .applySchedulersWithTimeout().rxSubscribe(
            StorageDeletedHandler(bottomSheetStorageUiModel, this, deletedStorage)
        )
    }

    /**
     * Sends the manufacturer code and the current item code to isUsedObject;
     * manufacturerDeletedHandler receives the answer.
     */
    fun manufacturerDeleted(bottomSheetManufacturerUiModel: BottomSheetManufacturerUiModel) {
        val deletedManufacturer = bottomSheetManufacturerUiModel.manufacturer
        dataManager.isUsedObject(DeletedObjectType.MANUFACTURER, deletedManufacturer.code, itemUiModel.code)
            .applySchedulersWithTimeout().rxSubscribe(
            manufacturerDeletedHandler(bottomSheetManufacturerUiModel, this, deletedManufacturer)
        )
    }

    /**
     * Checks the name and category rows, copies the row values into itemUiModel, writes the item,
     * then the wishlist box and the sets.
     */
    fun saveItemToDb(
        bottomSheetList: List<BottomSheetUiItemModel>,
        finishActivityAfterSave: Boolean,
        closeEditMode: Boolean = true
    ) {
        // An empty name or a blank category name stops the save and shows an error; nothing is
        // written.
        if ((bottomSheetList[BottomSheetViewEditableType.ITEM_NAME.position] as BottomSheetNameUiModel).name.isEmpty()) {
            viewState.showErrorDialogue(
                R.string.error_item_name_empty
            )
            return
        }
        if ((bottomSheetList[BottomSheetViewEditableType.CATEGORY.position] as BottomSheetCategoryUiModel).category.name.isBlank()) {
            viewState.showErrorDialogue(
                R.string.please_choose_a_category
            )
            return
        }
        // The list must have the layout of getBottomSheetEditableList, since every row is read by
        // its BottomSheetViewEditableType position.
        val elementsFromBottomSheet = getDataFromBottomSheet(bottomSheetList)
        itemUiModel.apply {
            name = elementsFromBottomSheet.name!!.trim()
            likeLevel = itemUiModel.likeLevel
            category = elementsFromBottomSheet.category
            colors = elementsFromBottomSheet.colors
            quantity = elementsFromBottomSheet.quantity
            tags = elementsFromBottomSheet.tags
            // A blank storage or manufacturer name is saved as no storage or manufacturer (null).
            if (!elementsFromBottomSheet.storage?.name.isNullOrBlank()) {
                storage = elementsFromBottomSheet.storage
            } else {
                storage = null
            }
            if (!elementsFromBottomSheet.manufacturer?.name.isNullOrBlank()) {
                manufacturer = elementsFromBottomSheet.manufacturer
            } else {
                manufacturer = null
            }
            // Barcode logic
            if (barcode == null && barcode_ean == null) {
                if (elementsFromBottomSheet.barcode?.length == 13) {
                    barcode_ean = elementsFromBottomSheet.barcode
                    barcode_type = "ean"
                } else {
                    barcode = elementsFromBottomSheet.barcode
                    barcode_type = "upc"
                }
            } else {
                if (elementsFromBottomSheet.barcode?.length == 13) {
                    barcode_ean = elementsFromBottomSheet.barcode
                    barcode = null
                    barcode_type = "ean"
                } else {
                    barcode = elementsFromBottomSheet.barcode
                    barcode_ean = null
                    barcode_type = "upc"
                }
            }
            price = elementsFromBottomSheet.price
            note = elementsFromBottomSheet.note
        }
        // Converted after the merge so the stored record has the new values.
        val itemDbModel = itemUiModel.toItemDbModel()
        //Save item to database
        dataManager.addOrUpdateItem(itemDbModel)
            .applySchedulersWithTimeout()
            .doOnComplete {
                // Save to wishlist when adding a new item
                if (itemDetailsScreenState.value == ItemDetailsScreenState.NEW ||
                        itemDetailsScreenState.value == ItemDetailsScreenState.NEW_FROM_SET ||
                        itemDetailsScreenState.value == ItemDetailsScreenState.SEARCH) {
                    // For unsaved screen states the wishlist box is applied here; for EDIT it was
                    // already applied by addOrRemoveToWishList.
                    if ((bottomSheetList[BottomSheetViewEditableType.WISHLIST.position] as BottomSheetWishlistUiModel).isWished.get()) {
                        dataManager.addItemToWishlist(itemUiModel.code).rxSubscribe()
                    }
                }
                // Sets come from the set row, not itemUiModel.sets, and saveItemHandler receives
                // the completion with the save flags.
                dataManager.updateSetsWithItem(itemDbModel, elementsFromBottomSheet.sets.map { it.toSetDbModel() }.toMutableList())
                    .applySchedulersWithTimeout().rxSubscribe(
                    saveItemHandler(this, finishActivityAfterSave, itemUiModel, closeEditMode, elementsFromBottomSheet),
                    { e ->
                        Timber.e(e)
                    }
                )
            }
            .rxSubscribe(
            { },
            { e ->
                Timber.e(e, "Exception on saving item to database.")
            }
        )
    }

    /**
     * Marks the first image primary only if none is primary; an empty list is left as is, and
     * several primaries are not reduced.
     */
    private fun updateItemPrimaryImage(itemUiModel: ItemUiModel) {
        if (!itemUiModel.images.any { image -> image.isPrimary }) {
            itemUiModel.images.firstOrNull()?.isPrimary = true
        }
    }

    /**
     * Save selected barcode item from barcode list
     */
    private fun saveSelectedBarcode(
        barcodeItemUiModel: BarcodeItemUiModel,
        code: String? = null
    ) {
        // with makes upc and ean below refer to the barcode result.
        with(barcodeItemUiModel) {
            dataManager.getItemList().map { items ->
                items.toItemUiModelList()
            }.rxSubscribe(
                { itemUiModelList ->
                    val itemDuplicateList = itemUiModelList.filter { item ->
                        if (!item.barcode.isNullOrEmpty() && item.barcode == upc ||
                            !item.barcode_ean.isNullOrEmpty() && item.barcode_ean == ean) {
                            true
                        } else false
                    }
                    // Duplicates go to a view for the user to choose; otherwise the result is
                    // merged into the current item.
                    if (itemDuplicateList.isNotEmpty()) {
                        viewState.showDuplicatedItemsActivity(this, itemDuplicateList, code)
                    } else {
                        updateItemFromBarcode(this, code)
                    }
                },
                { e ->
                    Timber.e(e, "Exception on getting item list from DB.")
                }
            )
        }
    }

    // Loads the item's sets from the database only in edit mode
    fun loadSetListOfCurrentItem() {
        // A null state falls to the else branch and builds no rows.
        when (itemDetailsScreenState.value) {
            // Unsaved items build both row lists at once from the in-memory model.
            ItemDetailsScreenState.NEW,
            ItemDetailsScreenState.NEW_FROM_SET,
            ItemDetailsScreenState.SEARCH -> {
                viewState.updateViewAdapter(getBottomSheetList())
                viewState.updateEditableViewAdapter(getBottomSheetEditableList())
            }
            ItemDetailsScreenState.EDIT -> {
                // EDIT waits for the stored sets, puts them in itemUiModel and the checked list,
                // then builds both row lists.
                dataManager.getSetsOfCurrentItem(itemUiModel.code).map { setList ->
                    setList.toSetUiModelList()
                }.applySchedulersWithTimeout().rxSubscribe(
                    { setList ->
                        setList.apply {
                            itemUiModel.sets = this
                            // A separate copy, so additions to the checked list do not reach
                            // itemUiModel.sets.
                            checkedSetUiModelList.value = ArrayList(this)
                            viewState.updateViewAdapter(getBottomSheetList())
                            viewState.updateEditableViewAdapter(getBottomSheetEditableList())
                        }
                    },
                    { e ->
                        Timber.e(e, "Exception on getting current item's set list from DB")
                    }
                )
            }
            else -> {
                Timber.e("Missing type")
            }
        }
    }

    /**
     * Add order sets each row's index, and getDataFromBottomSheet and saveItemToDb read rows back
     * by BottomSheetViewEditableType.position, so the order must match those positions.
     */
    internal fun getBottomSheetEditableList(): ArrayList<BottomSheetUiItemModel> {
        val bottomSheetList: ArrayList<BottomSheetUiItemModel> = ArrayList(BOTTOM_SHEET_EDITABLE_LIST_SIZE)
        itemUiModel.apply {
            bottomSheetList.add(
                BottomSheetNameUiModel(name)
            )
            bottomSheetList.add(
                BottomSheetCategoryUiModel(category ?: CategoryUiModel())
            )
            bottomSheetList.add(
                BottomSheetSetUiModel(checkedSetUiModelList.value ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetColorUiModel(colors)
            )
            bottomSheetList.add(
                BottomSheetQuantityUiModel(quantity)
            )
            bottomSheetList.add(
                BottomSheetTagUiModel(tags.map { tag -> tag.copy() }.toMutableList(), promptArrayAdapter[TAGS_KEY] ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetStorageUiModel(storage?.copy() ?: StorageUiModel(), promptArrayAdapter[STORAGES_KEY] ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetManufacturerUiModel(manufacturer?.copy() ?: ManufacturerUiModel(), promptArrayAdapter[MANUFACTURERS_KEY] ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetBarcodeUiModel(if (barcode_type == "upc" || barcode_type == null) barcode else barcode_ean)
            )
            bottomSheetList.add(
                BottomSheetPriceUiModel(price)
            )
            bottomSheetList.add(
                BottomSheetNotesUiModel(note)
            )
            bottomSheetList.add(
                BottomSheetWishlistUiModel((ObservableBoolean(codesInWishlist.contains(itemUiModel.code))))
            )
        }
        return bottomSheetList
    }

    /**
     * Read-only rows: no name or wishlist row, so indices differ from the editable list; storage
     * and manufacturer are passed without copying.
     */
    internal fun getBottomSheetList(): List<BottomSheetUiItemModel> {
        val bottomSheetList: ArrayList<BottomSheetUiItemModel> = ArrayList(BOTTOM_SHEET_LIST_SIZE)
        itemUiModel.apply {
            bottomSheetList.add(
                BottomSheetCategoryUiModel(category ?: CategoryUiModel())
            )
            bottomSheetList.add(
                BottomSheetSetUiModel(checkedSetUiModelList.value ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetColorUiModel(colors)
            )
            bottomSheetList.add(
                BottomSheetQuantityUiModel(quantity)
            )
            bottomSheetList.add(
                BottomSheetTagUiModel(tags.map { tag -> tag.copy() }.toMutableList(), promptArrayAdapter[TAGS_KEY] ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetStorageUiModel(storage ?: StorageUiModel(), promptArrayAdapter[STORAGES_KEY] ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetManufacturerUiModel(manufacturer ?: ManufacturerUiModel(), promptArrayAdapter[MANUFACTURERS_KEY] ?: ArrayList())
            )
            bottomSheetList.add(
                BottomSheetBarcodeUiModel(if (barcode_type == "upc" || barcode_type == null) barcode else barcode_ean)
            )
            bottomSheetList.add(
                BottomSheetPriceUiModel(price)
            )
            bottomSheetList.add(
                BottomSheetNotesUiModel(note)
            )
        }
        return bottomSheetList
    }

    /**
     * Three paths per image: optimized, original and thumbnail, each made with toString.
     */
    private fun getImagesPathList(image: ImageUiModel): ArrayList<String> {
        return arrayListOf(
            image.optimizedImageUri.toString(),
            image.originalImageUri.toString(),
            image.thumbImageUri.toString()
        )
    }

    /**
     * Waits for both the category lookup and the image list; a failed category lookup fails the
     * whole Single, which updateItemFromBarcode only logs.
     */
    private fun getItemUiModelFromBarcode(barcodeItemUiModel: BarcodeItemUiModel): Single<ItemUiModel> {
        return Single.zip(
            dataManager.getCategoryByName(barcodeItemUiModel.category),
            getImageListFromBarcode(context, barcodeItemUiModel),
            { categoryDbModel, imageList ->
                with(barcodeItemUiModel) {
                    ItemUiModel().apply {
                        // A blank manufacturer leaves the manufacturer null.
                        if (!barcodeItemUiModel.manufacturer.isBlank()) {
                            manufacturer = ManufacturerUiModel(name = barcodeItemUiModel.manufacturer)
                        }
                        barcode = upc
                        barcode_ean = ean
                        name = description
                        category = categoryDbModel.toCategoryUiModel()
                        images = imageList.toMutableList()
                        // this@with points at the barcode result's price; a bare price inside
                        // apply would mean the new item's own field.
                        price = this@with.price
                    }
                }
            }
        )
    }

    /**
     * An exception while loading images becomes an empty list, so missing images never fail the
     * zip in getItemUiModelFromBarcode.
     */
    private fun getImageListFromBarcode(context: Context, barcodeItemUiModel: BarcodeItemUiModel): Single<List<ImageUiModel>> {
        return Single.create<List<ImageUiModel>> { emitter ->
            try {
                emitter.onSuccess(getImageListFromBarcodeUiModel(context, barcodeItemUiModel))
            } catch (e: Exception) {
                Timber.e(e)
                emitter.onSuccess(emptyList())
            }
        }
    }

    /**
     * Each cast assumes the row type at that position; a list laid out differently throws
     * ClassCastException.
     */
    private fun getDataFromBottomSheet(bottomSheetList: List<BottomSheetUiItemModel>): ItemUiModel {
        return ItemUiModel(
            name = (bottomSheetList[BottomSheetViewEditableType.ITEM_NAME.position] as BottomSheetNameUiModel).name,
            barcode = (bottomSheetList[BottomSheetViewEditableType.BARCODE.position] as BottomSheetBarcodeUiModel).barcode,
            price = (bottomSheetList[BottomSheetViewEditableType.PRICE.position] as BottomSheetPriceUiModel).price,
            quantity = (bottomSheetList[BottomSheetViewEditableType.QUANTITY.position] as BottomSheetQuantityUiModel).quantity,
            storage = (bottomSheetList[BottomSheetViewEditableType.STORAGE.position] as BottomSheetStorageUiModel).storage,
            manufacturer = (bottomSheetList[BottomSheetViewEditableType.MANUFACTURER.position] as BottomSheetManufacturerUiModel).manufacturer,
            category = (bottomSheetList[BottomSheetViewEditableType.CATEGORY.position] as BottomSheetCategoryUiModel).category,
            colors = (bottomSheetList[BottomSheetViewEditableType.COLOR.position] as BottomSheetColorUiModel).colorList,
            tags = (bottomSheetList[BottomSheetViewEditableType.TAG.position] as BottomSheetTagUiModel).tagList,
            sets = (bottomSheetList[BottomSheetViewEditableType.SET.position] as BottomSheetSetUiModel).setList,
            note = (bottomSheetList[BottomSheetViewEditableType.NOTES.position] as BottomSheetNotesUiModel).note
        )
    }

    /**
     * Caches all tag names for later rows and sends a fresh tag row, holding copies of the item's
     * tags, to both adapters.
     */
    internal fun getTagList() {
        dataManager.getAllTags().applySchedulersWithTimeout().rxSubscribe(
            { tagList ->
                val bottomSheetTagUiModel = BottomSheetTagUiModel(
                    itemUiModel.tags.map { tag -> tag.copy() }.toMutableList(),
                    tagList.map { tag -> tag.name }.toMutableList()
                )
                promptArrayAdapter[TAGS_KEY] = ArrayList(tagList.map { tag -> tag.name })
                viewState.notifyBottomViewAdapter(bottomSheetTagUiModel, BottomSheetViewType.TAG)
                viewState.notifyBottomViewEditableAdapter(bottomSheetTagUiModel, BottomSheetViewEditableType.TAG)
            }
        )
    }

    /**
     * Replaces the cached codes used by setNewItem and the wishlist row.
     */
    private fun getWishlistCodes() {
        dataManager.getWishlistCodes().applySchedulersWithTimeout().rxSubscribe(
            { wishlist ->
                codesInWishlist = wishlist
            }
        )
    }

    /**
     * Caches manufacturer names and refreshes the manufacturer row in both adapters.
     */
    private fun getManufacturerList() {
        dataManager.getManufacturerList().applySchedulersWithTimeout().rxSubscribe(
            { manufacturerDbModelList ->
                val bottomSheetManufacturerUiModel = BottomSheetManufacturerUiModel(
                    itemUiModel.manufacturer ?: ManufacturerUiModel(),
                    manufacturerDbModelList.map { manufacturer -> manufacturer.name }.toMutableList()
                )
                promptArrayAdapter[MANUFACTURERS_KEY] =
                    ArrayList(manufacturerDbModelList.map { manufacturer ->
                        manufacturer.name
                    })
                viewState.notifyBottomViewEditableAdapter(bottomSheetManufacturerUiModel, BottomSheetViewEditableType.MANUFACTURER)
                viewState.notifyBottomViewAdapter(bottomSheetManufacturerUiModel, BottomSheetViewType.MANUFACTURER)
            }
        )
    }

    /**
     * Caches storage names and refreshes the storage row in both adapters.
     */
    internal fun getStorageList() {
        dataManager.getStorageList().applySchedulersWithTimeout().rxSubscribe(
            { storageDbModelList ->
                val bottomSheetStorageUiModel = BottomSheetStorageUiModel(
                    itemUiModel.storage ?: StorageUiModel(),
                    storageDbModelList.map { storage -> storage.name }.toMutableList()
                )
                promptArrayAdapter[STORAGES_KEY] = ArrayList(storageDbModelList.map { storage ->
                    storage.name
                })
                viewState.notifyBottomViewEditableAdapter(bottomSheetStorageUiModel, BottomSheetViewEditableType.STORAGE)
                viewState.notifyBottomViewAdapter(bottomSheetStorageUiModel, BottomSheetViewType.STORAGE)
            }
        )
    }
}
