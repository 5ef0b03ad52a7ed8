/*
 * Stores and queries the app's inventory in Realm: items, tags, storage places, manufacturers,
 * categories, colors, sets, projects, wishlist entries and images. Each public method takes its
 * own default Realm instance, does its reads or writes (mostly inside executeTransaction), hands
 * out detached copies through an RxJava Single, Observable or Completable, and closes the
 * instance. Local edits set isSyncRequired (and isChangedDuringSync while
 * CmlApp.isSyncPushProcessed is true), and local removals are written as DeletedObjectDbModel rows
 * keyed by code and type. The getRequiredSync* methods collect those flags and rows into outgoing
 * SyncModel batches, the sync* and delete*List methods merge server data, and
 * updateModelsSyncStatus clears the flags once a push has been accepted. The search methods
 * intersect per-word matches by code, then optionally widen a hue or lightness window per chosen
 * color until enough results match.
 */
package com.mitaza.software.color_my_life.data.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.db.model.calculateCode
import com.mitaza.software.color_my_life.data.db.model.toColorUiModel
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

import javax.inject.Inject
import javax.inject.Singleton
import android.util.ArraySet
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.util.isBWColor
import com.mitaza.software.color_my_life.util.MIN_REQUIRED_ITEMS_AFTER_FILTER
import io.reactivex.SingleEmitter
import io.realm.RealmQuery
import io.realm.RealmResults
import com.mitaza.software.color_my_life.data.db.model.WishlistDbModel
import io.realm.kotlin.where
import io.reactivex.ObservableEmitter
import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.util.extension.currentUTCDate
import io.realm.kotlin.deleteFromRealm
import com.mitaza.software.color_my_life.data.db.model.getHashId
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ColorSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ItemSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ManufacturerSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SetSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.StorageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.TagSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toColorDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toImageDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toManufacturerDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toSetDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toStorageDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toTagDbModel
import timber.log.Timber
import com.mitaza.software.color_my_life.ui.service.sync.model.ProjectSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toProjectDbModel
import android.util.Log
import androidx.preference.PreferenceManager
import com.mitaza.software.color_my_life.data.db.model.SyncVersionDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.UserCategorySyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.WishlistSyncModel
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import com.mitaza.software.color_my_life.data.db.model.toColorSyncModel
import com.mitaza.software.color_my_life.data.db.model.toImageSyncModel
import com.mitaza.software.color_my_life.data.db.model.toItemSyncModel
import com.mitaza.software.color_my_life.data.db.model.toManufacturerSyncModel
import com.mitaza.software.color_my_life.data.db.model.toStorageSyncModel
import com.mitaza.software.color_my_life.data.db.model.toTagSyncModel
import com.mitaza.software.color_my_life.data.db.model.toProjectSyncModel
import com.mitaza.software.color_my_life.data.db.model.toSetSyncModel
import com.mitaza.software.color_my_life.data.db.model.toUserCategorySyncModel
import com.mitaza.software.color_my_life.data.db.model.toWishlistSyncModel
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.db.model.ISyncObject
import com.mitaza.software.color_my_life.ui.service.sync.model.CompositeSyncModel
import com.mitaza.software.color_my_life.util.deleteImageFromPrivateFileStorage
import io.realm.kotlin.oneOf

/*
 * Realm-backed access layer for tags, storage, manufacturers, items and search.
 */
@Singleton
class DbManager @Inject constructor(
    val context: Context,
    val sharedPrefHelper: SharedPrefHelper
) : DbHelper {
    /**
     * Field-name constants shared by the Realm queries below, plus one app-wide LiveData flag.
     */
    companion object {
        /**
         * Name of the code field. Queries use it to look rows up by code, and isUsedInItem joins
         * it onto a link name to build paths such as "tags.code".
         */
        const val CODE = "code"
        /**
         * Anyone can read and observe this flag, but the private setter means its reference can
         * only be replaced from inside DbManager. It starts with the value true.
         */
        var isDbStateChange: MutableLiveData<Boolean> = MutableLiveData(true)
            private set

        /**
         * Field of DeletedObjectDbModel that tells deletion records apart by kind. The image and
         * item sync queries filter on it.
         */
        const val TYPE = "type"
        /**
         * Image flag for upload state. Images with this set to false are candidates for
         * getRequiredForPushList.
         */
        const val IS_PUSHED = "ispushed"
        /**
         * Image flag for download state. Images with this set to false are returned by
         * getRequiredForPullList.
         */
        const val IS_PULLED = "ispulled"
        /**
         * Flag that setRequiredSyncStatus sets and updateSyncStatus clears. The getRequiredSync*
         * methods query it.
         */
        const val IS_SYNC_REQUIRED = "isSyncRequired"
    }

    /**
     * Emits detached copies of the tags that at least one stored item references. Tags that no
     * item links to are left out.
     */
    override fun getAllTags(): Single<List<TagDbModel>> {
        return Single.create<List<TagDbModel>> {
            // The instance is obtained before the try so the finally block can always close it.
            // Any query or copy failure reaches the subscriber through onError.
            val realm = Realm.getDefaultInstance()
            try {
                // The tags are copied out of Realm before filtering, so the emitted list stays
                // readable after the instance is closed. The live realm is still needed inside the
                // filter for the isUsedInItem queries.
                val allTags = realm.where(TagDbModel::class.java).findAll()

                // Only tags that are still attached to some item are returned
                it.onSuccess(
                    realm.copyFromRealm(allTags).filter { tag ->
                        isUsedInItem(realm, tag.code, "", "tags", CODE)
                    }
                )
            } catch (e: Exception) {
                // Only exceptions thrown while querying or copying land here. The Single then
                // fails with that same exception.
                it.onError(e)
            } finally {
                // Runs on both paths. The emitted tags are unmanaged copies, so closing here does
                // not invalidate them.
                realm.close()
            }
        }
    }

    /**
     * Reports whether an item other than itemCode still references the given tag, storage or
     * manufacturer. Callers can use this to decide whether the object may be removed.
     */
    override fun isUsedObject(
        checkedObjectType: DeletedObjectType,
        objectCode: String,
        itemCode: String
    ): Single<Boolean> {
        // Single.fromCallable turns a thrown exception, including the IllegalArgumentException for
        // an unsupported type, into onError. The use block closes the instance on every path.
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                val methodToCall = fun(
                    fieldName: String,
                    codeFieldName: String
                ): Boolean {
                    // The result is true as soon as one matching item exists. isUsedInItem stops
                    // at findFirst and does not count matches.
                    return isUsedInItem(
                        realm,
                        objectCode,
                        itemCode,
                        fieldName,
                        codeFieldName
                    )
                }

                // Example: STORAGE with objectCode "s1" and itemCode "i1" queries for items whose
                // storage.code is "s1" and whose code is not "i1".
                when (checkedObjectType) {
                    // Tags are a list link on the item, so the "tags.code" path matches when any
                    // tag in an item's list has this code.
                    DeletedObjectType.TAG -> methodToCall("tags", CODE)
                    DeletedObjectType.STORAGE -> methodToCall("storage", CODE)
                    // Any other DeletedObjectType falls to the else branch, and the Single fails
                    // with IllegalArgumentException.
                    DeletedObjectType.MANUFACTURER -> methodToCall("manufacturer", CODE)
                    else -> throw IllegalArgumentException("Not supported DeletedObjectType")
                }
            }
        }
    }

    /**
     * Inserts or replaces an item by its primary key. Before that, it records a deletion for every
     * image the stored version had that the new version lacks.
     */
    override fun addOrUpdateItem(itemDbModel: ItemDbModel, shouldUpdateTime: Boolean): Completable {
        // The sync flag, and the timestamp below, are written to the caller's object when this
        // method is called, not when the Completable is subscribed. They stay set even if nothing
        // ever subscribes.
        itemDbModel.setRequiredSyncStatus()

        if (shouldUpdateTime) {
            // Only when the caller asks for it is updatedAt refreshed to the current UTC time.
            // With shouldUpdateTime false, the object keeps whatever updatedAt it was given.
            itemDbModel.updatedAt = getCurrentUTCDate()
        }

        // All Realm work happens inside the create block, so it runs on the subscribing thread
        // each time the Completable is subscribed.
        val observable: Observable<Boolean> = Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()

            // The try expression gives true when the transaction commits and false when anything
            // in it throws. executeTransaction rolls back on failure, so neither the deletion
            // records nor the upsert are kept.
            val transactionResult: Boolean = try {
                // executeTransaction passes this same Realm instance as the lambda argument, so
                // realm and it refer to one instance here.
                realm.executeTransaction {
                    // This runs before the upsert because it reads the stored item's current image
                    // list. After copyToRealmOrUpdate, the stored list would already equal the new
                    // one and no image deletion would be detected.
                    updateItemContent(
                        realm,
                        itemDbModel.code,
                        it.where(ItemDbModel::class.java)
                            .equalTo(CODE, itemDbModel.code)
                            .findFirst(),
                        itemDbModel
                    )

                    // copyToRealmOrUpdate replaces the stored row that has the same primary key,
                    // and the item's linked objects are written along with it.
                    realm.copyToRealmOrUpdate(itemDbModel)
                }
                true
            } catch (e: Exception) {
                // The cause is only printed. The subscriber receives a bare RuntimeException.
                e.printStackTrace()
                false
            } finally {
                realm.close()
            }

            // The emitter is called after the instance is closed. This is fine because nothing
            // emitted here is a managed object.
            if (transactionResult) {
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
        }

        // fromObservable ignores the emitted true value and maps onComplete and onError to the
        // Completable.
        return Completable.fromObservable(observable)
    }

    /**
     * Image bookkeeping when an item changes or is removed. Old images that are missing from the
     * new list get a deletion record and their local file removed. A null old item changes
     * nothing, and a null new item (as deleteItemFromRealm passes) marks every old image as
     * deleted.
     */
    private fun updateItemContent(
        realm: Realm,
        itemCode: String,
        oldItemDbModel: ItemDbModel?,
        newItemDbModel: ItemDbModel?
    ) {
        // Safe calls let either side be absent. countImageListDifference treats a null new list as
        // empty.
        val oldImageList = oldItemDbModel?.images
        val newImageList = newItemDbModel?.images

        countImageListDifference(realm, oldImageList, newImageList)
    }


    /**
     * Removes tags that an item dropped and that no other item still uses, writing a TAG deletion
     * record for each. Example: old tags t1 and t2, new tags t2 only. t1 is the candidate, and if
     * no item other than updatedItemCode links t1, a record for t1 is written and t1 is deleted.
     */
    private fun deleteNotUsedTags(
        realm: Realm,
        updatedItemCode: String,
        oldTags: RealmList<TagDbModel>?,
        newTags: RealmList<TagDbModel>?
    ) {
        // A null new list becomes an empty code array, so the query below then excludes nothing.
        val newTagsCodes: Array<String> = (newTags?.map { it.code } ?: emptyList()).toTypedArray()

        // If newTags is present, the old tags whose code is not among the new codes are queried.
        // If newTags is null, every old tag is a candidate. If oldTags is null, both sides are
        // null.
        val unusedTags = newTags?.let {
            oldTags?.where()?.not()?.`in`(CODE, newTagsCodes)?.findAll()
        } ?: oldTags

        // Here tags are identified by calculateCode() rather than by the stored code field. That
        // value is used both for the usage check and for the deletion records.
        val unusedTagCodes = unusedTags?.filter {
            !isUsedInItem(
                realm,
                it.calculateCode(),
                updatedItemCode,
                "tags",
                CODE
            )
        }?.map { it.calculateCode() }

        // One deletion record is built per remaining tag code. The records are inserted into this
        // same transaction's Realm.
        unusedTagCodes?.map {
            DeletedObjectDbModel(itemCode = it, type = DeletedObjectType.TAG.type)
        }?.let {
            realm.copyToRealm(it)
        }

        // deleteAllFromRealm removes the matched tag objects from the database itself, not just
        // from the old item's list. It therefore has to run after the usage check above.
        oldTags?.where()?.`in`(CODE, unusedTagCodes?.toTypedArray())?.findAll()
            ?.deleteAllFromRealm()
    }

    /**
     * Generic form of the storage and manufacturer helpers below. Because the function is inline
     * with a reified type, T::class.java is available for the query. The object is removed only
     * when no item other than updatedItemCode references it.
     */
    private inline fun <reified T : RealmModel> deleteNotUsedObject(
        realm: Realm,
        updatedItemCode: String,
        objectCode: String,
        fieldName: String,
        codeFieldName: String,
        deletedObjectType: DeletedObjectType
    ) {
        // The usage check comes first. While any other item links the object, no deletion record
        // is written and nothing is removed.
        if (!isUsedInItem(realm, objectCode, updatedItemCode, fieldName, codeFieldName)) {
            // Every T row with this code is matched. The run block executes even when the result
            // is empty, so a deletion record is still written in that case.
            realm.where(T::class.java)
                .equalTo(codeFieldName, objectCode).findAll()
                .run {
                    // The deletion record is written before the rows are removed, inside the
                    // caller's transaction. A later rollback therefore discards both together.
                    realm.copyToRealmOrUpdate(
                        DeletedObjectDbModel(
                            itemCode = objectCode,
                            type = deletedObjectType.type
                        )
                    )

                    this.deleteAllFromRealm()
                }
        }
    }

    /**
     * The same logic as deleteNotUsedObject, fixed to StorageDbModel and the "storage.code" link
     * path. It records a STORAGE deletion and removes the storage rows when no other item links
     * them.
     */
    private fun deleteNotUsedStorage(
        realm: Realm,
        updatedItemCode: String,
        objectCode: String
    ) {
        val deletedObjectType = DeletedObjectType.STORAGE
        // Example: objectCode "s1" and updatedItemCode "i1". Removal goes ahead only when no item
        // other than "i1" has storage.code equal to "s1".
        if (!isUsedInItem(realm, objectCode, updatedItemCode, "storage", CODE)) {
            realm.where(StorageDbModel::class.java)
                .equalTo(CODE, objectCode).findAll()
                .run {
                    // copyToRealmOrUpdate means that repeating the deletion for the same code
                    // replaces the existing record by its key instead of failing.
                    realm.copyToRealmOrUpdate(
                        DeletedObjectDbModel(
                            itemCode = objectCode,
                            type = deletedObjectType.type
                        )
                    )

                    this.deleteAllFromRealm()
                }
        }
    }

    /**
     * The manufacturer counterpart of deleteNotUsedStorage. It uses the "manufacturer.code" link
     * path and writes a MANUFACTURER deletion record.
     */
    private fun deleteNotUsedManufacturer(realm: Realm, updatedItemCode: String, objectCode: String) {
        val deletedObjectType = DeletedObjectType.MANUFACTURER
        // The check is skipped for the item being edited, so an item that is switching
        // manufacturers does not keep its old manufacturer alive.
        if (!isUsedInItem(realm, objectCode, updatedItemCode, "manufacturer", CODE)) {
            realm.where(ManufacturerDbModel::class.java)
                .equalTo(CODE, objectCode)
                .findAll()
                .run {
                    realm.copyToRealmOrUpdate(
                        DeletedObjectDbModel(
                            itemCode = objectCode,
                            type = deletedObjectType.type
                        )
                    )

                    this.deleteAllFromRealm()
                }
        }
    }

    /**
     * Builds the search-menu suggestions for a typed fragment. The list holds matching tags that
     * some item uses, then matching items with one entry per name, then matching colors. All name
     * matches are case-insensitive substring matches.
     */
    override fun performSearchMenuScan(name: String): Observable<List<SearchUiModel>> {
        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            val tagList: RealmList<TagDbModel> = RealmList()

            // The reads run inside a transaction and the list is emitted from inside it. The close
            // call after the block runs once emission has finished.
            realm.executeTransaction {
                // The items are sorted by code before distinctBy, so among items with the same
                // name the one with the smallest code wins. Example: codes "a1" and "b2" both
                // named "Pen" leave only "a1". distinctBy compares names case-sensitively, so
                // "Pen" and "pen" both stay.
                val searchedItems = realm.where(ItemDbModel::class.java)
                    .contains("name", name, Case.INSENSITIVE)
                    .findAll()
                    .sort(CODE)
                    .distinctBy { it.name }

                // The tags of every item are gathered into one list. It may hold the same tag
                // several times, which is harmless because it is only used for contains.
                realm.where(ItemDbModel::class.java)
                    .findAll()
                    .forEach { model: ItemDbModel? ->
                        model?.tags?.let {
                            tagList.addAll(it)
                        }
                    }

                // Only tags linked to at least one item are searchable
                val searchedTags = realm.where(TagDbModel::class.java)
                    .contains("name", name, Case.INSENSITIVE)
                    .findAll()
                    .sort(CODE)
                    .filter {
                        // contains compares managed tag objects. A tag therefore counts as linked
                        // when the same stored row appears in some item's tag list.
                        tagList.contains(it)
                    }

                val searchedColors = realm.where(ColorDbModel::class.java)
                    .contains("name", name, Case.INSENSITIVE)
                    .findAll()
                    .sort(CODE)

                // The three groups are appended in this fixed order: tags, then items, then
                // colors. Each group is copied out of Realm first, so the UI models hold no live
                // references.
                val finalList = arrayListOf<SearchUiModel>().also { list ->
                    list.addAll(
                        realm.copyFromRealm(searchedTags).map { TagSearchUiModel(it.name) }
                    )

                    list.addAll(
                        realm.copyFromRealm(searchedItems)
                            .map { ItemSearchUiModel(it.name) }
                    )

                    list.addAll(
                        realm.copyFromRealm(searchedColors)
                            .map {
                                // Colors are wrapped as full color UI models, while tags and items
                                // carry only their names.
                                ColorSearchUiModel(colorUiModel = it.toColorUiModel())
                            }
                    )
                }

                // onNext and onComplete are called while the transaction is still open.
                emitter.onNext(finalList)
                emitter.onComplete()
            }

            realm.close()
        }
    }

    // Returns total number of stored items.
    override fun getItemsCount(): Int {
        // Runs synchronously on the calling thread.
        val realm: Realm = Realm.getDefaultInstance()
        val realmQuery: RealmQuery<ItemDbModel> = realm
            .where(ItemDbModel::class.java)
        // The query is built before use, but findAll runs inside it, and the instance is closed
        // once the size has been read.
        return realm.use { realmQuery.findAll().size }
    }

    /**
     * Returns list of all [ItemDbModel] stored in DB.
     * @return [Single] Task with [ItemDbModel] items wrapped in [List]
     */
    override fun getItemList(): Single<List<ItemDbModel>> {
        // The items are copied out with copyFromRealm, so they remain valid after the instance
        // closes and can be passed to other threads.
        return Single.create { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            try {
                val realmQuery: RealmQuery<ItemDbModel> =
                    realm.where(ItemDbModel::class.java)
                // Items are returned in Realm's stored order, without explicit sorting.
                emitter.onSuccess(realm.copyFromRealm(realmQuery.findAll()))
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Narrows a list of items by quantity, category, manufacturer and storage, then by color. The
     * result is emitted on the given emitter. Within one filter group the chosen names are OR-ed,
     * and the groups are AND-ed. Example: categories Pens and Paper plus manufacturer X keep items
     * that are in Pens or Paper and also made by X.
     */
    private fun applyFilterResult(
        finalWordSearchList: List<ItemDbModel>,
        quantityFilterResult: List<QuantitySelectorType>?,
        categoryNameList: List<String>?,
        manufacturerNameList: List<String>?,
        storageNameList: List<String>?,
        realm: Realm,
        colors: List<ColorDbModel>?,
        dbManager: DbManager,
        emitter: SingleEmitter<List<ItemDbModel>>,
        transactionRealm: Realm
    ) {
        val searchWithFilter: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
        // The working set starts as the full incoming list and is replaced after each active
        // filter.
        searchWithFilter.addAll(finalWordSearchList)

        // Apply filter if needed (filter selection needed, but not all selected).
        if (!quantityFilterResult.isNullOrEmpty() && quantityFilterResult.size < 2) {
            // This branch rebuilds from finalWordSearchList, not from the current set. That is
            // harmless only because it is the first filter applied.
            if (quantityFilterResult.contains(QuantitySelectorType.ZERO)) {
                searchWithFilter.clear()
                // Only items with quantity exactly 0 are kept.
                searchWithFilter.addAll(finalWordSearchList.filter({ it.quantity == 0 }))
            }
            if (quantityFilterResult.contains(QuantitySelectorType.ABOVE_ZERO)) {
                searchWithFilter.clear()
                // Only items with a positive quantity are kept. With both options selected, the
                // size check above skips the quantity filter altogether.
                searchWithFilter.addAll(finalWordSearchList.filter({ it.quantity > 0 }))
            }
        }
        if (!categoryNameList.isNullOrEmpty()) {
            // Each category name contributes its matches to a separate set, which then replaces
            // the working set. Items with a null category never match any name.
            val categoryFilteredList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
            categoryNameList.forEach({ categoryName ->
                val list = searchWithFilter.filter({ searchItem -> searchItem.category?.name == categoryName })
                categoryFilteredList.addAll(list)
            })
            searchWithFilter.clear()
            searchWithFilter.addAll(categoryFilteredList)
        }
        if (!manufacturerNameList.isNullOrEmpty()) {
            // The same OR-within-group pattern as categories, applied to the already narrowed set
            // and keyed on the manufacturer name.
            val manufacturerFilteredList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
            manufacturerNameList.forEach({ manufacturerName ->
                val list = searchWithFilter.filter({ searchItem -> searchItem.manufacturer?.name == manufacturerName })
                manufacturerFilteredList.addAll(list)
            })
            searchWithFilter.clear()
            searchWithFilter.addAll(manufacturerFilteredList)
        }
        if (!storageNameList.isNullOrEmpty()) {
            // The last attribute filter works the same way on storage names. A null storage never
            // matches.
            val storageFilteredList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
            storageNameList.forEach({ storageName ->
                val list = searchWithFilter.filter({ searchItem -> searchItem.storage?.name == storageName })
                storageFilteredList.addAll(list)
            })
            searchWithFilter.clear()
            searchWithFilter.addAll(storageFilteredList)
        }

        // The survivors are fetched again by code, so the emitted items reflect what is stored,
        // not the fields of the incoming objects. Items whose code is not stored drop out here.
        val querySearchFilter: RealmQuery<ItemDbModel> = realm.where(ItemDbModel::class.java)
        val filterCodeList: List<String> = searchWithFilter.map({ it.code })
        val realmResult: RealmResults<ItemDbModel> = querySearchFilter
            .`in`("code", filterCodeList.toTypedArray()).findAll()

        val resultList: RealmList<ItemDbModel> = RealmList()
        // Each match is copied out of Realm one at a time into an unmanaged RealmList, which
        // filterColors can then receive.
        realmResult.forEach({ resultList.add(realm.copyFromRealm(it)) })

        // A null or empty color list skips color filtering.
        if (!colors.isNullOrEmpty()) {
            // The color filter starts at a 5/360 window and widens up to 30/360. filterColors
            // unions the per-color results rather than intersecting them.
            val resultListAfterColor: List<ItemDbModel> = dbManager.filterColors(
                realm,
                resultList,
                colors.toMutableList(),
                5,
                30
            )
            // Either branch calls onSuccess, so the Single completes from inside the caller's
            // transaction.
            emitter.onSuccess(resultListAfterColor)
        } else {
            emitter.onSuccess(resultList)
        }
    }

    /**
     * For each chosen color, the match window widens one degree at a time until enough items
     * match, and each color's matches are appended to the result. The per-color results are
     * unioned, so an item matching two colors appears twice.
     */
    private fun filterColors(
        realm: Realm,
        wordSearchResult: RealmList<ItemDbModel>,
        colors: MutableList<ColorDbModel>,
        startSearchAngle: Int,
        searchRangeAngle: Int
    ): List<ItemDbModel> {
        // An empty input returns an empty list at once, without querying any color.
        if (wordSearchResult.isEmpty()) {
            return ArrayList<ItemDbModel>()
        }
        val resultAfterColorSearch: MutableList<ItemDbModel> = mutableListOf()
        colors.forEach({ colorGroup ->
            // step through angles
            for (angle in startSearchAngle..searchRangeAngle + 1) {
                val distanceForRangeAndAngle: Float = angle / 360.0f
                val searchColorResult: RealmResults<ItemDbModel> =
                    itemFilterColor(realm, wordSearchResult, colorGroup, distanceForRangeAndAngle)
                // The loop stops at the first window that yields at least
                // MIN_REQUIRED_ITEMS_AFTER_FILTER items. Otherwise it stops at searchRangeAngle,
                // taking whatever that window found. The angle searchRangeAngle + 1 is therefore
                // never reached.
                if (searchColorResult.size >= MIN_REQUIRED_ITEMS_AFTER_FILTER || angle >= searchRangeAngle) {
                    resultAfterColorSearch.addAll(realm.copyFromRealm(searchColorResult))
                    // end color angle+range expansion loop
                    break
                }
            }
        })
        return resultAfterColorSearch
    }

    /**
     * Like filterColors, but the per-color results are intersected by code, so an item survives
     * only if it matches every chosen color. Example: red matches A and B, blue matches B and C,
     * so the result is B.
     */
    private fun itemSearchWithColorsConcatenation(
        realm: Realm,
        wordSearchResult: RealmList<ItemDbModel>,
        colors: MutableList<ColorDbModel>,
        startSearchAngle: Int,
        searchRangeAngle: Int
    ): List<ItemDbModel> {
        if (wordSearchResult.isEmpty()) {
            return ArrayList<ItemDbModel>()
        }
        // This accumulator is replaced after each color, unlike filterColors, which keeps
        // appending to it.
        val resultAfterColorSearch: MutableList<ItemDbModel> = mutableListOf()
        colors.forEach({ colorGroup ->
            val tempColorResultList: MutableList<ItemDbModel> = ArrayList()
            // step through angles
            for (angle in startSearchAngle..searchRangeAngle + 1) {
                val distanceForRangeAndAngle: Float = angle / 360.0f
                val searchColorResult: RealmResults<ItemDbModel> =
                    itemFilterColor(realm, wordSearchResult, colorGroup, distanceForRangeAndAngle)
                // The window widens until enough items match or the widest angle is reached. It is
                // the same stopping rule as in filterColors.
                if (searchColorResult.size >= MIN_REQUIRED_ITEMS_AFTER_FILTER || angle >= searchRangeAngle) {
                    tempColorResultList.addAll(realm.copyFromRealm(searchColorResult))
                    // end color angle+range expansion loop
                    break
                }
            }
            // Whenever the accumulator is empty, the current color's matches are taken whole.
            // Example: red matches nothing and blue matches C, so the result is C.
            if (resultAfterColorSearch.isEmpty()) {
                resultAfterColorSearch.addAll(tempColorResultList)
            } else {
                val tempFilterFinalList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
                tempColorResultList.forEach({ item ->
                    if (resultAfterColorSearch.firstOrNull { searchItem -> searchItem.code == item.code } != null) {
                        tempFilterFinalList.add(item)
                    }
                })
                resultAfterColorSearch.clear()
                resultAfterColorSearch.addAll(tempFilterFinalList)
            }
        })
        return resultAfterColorSearch
    }

    /**
     * Returns the items from wordSearchResult that have a linked color close to the given color.
     * Black-and-white colors are matched on lightness ± distance among colors flagged isBWColor.
     * Other colors are matched on hue ± distance among colors not flagged, with a wrap-around at
     * the ends of the 0..1 hue scale.
     */
    private fun itemFilterColor(
        realm: Realm,
        wordSearchResult: RealmList<ItemDbModel>,
        color: ColorDbModel,
        distance: Float
    ): RealmResults<ItemDbModel> {
        val queryRealm = realm.where(ItemDbModel::class.java)
        val wordSearchFilteredIds: MutableList<String> = mutableListOf()
        // The word-search items may be detached copies, so the query is re-rooted on stored rows
        // by their codes.
        wordSearchResult.forEach({ wordSearchItem -> wordSearchFilteredIds.add(wordSearchItem.code) })
        val finalResult: RealmResults<ItemDbModel>
        val resultWordSearch: RealmResults<ItemDbModel> =
            queryRealm.`in`(
                "code",
                wordSearchFilteredIds.toTypedArray()
            )
                .findAll()
        // isBWColor decides from saturation and lightness whether this color is searched by
        // lightness instead of hue.
        if (isBWColor(color.saturation, color.lightness)) {
            finalResult = resultWordSearch.where()
                .greaterThanOrEqualTo("colors.lightness", color.lightness - distance)
                .and()
                .lessThanOrEqualTo("colors.lightness", color.lightness + distance)
                .and()
                .equalTo("colors.isBWColor", true)
                .findAll()
        } else {
            // Try straight-forward hue range
            if ((color.hue - distance) >= 0f && (color.hue + distance) <= 1f) {
                // This window lies wholly inside 0..1. Example: hue 0.5 with distance 0.05 matches
                // hues from 0.45 to 0.55.
                finalResult = resultWordSearch.where()
                    .greaterThanOrEqualTo("colors.hue", color.hue - distance)
                    .and()
                    .lessThanOrEqualTo("colors.hue", color.hue + distance)
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            } else { // Assume red range problem (0 <= Red <= 1 in this HSL model, but is really between orange and violet)
                // The window crosses 0 or 1, so two ranges are OR-ed. Example: hue 0.02 with
                // distance 0.05 gives (0.02-0.05+1)%1 = 0.97, and (0.02+0.05)%1 = 0.07, so hues
                // 0.97..1 or 0..0.07 match. Hue 0.98 gives 0.93..1 or 0..0.03.
                finalResult = resultWordSearch.where().beginGroup()
                    .beginGroup()
                    .greaterThanOrEqualTo(
                        "colors.hue",
                        (color.hue - distance + 1) % 1
                    ).and()
                    .lessThanOrEqualTo("colors.hue", 1f)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .greaterThanOrEqualTo("colors.hue", 0f)
                    .and()
                    .lessThanOrEqualTo("colors.hue", (color.hue + distance) % 1)
                    .endGroup()
                    .endGroup()
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            }
        }
        return finalResult
    }

    /**
     * The project counterpart of itemSearchWithColorsConcatenation. It widens a window per color
     * and then intersects by code, so a project survives only if it matches every chosen color.
     */
    private fun projectSearchWithColorsConcatenation(
        realm: Realm,
        wordSearchResult: RealmList<ProjectDbModel>,
        colors: MutableList<ColorDbModel>,
        startSearchAngle: Int,
        searchRangeAngle: Int
    ): List<ProjectDbModel> {
        if (wordSearchResult.isEmpty()) {
            return ArrayList<ProjectDbModel>()
        }
        // As in the item version, an empty accumulator takes the next color's matches whole
        // instead of intersecting with them.
        val resultAfterColorSearch: MutableList<ProjectDbModel> = mutableListOf()
        colors.forEach({ colorGroup ->
            val tempColorResultList: MutableList<ProjectDbModel> = ArrayList()
            // step through angles
            for (angle in startSearchAngle..searchRangeAngle + 1) {
                val distanceForRangeAndAngle: Float = angle / 360.0f
                val searchColorResult: RealmResults<ProjectDbModel> =
                    projectFilterColor(realm, wordSearchResult, colorGroup, distanceForRangeAndAngle)
                // The window grows from startSearchAngle/360 until MIN_REQUIRED_ITEMS_AFTER_FILTER
                // projects match or searchRangeAngle is reached.
                if (searchColorResult.size >= MIN_REQUIRED_ITEMS_AFTER_FILTER || angle >= searchRangeAngle) {
                    tempColorResultList.addAll(realm.copyFromRealm(searchColorResult))
                    // end color angle+range expansion loop
                    break
                }
            }
            if (resultAfterColorSearch.isEmpty()) {
                resultAfterColorSearch.addAll(tempColorResultList)
            } else {
                // Only projects whose code is already in the accumulator are kept, so the result
                // narrows with each additional color.
                val tempFilterFinalList: MutableSet<ProjectDbModel> = ArraySet<ProjectDbModel>()
                tempColorResultList.forEach({ item ->
                    if (resultAfterColorSearch.firstOrNull { searchItem -> searchItem.code == item.code } != null) {
                        tempFilterFinalList.add(item)
                    }
                })
                resultAfterColorSearch.clear()
                resultAfterColorSearch.addAll(tempFilterFinalList)
            }
        })
        return resultAfterColorSearch
    }

    /**
     * The project counterpart of itemFilterColor. It uses the same lightness rule for
     * black-and-white colors and the same hue window with wrap-around, applied to ProjectDbModel's
     * colors link.
     */
    private fun projectFilterColor(
        realm: Realm,
        wordSearchResult: RealmList<ProjectDbModel>,
        color: ColorDbModel,
        distance: Float
    ): RealmResults<ProjectDbModel> {
        val queryRealm = realm.where(ProjectDbModel::class.java)
        val wordSearchFilteredIds: MutableList<String> = mutableListOf()
        // The query is restricted to stored projects whose code appears in wordSearchResult.
        wordSearchResult.forEach({ wordSearchItem -> wordSearchFilteredIds.add(wordSearchItem.code) })
        val finalResult: RealmResults<ProjectDbModel>
        val resultWordSearch: RealmResults<ProjectDbModel> =
            queryRealm.`in`(
                "code",
                wordSearchFilteredIds.toTypedArray()
            )
                .findAll()
        if (isBWColor(color.saturation, color.lightness)) {
            finalResult = resultWordSearch.where()
                .greaterThanOrEqualTo("colors.lightness", color.lightness - distance)
                .and()
                .lessThanOrEqualTo("colors.lightness", color.lightness + distance)
                .and()
                .equalTo("colors.isBWColor", true)
                .findAll()
        } else {
            // Try straight-forward hue range
            if ((color.hue - distance) >= 0f && (color.hue + distance) <= 1f) {
                // Example: hue 0.3 with distance 0.05 matches project colors with hue 0.25..0.35
                // that are not black-and-white.
                finalResult = resultWordSearch.where()
                    .greaterThanOrEqualTo("colors.hue", color.hue - distance)
                    .and()
                    .lessThanOrEqualTo("colors.hue", color.hue + distance)
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            } else { // Assume red range problem (0 <= Red <= 1 in this HSL model, but is really between orange and violet)
                // Wrap-around case. Example: hue 0.99 with distance 0.05 gives the ranges 0.94..1
                // and 0..0.04.
                finalResult = resultWordSearch.where().beginGroup()
                    .beginGroup()
                    .greaterThanOrEqualTo(
                        "colors.hue",
                        (color.hue - distance + 1) % 1
                    ).and()
                    .lessThanOrEqualTo("colors.hue", 1f)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .greaterThanOrEqualTo("colors.hue", 0f)
                    .and()
                    .lessThanOrEqualTo("colors.hue", (color.hue + distance) % 1)
                    .endGroup()
                    .endGroup()
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            }
        }
        return finalResult
    }

    /**
     * Flags the set for sync when the method is called, then upserts it by primary key when
     * subscribed. Any failure becomes a bare RuntimeException.
     */
    override fun addNewSet(setDbModel: SetDbModel): Completable {
        setRequiredSyncStatus(setDbModel)
        return Completable.fromObservable<Boolean>(Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            var success: Boolean
            try {
                // executeTransaction rolls back if the upsert throws, and the exception is caught
                // just below.
                realm.executeTransaction({ addNewSetTransaction(realm, setDbModel, it) })
                success = true
            } catch (e: Exception) {
                success = false
            }
            if (success) {
                emitter.onNext(success)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
            // The instance is closed only after emitting. The emission holds no managed data.
            realm.close()
        })
    }

    /**
     * executeTransaction hands its own Realm instance to the lambda, so realm and transactionRealm
     * are the same object here.
     */
    private fun addNewSetTransaction(realm: Realm, setDbModel: SetDbModel, transactionRealm: Realm) {
        realm.copyToRealmOrUpdate(setDbModel)
    }

    /**
     * Emits a detached copy of the set with this code, or NoSuchElementException when none exists.
     * The lookup runs inside a transaction.
     */
    override fun getSetByCode(code: String): Single<SetDbModel> {
        return Single.create<SetDbModel> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            realm.executeTransaction({ getSetByCodeTransaction(realm, code, emitter, it) })
            realm.close()
        }
    }

    private fun getSetByCodeTransaction(
        realm: Realm,
        code: String,
        emitter: SingleEmitter<SetDbModel>,
        transactionRealm: Realm
    ) {
        // Codes are compared with equalTo, so the match is exact and case-sensitive.
        val result: SetDbModel? = realm.where(SetDbModel::class.java).equalTo("code", code).findFirst()
        result?.let { setDbModel ->
            emitter.onSuccess(realm.copyFromRealm(setDbModel))
            // Returning here prevents the onError below from also firing after a successful
            // emission.
            return@getSetByCodeTransaction
        }
        emitter.onError(NoSuchElementException())
    }

    // Only tags that are linked to at least one item are offered in the search menu.
    override fun performTagSearchMenuScan(name: String): Observable<List<SearchUiModel>> = Observable.create { emitter ->
        val mRealm = Realm.getDefaultInstance()
        // This collects every tag that some item links, with repeats allowed. It is only used to
        // test membership.
        val linkedTagsList = RealmList<TagDbModel>()

        mRealm.executeTransaction {
            val items = it.where<ItemDbModel>()
                .findAll()
            items.forEach { item ->
                item.tags?.let { tags -> linkedTagsList.addAll(tags) }
            }

            // Case-insensitive substring match on the tag name, sorted by code, and kept only if
            // the tag is linked from an item.
            val tagResult = it.where<TagDbModel>()
                .contains("name", name, Case.INSENSITIVE)
                .findAll()
                .sort("code")
                .filter { tag -> linkedTagsList.contains(tag) }

            val result = mutableListOf<SearchUiModel>()
            // Only the tag names reach the UI. The copies are made while the transaction is open.
            result.addAll(it.copyFromRealm(tagResult).map { tag -> TagSearchUiModel(tag.name) })
            emitter.onNext(result)
            emitter.onComplete()
        }
        mRealm.close()
    }

    /**
     * Finds sets whose name contains every given word, case-insensitively. A null or empty word
     * list emits an empty list, because the result set is seeded only by the first word.
     */
    override fun performSetSearch(searchTagList: List<String>?): Single<List<SetDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()

        try {
            mRealm.executeTransaction {
                // The same query object is reused for every word, and each contains call adds a
                // condition to it. So the n-th findAll already requires all words up to the n-th.
                val query = it.where<SetDbModel>()
                val setHashSet = ArraySet<SetDbModel>()

                searchTagList?.forEach { word ->
                    val setSearchResult = query
                        .contains("name", word, Case.INSENSITIVE)
                        .findAll()
                        .sort("code")
                    // The first word seeds the result with detached copies of its matches, and its
                    // iteration ends here.
                    if (setHashSet.isEmpty()) {
                        setHashSet.addAll(it.copyFromRealm(setSearchResult))
                        return@forEach
                    }
                    // Later words keep only the sets whose code was already in the result.
                    // Example: "red" matches S1 and S2, "pen" matches S2 and S3, so the result is
                    // S2.
                    val intersectSetHashSet = ArraySet<SetDbModel>()
                    setSearchResult.forEach { setDbModel ->
                        // The accumulated sets are detached copies, so they are matched by code.
                        if (setHashSet.firstOrNull { set -> set.code == setDbModel.code } != null) {
                            intersectSetHashSet.add(it.copyFromRealm(setDbModel))
                        }
                    }
                    setHashSet.clear()
                    setHashSet.addAll(intersectSetHashSet)
                }

                // The Single completes from inside the transaction. Any exception thrown before
                // this reaches onError through the catch below.
                emitter.onSuccess(setHashSet.toMutableList())
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }

    /**
     * Finds items matching every word, then optionally every chosen color. With no words, all
     * stored items are candidates. With onlyWithTag true, a word matches only tag names. Otherwise
     * it matches the item name, the manufacturer name or a tag name, all case-insensitively.
     */
    override fun performItemSearch(
        searchTagList: List<String>?,
        colorList: List<ColorDbModel>?,
        onlyWithTag: Boolean
    ): Single<List<ItemDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()

        try {
            mRealm.executeTransaction {
                val items = it.where<ItemDbModel>().findAll()
                val itemHashSet = ArraySet<ItemDbModel>()
                // The search starts from detached copies of all items, so with a null word list
                // every item survives the word stage.
                itemHashSet.addAll(it.copyFromRealm(items))

                // Every search word narrows the result to the items matched by all previous words.
                searchTagList?.forEach { word ->
                    val itemSearchResult = if (onlyWithTag) {
                        // Each word queries the full item result, not the narrowed set. The
                        // narrowing happens through the code intersection below.
                        items.where()
                            .contains("tags.name", word, Case.INSENSITIVE)
                            .findAll()
                            .sort("code")
                    } else {
                        // A word counts if it is contained in any of the three names. Example:
                        // "acme" matches items made by a manufacturer named "Acme" even if the
                        // item's own name lacks it.
                        items.where()
                            .contains("name", word, Case.INSENSITIVE)
                            .or()
                            .contains("manufacturer.name", word, Case.INSENSITIVE)
                            .or()
                            .contains("tags.name", word, Case.INSENSITIVE)
                            .findAll()
                            .sort("code")
                    }
                    val intersectItemHashSet = ArraySet<ItemDbModel>()
                    itemSearchResult.forEach { itemDbModel ->
                        if (itemHashSet.firstOrNull { item -> item.code == itemDbModel.code } != null) {
                            intersectItemHashSet.add(it.copyFromRealm(itemDbModel))
                        }
                    }
                    itemHashSet.clear()
                    itemHashSet.addAll(intersectItemHashSet)
                }

                if (!colorList.isNullOrEmpty()) {
                    val realmList = RealmList<ItemDbModel>()
                    realmList.addAll(itemHashSet)
                    // The survivors go through per-color widening from 5/360 to 30/360, and only
                    // items matching all colors remain.
                    emitter.onSuccess(itemSearchWithColorsConcatenation(it, realmList, colorList.toMutableList(), 5, 30).toMutableList())
                } else {
                    emitter.onSuccess(itemHashSet.toMutableList())
                }
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }

    /**
     * Finds projects whose name contains every word, case-insensitively, then optionally
     * intersects by color. Both branches emit the result sorted by code.
     */
    override fun performProjectSearch(
        searchTagList: List<String>?,
        colorList: List<ColorDbModel>?
    ): Single<List<ProjectDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()

        try {
            mRealm.executeTransaction {
                val projects = it.where<ProjectDbModel>().findAll()
                val projectHashSet = ArraySet<ProjectDbModel>()
                // Starts with all projects, so a null or empty word list yields every project.
                projectHashSet.addAll(it.copyFromRealm(projects))

                searchTagList?.forEach { word ->
                    val projectSearchResult = projects.where()
                        .contains("name", word, Case.INSENSITIVE)
                        .findAll()
                        .sort("code")
                    val intersectProjectHashSet = ArraySet<ProjectDbModel>()
                    projectSearchResult.forEach { projectDbModel ->
                        if (projectHashSet.firstOrNull { project -> project.code == projectDbModel.code } != null) {
                            intersectProjectHashSet.add(it.copyFromRealm(projectDbModel))
                        }
                    }
                    projectHashSet.clear()
                    projectHashSet.addAll(intersectProjectHashSet)
                }

                // With colors given, the window widens per color and the results are intersected.
                // The result is then sorted by code for a stable order.
                if (!colorList.isNullOrEmpty()) {
                    val realmList = RealmList<ProjectDbModel>()
                    realmList.addAll(projectHashSet)
                    emitter.onSuccess(
                        projectSearchWithColorsConcatenation(it, realmList, colorList.toMutableList(), 5, 30)
                            .toMutableList()
                            .sortedBy { project -> project.code }
                    )
                } else {
                    emitter.onSuccess(projectHashSet.sortedBy { project -> project.code })
                }
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }

    /**
     * Searches only items whose code is on the wishlist, matching each word against the item name,
     * manufacturer name or tag names. Color filtering follows the same rule as performItemSearch.
     */
    override fun performWishlistSearch(searchTagList: List<String>?, colorList: List<ColorDbModel>?): Single<List<ItemDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()

        try {
            mRealm.executeTransaction {
                val wishlistItems = it.where<WishlistDbModel>().findAll()
                // Wishlist entries are matched to items by code. Entries without a stored item
                // simply have no match and drop out.
                val itemsAfterCodeSearch = it.where<ItemDbModel>().`in`("code", wishlistItems.map { it.code }.toTypedArray()).findAll()
                val itemHashSet = ArraySet<ItemDbModel>()
                itemHashSet.addAll(it.copyFromRealm(itemsAfterCodeSearch))

                searchTagList?.forEach { word ->
                    val itemSearchResult = itemsAfterCodeSearch.where()
                        .contains("name", word, Case.INSENSITIVE)
                        .or()
                        .contains("manufacturer.name", word, Case.INSENSITIVE)
                        .or()
                        .contains("tags.name", word, Case.INSENSITIVE)
                        .findAll()
                        .sort("code")
                    val intersectItemHashSet = ArraySet<ItemDbModel>()
                    itemSearchResult.forEach { itemDbModel ->
                        if (itemHashSet.firstOrNull { it.code == itemDbModel.code } != null) {
                            intersectItemHashSet.add(it.copyFromRealm(itemDbModel))
                        }
                    }
                    itemHashSet.clear()
                    itemHashSet.addAll(intersectItemHashSet)
                }

                if (!colorList.isNullOrEmpty()) {
                    val realmList = RealmList<ItemDbModel>()
                    realmList.addAll(itemHashSet)
                    // The color stage receives only the wishlist items that survived the word
                    // filter.
                    emitter.onSuccess(itemSearchWithColorsConcatenation(it, realmList, colorList.toMutableList(), 5, 30).toMutableList())
                } else {
                    emitter.onSuccess(itemHashSet.toMutableList())
                }
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }


    /**
     * The filters are applied by applyFilterResult inside one transaction; its result is emitted
     * as detached copies.
     */
    override fun applyFilter(
        primaryList: List<ItemDbModel>,
        filterCategoryList: List<String>?,
        filterManufacturerList: List<String>?,
        filterStorageList: List<String>?,
        filterQuantityList: List<QuantitySelectorType>?,
        filterColorList: List<ColorDbModel>?,
    ): Single<List<ItemDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()
        // primaryList is passed through as the starting set. applyFilterResult calls onSuccess
        // itself, from inside the transaction.
        try {
            mRealm.executeTransaction {
                // The argument order here differs from applyFilter's own parameter order. The
                // quantity list goes second, after primaryList.
                applyFilterResult(primaryList, filterQuantityList, filterCategoryList, filterManufacturerList,
                    filterStorageList, mRealm, filterColorList, this, emitter, it)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }

    /**
     * Emits detached copies of every set that contains at least one of the given items, matched on
     * the items.code link path.
     */
    override fun getItemsSetList(itemList: Array<ItemDbModel>): Single<List<SetDbModel>> =
        Single.create {
            val realm = Realm.getDefaultInstance()
            try {
                it.onSuccess(
                    realm.copyFromRealm(
                        realm
                            .where(SetDbModel::class.java)
                            .`in`("items.code", itemList.map { item ->
                                item.code
                            }.toTypedArray())
                            .findAll()
                    ))
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    /**
     * Emits detached copies of all sets, sorted by name in Realm's default ascending order.
     */
    override fun getSetList(): Single<List<SetDbModel>> =
        Single.create {
            val realm = Realm.getDefaultInstance()
            try {
                it.onSuccess(
                    realm.copyFromRealm(
                        realm
                            .where(SetDbModel::class.java)
                            .sort("name")
                            .findAll()
                    ))
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    /**
     * Emits the items of the set with this code and then completes. If no set has the code, it
     * completes without emitting anything.
     */
    override fun getSetItemList(code: String): Observable<List<ItemDbModel>> =
        Observable.create {
            var realm = Realm.getDefaultInstance()
            realm.executeTransaction { transactionRealm ->
                this.getSetItemListInTransaction(realm, code, it, transactionRealm)
            }
            realm.close()
        }

    private fun getSetItemListInTransaction(
        realm: Realm,
        code: String,
        emitter: ObservableEmitter<List<ItemDbModel>>,
        transactionRealm: Realm
    ) {
        // The items are copied out before emission, so the emitted list stays valid after close.
        realm.where(SetDbModel::class.java).equalTo("code", code)
            .findFirst()
            ?.items
            ?.let { realm.copyFromRealm(it).apply { emitter.onNext(this) } }
        emitter.onComplete()
    }

    /**
     * Emits detached copies of the sets linked from the item with this code, then completes. A
     * missing item gives completion with no emission.
     */
    override fun getSetsOfCurrentItem(code: String): Observable<List<SetDbModel>> =
        Observable.create {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { transactionRealm ->
                this.getSetsOfCurrentItemInTransaction(realm, code, it, transactionRealm)
            }
            realm.close()
        }

    private fun getSetsOfCurrentItemInTransaction(
        realm: Realm,
        code: String,
        emitter: ObservableEmitter<List<SetDbModel>>,
        transactionRealm: Realm
    ) {
        // distinct drops repeated entries of the same set before the sets are looked up again by
        // code.
        realm.where(ItemDbModel::class.java).equalTo("code", code)
            .findFirst()
            ?.sets?.distinct()
            ?.let {
                var list = mutableListOf<SetDbModel>()
                // Each set is fetched again by code and copied. If several stored sets shared a
                // code, all of them would be added.
                it.map {
                    list.addAll(
                        realm.copyFromRealm(
                            realm.where(SetDbModel::class.java)
                                .equalTo("code", it.code)
                                .findAll()
                        )
                    )
                }
                list.apply { emitter.onNext(this) }
            }
        emitter.onComplete()
    }

    /**
     * Makes newSetList the item's set membership, marking changed sets for sync and tracking the
     * change in their addedItems and deletedItems. Example: the item is in S1 and S2, and
     * newSetList is S2 and S3. S2 is left alone, S1 loses the item, and S3 gains it. newSetList is
     * the caller's list and is changed in place.
     */
    override fun updateSetsWithItem(
        itemDbModel: ItemDbModel,
        newSetList: MutableList<SetDbModel>
    ): Completable {
        return Completable.fromObservable(
            Observable.create<Boolean> {

                var success = true
                var realm = Realm.getDefaultInstance()
                // refresh moves this instance to the latest committed version, so edits from other
                // threads are visible before reading.
                realm.refresh()
                try {
                    // The transaction is managed by hand so the catch below can cancel it and
                    // still emit an error.
                    realm.beginTransaction()

                    val setRemoveList = mutableListOf<SetDbModel>()
                    val storedItem =
                        realm.where(ItemDbModel::class.java).equalTo("code", itemDbModel.code)
                            .findFirst()

                    // Sets still in newSetList are dropped from it; the other current sets lose the item
                    storedItem?.sets?.map {
                        // removeIf returns true when the set was in newSetList, and that set is
                        // then dropped from the list. A false result means the item is leaving
                        // this stored set.
                        if (newSetList.removeIf { setDbModel -> setDbModel.code == it.code }.not()) {
                            // These are managed sets inside the open transaction, so updatedAt is
                            // written straight to the database.
                            it.updatedAt = getCurrentUTCDate()
                            setRemoveList.add(it)
                        }
                    }
                    newSetList.map {
                        // These are the caller's objects. The stored rows that are changed further
                        // down are looked up again by code.
                        it.updatedAt = getCurrentUTCDate()
                    }

                    // The managed item is needed so that the set lists link to the stored row, not
                    // to an unmanaged copy.
                    val itemDbModelCopy =
                        realm.where(ItemDbModel::class.java).equalTo("code", itemDbModel.code)
                            .findFirst()

                    val copySetRemoveList =
                        setRemoveList.map {
                            realm
                                .where(SetDbModel::class.java)
                                .equalTo("code", it.code)
                                .findFirst()
                        }

                    val copyNewSetList =
                        newSetList.map {
                            realm
                                .where(SetDbModel::class.java)
                                .equalTo("code", it.code)
                                .findFirst()
                        }

                    copySetRemoveList.forEach {
                        // Each leaving set is flagged for sync. The item moves into deletedItems
                        // and out of addedItems, so a pending add and a later removal cancel out.
                        it?.setRequiredSyncStatus()
                        it?.items?.remove(itemDbModelCopy)
                        it?.deletedItems?.add(itemDbModelCopy)
                        it?.addedItems?.remove(itemDbModelCopy)
                        it?.let { realm.copyToRealmOrUpdate(it) }
                    }

                    copyNewSetList.forEach {
                        // Each joining set is flagged for sync. The item enters items and
                        // addedItems, and any pending removal of it is dropped.
                        it?.setRequiredSyncStatus()
                        it?.items?.add(itemDbModelCopy)
                        it?.addedItems?.add(itemDbModelCopy)
                        it?.deletedItems?.remove(itemDbModelCopy)
                        it?.let { realm.copyToRealmOrUpdate(it) }
                    }
                    // All the changes become visible together. Nothing is written if an exception
                    // occurs first.
                    realm.commitTransaction()
                } catch (e: Exception) {
                    success = false
                    // Cancelling rolls back any partial changes before the instance is closed
                    // below.
                    if (realm.isInTransaction) realm.cancelTransaction()
                }
                if (success)
                    it.apply {
                        onNext(true)
                        onComplete()
                    }
                else
                    it.onError(RuntimeException())
                realm.close()
            }
        )
    }

    /**
     * Makes itemList the exact membership of the set, flags the set for sync, refreshes updatedAt,
     * and adjusts the pending addedItems and deletedItems lists.
     */
    override fun updateSetWithItems(
        itemList: MutableList<ItemDbModel>,
        setDbModel: SetDbModel
    ): Completable {
        return Completable.fromObservable(
            Observable.create<Boolean> {

                var success = true
                var realm = Realm.getDefaultInstance()
                try {
                    realm.beginTransaction()

                    val setDbModelCopy =
                        realm.where(SetDbModel::class.java).equalTo("code", setDbModel.code)
                            .findFirst()

                    // Items are compared by code, and this is computed before items is cleared
                    // below. After the clear, every item would look newly added.
                    val itemsAddedToSet = itemList.filter { item ->
                        setDbModelCopy?.items?.any { setItem ->
                            setItem.code == item.code
                        } != true
                    }

                    // These are the stored members whose code is not in itemList. A missing set
                    // gives an empty list.
                    val itemsRemovedFromSet = setDbModelCopy?.items?.filter { item ->
                        itemList.any { setItem ->
                            setItem.code == item.code
                        } == false
                    } ?: emptyList()

                    setDbModelCopy?.setRequiredSyncStatus()
                    setDbModelCopy?.updatedAt = getCurrentUTCDate()

                    // The list is emptied and refilled in itemList's order from stored rows looked
                    // up by code.
                    setDbModelCopy?.items?.clear()
                    // Example: the set holds A and B, itemList holds B and C. itemsAddedToSet is C
                    // and itemsRemovedFromSet is A, so addedItems loses A and gains C, deletedItems loses
                    // C and gains A, and items ends as B, C.
                    setDbModelCopy?.addedItems?.removeAll(itemsRemovedFromSet)
                    setDbModelCopy?.deletedItems?.removeAll(itemsAddedToSet)
                    setDbModelCopy?.addedItems?.addAll(itemsAddedToSet)
                    setDbModelCopy?.deletedItems?.addAll(itemsRemovedFromSet)
                    itemList.map {
                        // Each member is looked up by code so that the set links to the stored
                        // item, not to the caller's object.
                        val itemRealm = realm
                            .where(ItemDbModel::class.java)
                            .equalTo("code", it.code)
                            .findFirst()
                        setDbModelCopy?.items?.add(
                            itemRealm
                        )

                    }

                    realm.commitTransaction()
                } catch (e: Exception) {
                    success = false
                    if (realm.isInTransaction) realm.cancelTransaction()
                }
                if (success)
                    it.apply {
                        onNext(true)
                        onComplete()
                    }
                else
                    it.onError(RuntimeException())

                realm.close()
            }
        )
    }

    /**
     * Deletes the item with this code, records a deletion for each of its images (also removing
     * their local files), and writes an ITEM deletion record for sync.
     */
    override fun deleteItem(itemDbModel: ItemDbModel): Completable {
        return Completable.fromObservable(
            Observable.create<Boolean> {

                var success = true
                var realm = Realm.getDefaultInstance()

                try {
                    // The item rows, the image records and the ITEM record are written in one
                    // transaction, so a failure rolls back all of them.
                    realm.executeTransaction { transactionRealm ->
                        deleteItemFromRealm(itemDbModel, realm, transactionRealm)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    success = false
                }
                if (success)
                    it.apply {
                        onNext(true)
                        onComplete()
                    }
                else
                    it.onError(RuntimeException())
                realm.close()
            }
        )

    }

    private fun deleteItemFromRealm(itemDbModel: ItemDbModel, realm: Realm, transactionRealm: Realm) {
        // All rows with this code are matched. Each one's images are processed before
        // deleteAllFromRealm, because the image lists are unreadable once the rows are gone.
        transactionRealm.where<ItemDbModel>().equalTo("code", itemDbModel.code).findAll().also { items ->
            items.forEach { item ->
                updateItemContent(realm, itemDbModel.code, item, null)
            }
            items.deleteAllFromRealm()
        }
        // The ITEM record is written even when no row matched. getRequiredSyncItemModel later
        // reports it as deleted.
        realm.copyToRealmOrUpdate(
            DeletedObjectDbModel(
                type = DeletedObjectType.ITEM.type,
                itemCode = itemDbModel.code
            )
        )
    }

    override fun getStorageList(): Single<List<StorageDbModel>> =
        Single.create<List<StorageDbModel>> {
            val realm = Realm.getDefaultInstance()
            try {
                // The result is live. It is copied before filtering so the storages survive close.
                val storages = realm.where<StorageDbModel>().findAll()
                // Keeps the storages that at least one item references through the storage.code
                // link path.
                realm.copyFromRealm(storages)
                    .filter { storage ->
                        isUsedInItem(
                            realm,
                            storage.code,
                            "",
                            "storage",
                            "code"
                        )
                    }
                    .also { result -> it.onSuccess(result) }
                it.onSuccess(realm.copyFromRealm(storages))
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    override fun getManufacturerList(): Single<List<ManufacturerDbModel>> =
        Single.create<List<ManufacturerDbModel>> {
            val realm = Realm.getDefaultInstance()
            try {
                // Manufacturers that no item references through manufacturer.code are left out of
                // the emitted list.
                realm
                    .where<ManufacturerDbModel>()
                    .findAll()
                    .let(realm::copyFromRealm)
                    .filter { manufacturer ->
                        isUsedInItem(
                            realm,
                            manufacturer.code,
                            "",
                            "manufacturer",
                            "code"
                        )
                    }
                    .also { result -> it.onSuccess(result) }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    override fun getCategoryList(): Single<List<CategoryDbModel>> =
        Single.create<List<CategoryDbModel>> {
            val realm = Realm.getDefaultInstance()
            try {
                // Every category is returned, enabled or not, sorted ascending by name.
                realm.where<CategoryDbModel>()
                    .findAll()
                    .sort("name")
                    .let { categories ->
                        realm.copyFromRealm(categories)
                            .let(it::onSuccess)
                    }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    override fun getCategoryByName(name: String): Single<CategoryDbModel> =
        Single.create<CategoryDbModel> {
            val realm = Realm.getDefaultInstance()
            try {
                // If no category has this name, the Single fails with NoSuchElementException.
                realm.where<CategoryDbModel>()
                    .equalTo("name", name)
                    .findFirst().let { category ->
                        if (category != null) {
                            realm.copyFromRealm(category)
                                .let(it::onSuccess)
                        } else it.onError(NoSuchElementException())
                    }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    /**
     * Removes the set rows with this code and writes a SET deletion record, which
     * getRequiredSyncSetModel reports as deleted. The record is written even when no set matched.
     */
    override fun deleteSet(setDbModelCode: String): Completable = Observable.create<Boolean> { emitter ->
        val realm = Realm.getDefaultInstance()
        val isDeleteSuccess = try {
            realm.executeTransaction {
                // The transaction lambda's Realm and realm are the same instance, so both calls
                // write into one transaction.
                it.where<SetDbModel>().equalTo("code", setDbModelCode).findAll()
                    .deleteAllFromRealm()
                realm.copyToRealmOrUpdate(
                    DeletedObjectDbModel(
                        type = DeletedObjectType.SET.type,
                        itemCode = setDbModelCode
                    )
                )
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (isDeleteSuccess) {
            emitter.onNext(true)
            emitter.onComplete()
        } else emitter.onError(RuntimeException())
        realm.close()
    }.let(Completable::fromObservable)

    /**
     * Writes the whole passed set object, not only its name. The sync flag and updatedAt are set
     * when the method is called.
     */
    override fun renameSet(setDbModel: SetDbModel): Completable {
        setDbModel.setRequiredSyncStatus()
        setDbModel.updatedAt = currentUTCDate
        return Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            val isRenameSuccess: Boolean = try {
                // The lambda parameter shadows the outer realm, but executeTransaction passes that
                // same instance.
                realm.executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(setDbModel)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                realm.close()
            }
            if (isRenameSuccess) {
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
        }.let(Completable::fromObservable)
    }

    /**
     * Flags the project for sync when called, and upserts it by primary key when subscribed.
     */
    override fun addNewProject(projectDbModel: ProjectDbModel): Completable {
        projectDbModel.setRequiredSyncStatus()
        return Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            val isAddSuccess: Boolean = try {
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(projectDbModel)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                // The instance is closed in finally before emitting, which is fine because nothing
                // emitted is managed.
                realm.close()
            }
            if (isAddSuccess) {
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
        }.let(Completable::fromObservable)
    }

    /**
     * Emits detached copies of all projects in stored order.
     */
    override fun getAllProjects(): Single<List<ProjectDbModel>> = Single.create<List<ProjectDbModel>> { emitter ->
        val realm = Realm.getDefaultInstance()
        try {
            val projectList = realm.where<ProjectDbModel>().findAll()
            emitter.onSuccess(realm.copyFromRealm(projectList))
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            realm.close()
        }
    }

    /**
     * Emits a detached copy of the project with this code, or NoSuchElementException if there is
     * none.
     */
    override fun getProjectByCode(code: String): Single<ProjectDbModel> =
        Single.create<ProjectDbModel> { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    realm.where<ProjectDbModel>()
                        .equalTo("code", code).findFirst()?.let { project ->
                            emitter.onSuccess(realm.copyFromRealm(project))
                        } ?: emitter.onError(NoSuchElementException())
                }
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }

    /**
     * Seeds or overwrites colors by primary key. This differs from syncColorList, which only
     * inserts colors that are not stored yet.
     */
    override fun addInitialColorList(colorList: List<ColorDbModel>): Completable {
        // Each color is saved with isSyncRequired false, unlike the objects passed through
        // setRequiredSyncStatus in the other save methods.
        colorList.map {
            it.isSyncRequired = false
        }
        return Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            val isImportSuccess: Boolean = try {
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(colorList)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (isImportSuccess) {
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
            realm.close()
        }.let(Completable::fromObservable)
    }

    /**
     * Records deletions for images the stored project has and the new one lacks, then upserts the
     * project. The sync flag is set at call time.
     */
    override fun updateProject(project: ProjectDbModel): Completable {
        project.setRequiredSyncStatus()
        return Observable.create<Boolean> { emitter ->
            val realm = Realm.getDefaultInstance()
            val isUpdatedSuccess = try {
                realm.executeTransaction {
                    // The stored project has to be read before the upsert. Otherwise the image
                    // comparison would compare the new list with itself.
                    it.where<ProjectDbModel>()
                        .equalTo("code", project.code)
                        .findFirst()
                        .let { oldProject ->
                            countImageListDifference(
                                realm,
                                oldProject?.images,
                                project.images
                            )
                        }
                    // The project's links are written along with it by copyToRealmOrUpdate.
                    realm.copyToRealmOrUpdate(project)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isUpdatedSuccess) {
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
            realm.close()
        }.let(Completable::fromObservable)
    }

    /**
     * Writes a PROJECT deletion record, records each linked image as deleted and removes its file,
     * then deletes the project, all in one transaction.
     */
    override fun deleteProject(code: String): Completable = Observable.create<Boolean> { emitter ->
        val realm = Realm.getDefaultInstance()
        val isDeleteSuccess = try {
            realm.executeTransaction {
                val projectDbModel = it.where<ProjectDbModel>().equalTo("code", code).findFirst()
                realm.copyToRealmOrUpdate(
                    DeletedObjectDbModel(
                        type = DeletedObjectType.PROJECT.type,
                        itemCode = code
                    )
                )
                // The images are read from the managed project, so this must happen before
                // deleteFromRealm. A missing project skips this step but still leaves the record.
                projectDbModel?.images?.forEach { imageDbModel ->
                    setImageDeleteStatus(imageDbModel, realm)
                }
                projectDbModel?.deleteFromRealm()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isDeleteSuccess) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            emitter.onError(RuntimeException())
        }
        realm.close()
    }.let(Completable::fromObservable)

    /**
     * Writes the whole project object. The sync flag is set when the method is called, not when it
     * is subscribed.
     */
    override fun renameProject(projectDbModel: ProjectDbModel): Completable {
        setRequiredSyncStatus(projectDbModel)

        val observable = Observable.create<Boolean> { emitter ->

            val realm = Realm.getDefaultInstance()
            val result = try {
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(projectDbModel)
                }
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }

            if (result) {
                emitter.onNext(result)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
            realm.close()
        }
        return Completable.fromObservable(observable)
    }

    /**
     * Emits a detached copy of the item with this code, or NoSuchElementException if no item
     * matches.
     */
    override fun getItemByCode(code: String): Single<ItemDbModel> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()

            realm.executeTransaction { realm ->
                val item = realm.where(ItemDbModel::class.java).equalTo("code", code).findFirst()
                if (item != null) {
                    emitter.onSuccess(realm.copyFromRealm(item))
                } else {
                    emitter.onError(NoSuchElementException())
                }
            }

            realm.close()
        }
    }

    /**
     * Writes edited projects, appending to each project's pending addedItems/deletedItems and
     * addedSets/deletedSets the codes that differ from the stored version. Every project must
     * already be stored: first throws NoSuchElementException for an unknown code, which fails the
     * Completable.
     */
    override fun updateProjects(projects: List<ProjectDbModel>): Completable {
        for (project in projects) {
            setRequiredSyncStatus(project)
        }
        return Completable.create { emitter ->

            val realm = Realm.getDefaultInstance()

            try {
                realm.executeTransaction { transactionRealm ->
                    val existProjects = transactionRealm.where(ProjectDbModel::class.java).findAll()

                    for (newProject in projects) {
                        // The stored project is found in the full result by code.
                        val existProject = existProjects.first { p -> p.code == newProject.code }

                        // added and deleted items
                        if (existProject.items != newProject.items) {
                            // Example: stored items A and B, new items B and C. C is appended to
                            // addedItems and A to deletedItems. If the stored list is null, the ?:
                            // false makes nothing count as added.
                            val added = (newProject.items
                                ?: emptyList()).filter { p -> existProject.items?.none { p2 -> p2.code == p.code } ?: false }
                            val deleted = (existProject.items
                                ?: emptyList()).filter { p -> newProject.items?.none { p2 -> p2.code == p.code } ?: false }
                            if (deleted.isNotEmpty()) {
                                newProject.deletedItems?.addAll(deleted)
                            }
                            if (added.isNotEmpty()) {
                                newProject.addedItems?.addAll(added)
                            }
                        }

                        // added and deleted sets
                        if (existProject.sets != newProject.sets) {
                            // Sets follow the same rule. Example: stored S1, new S1 and S2, so S2
                            // is appended to addedSets.
                            val added = (newProject.sets
                                ?: emptyList()).filter { p -> existProject.sets?.none { p2 -> p2.code == p.code } ?: false }
                            val deleted = (existProject.sets
                                ?: emptyList()).filter { p -> newProject.sets?.none { p2 -> p2.code == p.code } ?: false }
                            if (deleted.isNotEmpty()) {
                                newProject.deletedSets?.addAll(deleted)
                            }
                            if (added.isNotEmpty()) {
                                newProject.addedSets?.addAll(added)
                            }
                        }

                        // insertOrUpdate writes the modified object without returning a managed
                        // copy.
                        transactionRealm.insertOrUpdate(newProject)

                    }
                }

                realm.executeTransaction {
                    // The same objects, which already carry the appended lists, are written once
                    // more in a second transaction.
                    realm.insertOrUpdate(projects)
                }

                emitter.onComplete()
            } catch (ex: Throwable) {
                emitter.onError(ex)
            } finally {
                realm.close()
            }
        }
    }


    /**
     * Emits detached copies of the items whose code is on the wishlist. Entries without a stored
     * item are skipped.
     */
    override fun getWishList(): Single<List<ItemDbModel>> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {

                val list = RealmList<ItemDbModel>()

                realm.executeTransaction { transactionRealm ->
                    val wishLists = transactionRealm.where(WishlistDbModel::class.java).findAll()

                    for (item in wishLists) {
                        // The query uses realm while wishLists comes from transactionRealm.
                        // executeTransaction passes the same instance, so both read the same
                        // snapshot.
                        val savedItem = realm.where(ItemDbModel::class.java).equalTo("code", item.code).findFirst()
                        if (savedItem != null) {
                            list.add(realm.copyFromRealm(savedItem))
                        }
                    }
                }

                emitter.onSuccess(list)
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }

    }

    /**
     * Sets likeLevel on the passed object and writes the whole object, so every field of the
     * caller's copy is stored, not just likeLevel.
     */
    override fun updateItemLikeLevel(itemDbModel: ItemDbModel, likeLevel: Int): Completable {
        setRequiredSyncStatus(itemDbModel)
        return Completable.create { emitter ->

            val realm = Realm.getDefaultInstance()
            try {

                realm.executeTransaction { transactionRealm ->
                    itemDbModel.likeLevel = likeLevel
                    transactionRealm.insertOrUpdate(itemDbModel)
                }

                emitter.onComplete()
            } catch (ex: Throwable) {
                emitter.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Seeds categories with isSyncRequired false. A category whose code is already stored is left
     * untouched, so local state such as isEnabled and hash survives.
     */
    override fun addInitialCategoryList(categoryList: List<CategoryDbModel>): Completable {
        for (item in categoryList) {
            item.isSyncRequired = false
        }

        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    for (item in categoryList) {
                        // Checking before insert lets copyToRealm be used without hitting an
                        // existing primary key.
                        if (realm.where(CategoryDbModel::class.java).equalTo("code", item.code).findFirst() == null) {
                            realm.copyToRealm(item)
                        }
                    }
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Toggles the stored category's enabled state. Only category.code is read from the argument,
     * and the current state comes from the database. An unknown code fails the Completable with
     * IllegalArgumentException.
     */
    override fun updateCategory(category: CategoryDbModel): Completable {

        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                // A detached copy is taken so it can be changed outside Realm's write rules and
                // then written back inside the transaction.
                val savedCategory: CategoryDbModel? = realm.where(CategoryDbModel::class.java).equalTo("code", category.code).findFirst()
                    ?.let { realm.copyFromRealm(it) }

                if (savedCategory == null) {
                    throw IllegalArgumentException("Category not exist.")
                }


                // toggles the enabled state; a disabled category is recorded as a deleted object
                realm.executeTransaction {
                    if (savedCategory.isEnabled) {
                        // A disabled category is what getRequiredSyncUserCategoryModel sends as
                        // modified. Marking it here queues the disable for the next push.
                        setRequiredSyncStatus(savedCategory)
                        savedCategory.isEnabled = false
                        it.copyToRealmOrUpdate(savedCategory)
                        // On disable, any deleted-object record for this category's hash is
                        // removed.
                        val deletedRecord = realm.where(DeletedObjectDbModel::class.java)
                            .equalTo("itemCode", savedCategory.hash)
                            .and()
                            .equalTo("type", DeletedObjectType.USER_CATEGORY.type)
                            .findFirst()
                        deletedRecord?.deleteFromRealm()
                    } else {
                        // Re-enabling writes a USER_CATEGORY deletion record under the old hash,
                        // which the next push reports as deleted.
                        val deleted = DeletedObjectDbModel(itemCode = savedCategory.hash, type = DeletedObjectType.USER_CATEGORY.type)
                        it.copyToRealmOrUpdate(deleted)
                        // Re-enabling gives the category a new hash and clears isSyncRequired. This
                        // differs from the disable path, which marks it for sync.
                        savedCategory.hash = savedCategory.getHashId()
                        savedCategory.isEnabled = true
                        savedCategory.isSyncRequired = false
                        it.copyToRealmOrUpdate(savedCategory)
                    }
                }

                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }

    }

    /**
     * Synchronous check for whether any item links this category by code. A query failure is
     * logged and reported as false.
     */
    override fun isCategoryUsed(categoryDbModel: CategoryDbModel): Boolean {
        return Realm.getDefaultInstance().use { db ->
            try {
                db.where(ItemDbModel::class.java).equalTo("category.code", categoryDbModel.code).findFirst() != null
            } catch (e: Throwable) {
                Timber.e(e)
                false
            }
        }
    }

    /**
     * Upserts the given sets. Only when shouldUpdateTime is true are they flagged for sync and
     * their updatedAt refreshed. Otherwise they are written exactly as passed.
     */
    override fun addOrUpdateSetList(sets: List<SetDbModel>, shouldUpdateTime: Boolean): Completable {
        if (shouldUpdateTime) {
            sets.map { it.apply {
                setRequiredSyncStatus(this)
                updatedAt = getCurrentUTCDate()
            }}
        }
        // The use block closes the instance after onComplete or onError has been called.
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    db.executeTransaction {
                        it.insertOrUpdate(sets)
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Inserts server colors whose code is not stored locally. Colors that already exist are left
     * unchanged, and a null list completes at once.
     */
    override fun syncColorList(colorList: List<ColorSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (colorList != null) {
                        db.executeTransaction {
                            colorList.forEach { color ->
                                val colorDb = db.where(ColorDbModel::class.java).equalTo("code", color.code).findFirst()
                                if (colorDb == null) {
                                    // insert is used only after findFirst showed there is no row
                                    // with this key.
                                    db.insert(color.toColorDbModel())
                                }
                            }
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Upserts server images. Each one is converted with the current user's id taken from
     * SharedPrefHelper.
     */
    override fun syncImageList(imageList: List<ImageSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (imageList != null) {
                        db.executeTransaction {
                            it.insertOrUpdate(imageList.map { image ->
                                image.toImageDbModel(sharedPrefHelper.getUserData().id.toString())
                            })
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Upserts server storage places by primary key. A null list completes without writing.
     */
    override fun syncStorageList(storageList: List<StorageSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (storageList != null) {
                        db.executeTransaction {
                            it.insertOrUpdate(storageList.map { storage -> storage.toStorageDbModel() })
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Upserts server manufacturers by primary key. A null list completes without writing.
     */
    override fun syncManufacturerList(manufacturerList: List<ManufacturerSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (manufacturerList != null) {
                        db.executeTransaction {
                            it.insertOrUpdate(manufacturerList.map { manufacturer -> manufacturer.toManufacturerDbModel() })
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Upserts server tags by primary key. A null list completes without writing.
     */
    override fun syncTagList(tagList: List<TagSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (tagList != null) {
                        db.executeTransaction {
                            it.insertOrUpdate(tagList.map { tag -> tag.toTagDbModel() })
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Rebuilds each server item with links to locally stored images, colors, tags, manufacturer,
     * storage and category, all matched by code. Links with no local row are dropped.
     */
    override fun syncItemList(itemList: List<ItemSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (itemList != null) {
                        db.executeTransaction {
                            itemList.forEach { item ->
                                val imageList = RealmList<ImageDbModel>()
                                item.images?.forEach { link ->
                                    val image = it.where(ImageDbModel::class.java).like("code", link.code).findFirst()
                                    if (image != null) {
                                        // Detached copies are linked. insertOrUpdate writes them
                                        // back by primary key, which leaves the stored rows as
                                        // they are.
                                        imageList.add(it.copyFromRealm(image))
                                    }
                                }

                                val colorList = RealmList<ColorDbModel>()
                                item.colors?.forEach { link ->
                                    val color = it.where(ColorDbModel::class.java).equalTo("code", link.code).findFirst()
                                    if (color != null) {
                                        colorList.add(it.copyFromRealm(color))
                                    }
                                }

                                val tagList = RealmList<TagDbModel>()
                                item.tags?.forEach { link ->
                                    val tag = it.where(TagDbModel::class.java).equalTo("code", link.code).findFirst()
                                    if (tag != null) {
                                        tagList.add(it.copyFromRealm(tag))
                                    }
                                }

                                val manufacturer = item.manufacturer?.let { link ->
                                    it.where(ManufacturerDbModel::class.java).equalTo("code", link.code).findFirst()
                                }

                                val storage = item.storage?.let { link ->
                                    it.where(StorageDbModel::class.java).equalTo("code", link.code).findFirst()
                                }

                                // The category is matched by comparing the item's category_id with
                                // the category code.
                                val category = it.where(CategoryDbModel::class.java).equalTo("code", item.category_id).findFirst()

                                val itemDb = item.toItemDbModel()
                                itemDb.category = category?.let { category -> it.copyFromRealm(category) }
                                itemDb.manufacturer = manufacturer?.let { manufacturer -> it.copyFromRealm(manufacturer) }
                                itemDb.storage = storage?.let { storage -> it.copyFromRealm(storage) }
                                itemDb.tags = tagList
                                itemDb.colors = colorList
                                itemDb.images = imageList
                                // insertOrUpdate replaces the stored item with the same primary
                                // key, including all of its link lists.
                                it.insertOrUpdate(itemDb)
                            }
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Merges each server set with the pending local changes of the stored set with the same code.
     * Example: server items A and B, pending added C and B, pending deleted A and D. Added becomes
     * C and deleted becomes A, and items ends as B and C.
     */
    override fun syncSetList(setList: List<SetSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (setList != null) {
                        db.executeTransaction {
                            setList.forEach { set ->
                                val items = set.items?.mapNotNull { link ->
                                    it.where(ItemDbModel::class.java).equalTo("code", link.code).findFirst()
                                } ?: emptyList()

                                // The stored set's pending lists are managed lists, so removeAll
                                // below edits them in place inside the transaction.
                                val currentSet = it.where(SetDbModel::class.java).equalTo("code", set.code).findFirst()
                                val addedItemsToCompare = currentSet?.addedItems
                                val deletedItemsToCompare = currentSet?.deletedItems
                                val compareTuple = addedItemsToCompare to deletedItemsToCompare
                                // Drop pending local changes that the server list already reflects
                                val addedItemsCompared = compareTuple.component1()?.apply {
                                    removeAll { addedItem -> items.contains(addedItem) }
                                }
                                val deletedItemsCompared = compareTuple.component2()?.apply {
                                    removeAll { deletedItem -> !items.contains(deletedItem) }
                                }

                                val itemList = items.toMutableList()
                                var shouldIncrement = false
                                // If any pending deletion survived, those items are removed from
                                // the server list and shouldIncrement is set.
                                val addedItemListFinal = if (deletedItemsCompared?.isNotEmpty() == true) {
                                    itemList.removeAll(deletedItemsCompared)
                                    shouldIncrement = true
                                    addedItemsCompared
                                } else addedItemsCompared
                                // Surviving pending additions are appended after the server items,
                                // and shouldIncrement is set.
                                val finalItemList = if (addedItemListFinal?.isNotEmpty() == true) {
                                    itemList.addAll(addedItemListFinal)
                                    shouldIncrement = true
                                    itemList
                                } else {
                                    itemList
                                }
                                // shouldIncrement tells toSetDbModel whether any local change
                                // survived the merge.
                                val setDb = set.toSetDbModel(shouldIncrement)
                                // The converted set's pending lists are replaced with the filtered
                                // local ones, so the pending changes survive the server overwrite.
                                setDb.deletedItems?.apply {
                                    clear()
                                    deletedItemsCompared?.let { deletedItems -> addAll(deletedItems) }
                                }
                                setDb.addedItems?.apply {
                                    clear()
                                    addedItemsCompared?.let { addedItems -> addAll(addedItems) }
                                }
                                setDb.items?.apply {
                                    clear()
                                    addAll(finalItemList)
                                }
                                // The merged set replaces the stored one by primary key.
                                it.insertOrUpdate(setDb)
                            }
                        }
                    }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Merges each server project with the pending item and set changes of the stored project with
     * the same code, then relinks colors and images by code. notifyBackend records whether any
     * local change survived the merge.
     */
    override fun syncProjectList(projectList: List<ProjectSyncModel>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                projectList?.let { remoteProjectList ->
                    realm.executeTransaction {
                        remoteProjectList.forEach { remoteProject ->
                            var itemDbItemList: MutableList<ItemDbModel> = remoteProject.items?.mapNotNull { item ->
                                // search the local model by code value
                                it.where(ItemDbModel::class.java).equalTo("code", item.code).findFirst()
                            }?.toMutableList() ?: mutableListOf()

                            // keep locally added and deleted items and notifyBackend if any of them remain
                            val localProject = it.where(ProjectDbModel::class.java).equalTo("code", remoteProject.code).findFirst()
                            var notifyBackend = false
                            // Pending edits come from the stored project with the same code.
                            var (addedItemsActual, deletedItemsActual) = localProject?.let {
                                Pair(it.addedItems, it.deletedItems)
                            } ?: Pair(null, null)

                            // Example: server items A and B, pending added B and C, pending
                            // deleted A and D. Added shrinks to C and deleted to A, so the items
                            // become B and C and notifyBackend is true.
                            addedItemsActual?.removeAll { added -> itemDbItemList.contains(added) }
                            deletedItemsActual?.removeAll { deleted -> !itemDbItemList.contains(deleted) }

                            if (deletedItemsActual?.isNotEmpty() == true) {
                                itemDbItemList.removeAll(deletedItemsActual)
                                notifyBackend = true
                            }
                            if (addedItemsActual?.isNotEmpty() == true) {
                                itemDbItemList.addAll(addedItemsActual)
                                notifyBackend = true
                            }

                            // Sets get the same treatment as items: resolve by code, then reapply
                            // the pending adds and removes that survived.
                            var setDbItemList: MutableList<SetDbModel> = remoteProject.sets?.mapNotNull { set ->
                                // search the local model by code value
                                it.where(SetDbModel::class.java).equalTo("code", set.code).findFirst()
                            }?.toMutableList() ?: mutableListOf()

                            // keep locally added and deleted sets and notifyBackend if any of them remain
                            val localProjectSets = it.where(ProjectDbModel::class.java).equalTo("code", remoteProject.code).findFirst()
                            var (addedSetsActual, deletedSetsActual) = localProjectSets?.let {
                                Pair(it.addedSets, it.deletedSets)
                            } ?: Pair(null, null)

                            // Pending set additions already on the server are dropped, and so are
                            // pending removals the server no longer holds.
                            addedSetsActual?.removeAll { added -> setDbItemList.contains(added) }
                            deletedSetsActual?.removeAll { deleted -> !setDbItemList.contains(deleted) }

                            if (deletedSetsActual?.isNotEmpty() == true) {
                                setDbItemList.removeAll(deletedSetsActual)
                                notifyBackend = true
                            }
                            if (addedSetsActual?.isNotEmpty() == true) {
                                setDbItemList.addAll(addedSetsActual)
                                notifyBackend = true
                            }

                            // Colors and images carry no pending lists. They are simply relinked
                            // to local rows, and unknown codes are dropped.
                            val colors: List<ColorDbModel>? = remoteProject.colors?.mapNotNull { color ->
                                // search the local model by code value
                                it.where(ColorDbModel::class.java).equalTo("code", color.code).findFirst()
                            }

                            val images: List<ImageDbModel>? = remoteProject.images?.mapNotNull { image ->
                                // search the local model by code value
                                it.where(ImageDbModel::class.java).equalTo("code", image.code).findFirst()
                            }

                            // The converted project gets the merged lists below, replacing
                            // whatever the conversion filled in.
                            val updatedProject = remoteProject.toProjectDbModel(notifyBackend)

                            // we assign the looked-up local models here
                            updatedProject.items?.clear()
                            updatedProject.items?.addAll(itemDbItemList)
                            updatedProject.addedItems?.clear()
                            updatedProject.addedItems?.addAll(addedItemsActual ?: listOf())
                            updatedProject.deletedItems?.clear()
                            updatedProject.deletedItems?.addAll(deletedItemsActual ?: listOf())
                            updatedProject.colors?.clear()
                            updatedProject.colors?.addAll(colors ?: listOf())
                            updatedProject.images?.clear()
                            updatedProject.images?.addAll(images ?: listOf())
                            updatedProject.sets?.clear()
                            updatedProject.sets?.addAll(setDbItemList)
                            updatedProject.addedSets?.clear()
                            updatedProject.addedSets?.addAll(addedSetsActual ?: listOf())
                            updatedProject.deletedSets?.clear()
                            updatedProject.deletedSets?.addAll(deletedSetsActual ?: listOf())

                            // The merged project replaces the stored one by primary key.
                            it.insertOrUpdate(updatedProject)
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the projects with these codes, as instructed by the server. No deletion records are
     * written, so nothing is queued for push.
     */
    override fun deleteProjectList(projectList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                projectList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { projectCode ->
                            it.where(ProjectDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the sets with these codes. No SET deletion record is written, unlike deleteSet.
     */
    override fun deleteSetList(setList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                setList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { setCode ->
                            it.where(SetDbModel::class.java).equalTo("code", setCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the items with these codes without recording image deletions or ITEM records.
     */
    override fun deleteItemList(itemList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                itemList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { itemCode ->
                            it.where(ItemDbModel::class.java).equalTo("code", itemCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the tags with these codes. A null list completes without touching the database.
     */
    override fun deleteTagList(tagList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                tagList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { tagCode ->
                            it.where(TagDbModel::class.java).equalTo("code", tagCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the manufacturers with these codes. Codes with no stored row are skipped without
     * error.
     */
    override fun deleteManufacturerList(manufacturerList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                manufacturerList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { manufacturerCode ->
                            it.where(ManufacturerDbModel::class.java).equalTo("code", manufacturerCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the storage places with these codes in one transaction.
     */
    override fun deleteStorageList(storageList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                storageList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { storageCode ->
                            it.where(StorageDbModel::class.java).equalTo("code", storageCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the colors with these codes in one transaction.
     */
    override fun deleteColorList(colorList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                colorList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { colorCode ->
                            it.where(ColorDbModel::class.java).equalTo("code", colorCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Deletes the image rows with these codes. Local image files are not touched here.
     */
    override fun deleteImageList(imageList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                imageList?.let { codes ->
                    realm.executeTransaction {
                        codes.forEach { imageCode ->
                            it.where(ImageDbModel::class.java).equalTo("code", imageCode).findAll()?.let {
                                it.deleteAllFromRealm()
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Synchronously reads the stored sync version. It returns 0 when no row exists or when the
     * read fails, and a failure is logged.
     */
    override fun getCurrentSyncVersion(): Int {
            var currentSyncVersion = 0
            val backgroundRealm = Realm.getDefaultInstance()
            // refresh makes commits from other threads visible before reading.
            backgroundRealm.refresh()
            try {
                // The version lives in a single row with the fixed code "sync_version_code".
                val syncVersion = backgroundRealm.where(SyncVersionDbModel::class.java)
                        .equalTo("code", "sync_version_code").findFirst()
                if (syncVersion != null)
                    currentSyncVersion = syncVersion.version
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                backgroundRealm.close()
            }
            return currentSyncVersion
        }

    /**
     * Upserts the sync version row. insertOrUpdate replaces the existing row when the primary key
     * matches.
     */
    override fun setCurrentSyncVersion(version: Int): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                backgroundRealm.executeTransaction { realm ->
                    val syncVersion = SyncVersionDbModel(version = version)
                    realm.insertOrUpdate(syncVersion)
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

    /**
     * Applies server user categories. Modified entries disable the matching category and store the
     * server code as its hash. Deleted entries re-enable it with a fresh hash. Both paths clear
     * isSyncRequired, so no push is triggered.
     */
    override fun syncUserCategories(userCategorySyncModel: SyncModel<UserCategorySyncModel>?): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                if (userCategorySyncModel != null) {
                    backgroundRealm.executeTransaction {
                        userCategorySyncModel.modified?.let {
                            for (item in it) {
                                // runCatching logs any failure for one entry and moves on to the
                                // next, so a single bad entry does not abort the transaction.
                                runCatching {
                                    // A category matches on category_id, on hash, or on the code
                                    // as a number. A non-numeric code becomes -1 for that last
                                    // test. Example: "17" can match code 17.
                                    backgroundRealm.where(CategoryDbModel::class.java)
                                            .equalTo("code", item.category_id)
                                            .or()
                                            .equalTo("hash", item.code)
                                            .or()
                                            .equalTo("code", item.code.toIntOrNull() ?: -1)
                                            .findFirst()?.apply {
                                                hash = item.code
                                                isEnabled = false
                                                isSyncRequired = false
                                            }
                                }.onFailure {
                                    Timber.d(it)
                                }
                            }
                        }

                        userCategorySyncModel.deleted?.let {
                            for (item in it) {
                                // This loop has no runCatching, so an exception here fails the
                                // whole transaction and the Completable.
                                backgroundRealm.where(CategoryDbModel::class.java)
                                        .equalTo("hash", item)
                                        .or()
                                        .equalTo("code", item.toIntOrNull() ?: -1)
                                        .findFirst()?.apply {
                                            hash = getHashId()
                                            isEnabled = true
                                            isSyncRequired = false
                                        }
                            }
                        }

                    }
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

    /**
     * Makes the local categories mirror the server list. Example: local codes 1, 2 and 3, server
     * codes 2, 3 and 4. Code 1 is deleted, 2 and 3 get the server name, and 4 is inserted.
     */
    override fun syncCategories(categorySyncModel: List<CategoryDbModel>?): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                if (categorySyncModel != null) {
                    backgroundRealm.executeTransaction {
                        val list = it.where(CategoryDbModel::class.java).findAll()
                        for(item in list){
                            var local = true
                            for (remoteItem in categorySyncModel) {
                                if (item.code == remoteItem.code) {
                                    local = false
                                    break
                                }
                            }
                            if (local) {
                                // Categories whose code is not in the server list are deleted,
                                // whatever their enabled state.
                                item.deleteFromRealm()
                            }
                        }
                        for (remoteItem in categorySyncModel) {
                            var storedCategory = list.where().equalTo("code", remoteItem.code).findFirst()
                            if (storedCategory != null) {
                                // Only the name is taken from the server, so the local isEnabled,
                                // hash and sync flags are kept.
                                storedCategory.apply {
                                    name = remoteItem.name
                                }
                            } else {
                                backgroundRealm.copyToRealm(remoteItem)
                            }
                        }
                    }
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

    /**
     * Applies the server wishlist. Modified codes are upserted with a second argument of false,
     * while addItemToWishlist passes true. Deleted codes remove all matching entries.
     */
    override fun syncWishlist(wishlistSyncModel: SyncModel<WishlistSyncModel>?): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                if (wishlistSyncModel != null) {
                    backgroundRealm.executeTransaction {
                        wishlistSyncModel.modified?.forEach { item ->
                            it.copyToRealmOrUpdate(WishlistDbModel(item.code, false))
                        }

                        wishlistSyncModel.deleted?.forEach { item ->
                            it.where(WishlistDbModel::class.java).equalTo("code", item)
                                    .findAll()?.deleteAllFromRealm()
                        }
                    }
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

    /**
     * Emits the wishlist codes that have a stored item. Codes without one are skipped.
     */
    override fun getWishlistCodes(): Single<List<String>> {
        return Single.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                val wishList = mutableListOf<String>()
                backgroundRealm.executeTransaction {
                    val list = it.where(WishlistDbModel::class.java).findAll()

                    list.forEach { item ->
                        val itemDbModel = backgroundRealm.where(ItemDbModel::class.java)
                                .equalTo("code", item.code).findFirst()
                        itemDbModel?.let {
                            wishList.add(itemDbModel.code)
                        }
                    }
                }
                emitter.onSuccess(wishList)
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

    /**
     * Synchronously checks whether a wishlist entry exists for itemCode. Only an
     * IllegalStateException triggers the setup-and-retry path.
     */
    override fun isItemInWishlist(itemCode: String): Boolean {
        var result = false
        lateinit var realm: Realm
        try {
            Log.d("dbmanager", "test from try")
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                if (realm.where(WishlistDbModel::class.java).equalTo("code", itemCode).findFirst() != null) {
                    result = true
                }
            }
        } catch (e: IllegalStateException) {
            // Realm was not initialised yet: set up the default configuration and retry
            Timber.e(e)
            Log.d("dbmanager", "test from catch")
            // The user id is read from the default SharedPreferences key "key_userId" (default -1)
            // to build the default configuration, replacing any existing default.
            Realm.init(context.applicationContext)
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val id = sp.getInt("key_userId", -1)
            val config = RealmUtils.getDefaultRealmConfiguration(id.toString())
            Realm.removeDefaultConfiguration()
            Realm.setDefaultConfiguration(config)
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                if (realm.where(WishlistDbModel::class.java).equalTo("code", itemCode).findFirst() != null) {
                    result = true
                }
            }
        } finally {
            // Returning from finally gives the caller result, which is false unless an entry was
            // found.
            realm.close()
            return result
        }
    }

    /**
     * Adds or replaces the wishlist entry, then drops any pending WISHLIST deletion record for it.
     * An add after a local remove therefore cancels that removal before the next push.
     */
    override fun addItemToWishlist(itemCode: String): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                backgroundRealm.executeTransaction {
                    // upsert
                    it.copyToRealmOrUpdate(WishlistDbModel(itemCode, true))

                    //if occurs in deleted, drop it
                    it.where(DeletedObjectDbModel::class.java).equalTo("itemCode", itemCode).and()
                            .equalTo("type", DeletedObjectType.WISHLIST.type)?.findFirst()?.apply {
                                deleteFromRealm()
                            }
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

    /**
     * Removes the wishlist entry and writes a WISHLIST deletion record, which
     * getRequiredSyncWishlistModel reports as deleted.
     */
    override fun deleteItemFromWishlist(itemCode: String): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                backgroundRealm.executeTransaction {
                    it.where(WishlistDbModel::class.java).equalTo("code", itemCode).findFirst()?.deleteFromRealm()

                    //mark it as deleted item for sync
                    it.copyToRealmOrUpdate(DeletedObjectDbModel(itemCode = itemCode,
                            type = DeletedObjectType.WISHLIST.type))
                }
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                backgroundRealm.close()
            }
        }
    }

	/**
	 * Collects the colors flagged for sync. Its deleted list is always empty, because color
	 * removals are not recorded here.
	 */
	override fun getRequiredSyncColorModel(): Observable<SyncModel<ColorSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				val model = SyncModel<ColorSyncModel>(arrayListOf(), arrayListOf())
				realm.executeTransaction { transactionRealm ->
					val realmResults = transactionRealm.where(ColorDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true).findAll()
					model.modified?.addAll(realmResults.map { it.toColorSyncModel() })
				}
				it.onNext(model)
				it.onComplete()
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	/**
	 * Collects the images of items and projects flagged for sync, together with the IMAGE deletion
	 * records. An image linked from several flagged objects is added once per link.
	 */
	override fun getRequiredSyncImageModel(): Observable<SyncModel<ImageSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				val model = SyncModel<ImageSyncModel>(arrayListOf(), arrayListOf())
				realm.executeTransaction { transactionRealm ->
					val imagesToSync = arrayListOf<ImageDbModel>()

					imagesToSync.addAll(
						transactionRealm.where(ItemDbModel::class.java)
							.equalTo(IS_SYNC_REQUIRED, true).findAll()
							.flatMap { it.images?.toList() ?: emptyList() }
					)

					imagesToSync.addAll(
						transactionRealm.where(ProjectDbModel::class.java)
							.equalTo(IS_SYNC_REQUIRED, true).findAll()
							.flatMap { it.images?.toList() ?: emptyList() }
					)

					val deletedImages = transactionRealm.where(DeletedObjectDbModel::class.java)
						.equalTo(TYPE, DeletedObjectType.IMAGE.type)
						.findAll()

					// toImageSyncModel receives the Context.
					model.modified?.addAll(imagesToSync.map { it.toImageSyncModel(context) })
					// The codes of deleted images come from the deletion records' itemCode field.
					model.deleted?.addAll(deletedImages.map { it.itemCode })
				}
				it.onNext(model)
				it.onComplete()
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	/**
	 * Emits the images not yet pushed that are still linked from an item or a project. The lists
	 * are built and emitted before the instance closes in finally.
	 */
	override fun getRequiredForPushList(): Observable<List<ImageDbModel>> = Observable.create {
		val realm = Realm.getDefaultInstance()
		try {
			val images = RealmList<ImageDbModel>()
			val itemsRealmResults = realm.where(ItemDbModel::class.java).findAll()
			// The links are gathered before the transaction. The filter below uses them only for
			// membership tests.
			itemsRealmResults.forEach { item -> item.images?.let { images.addAll(it) } }
			val projectsRealmResults = realm.where(ProjectDbModel::class.java).findAll()
			projectsRealmResults.forEach { project -> project.images?.let { images.addAll(it) } }
			val preparedImages = arrayListOf<ImageDbModel>()
			realm.executeTransaction { transactionRealm ->
				val imagesToPush = transactionRealm.where(ImageDbModel::class.java)
					.equalTo(IS_PUSHED, false).findAll()
				// Only images still linked to an item or a project are pushed
				preparedImages.addAll(imagesToPush.filter { image -> images.contains(image) })
			}
			it.onNext(preparedImages)
			it.onComplete()
		} catch (e: Exception) {
			it.onError(e)
		} finally {
			realm.close()
		}
	}

	/**
	 * Emits the images still waiting to be pulled. They are added without copyFromRealm and
	 * emitted before the instance closes.
	 */
	override fun getRequiredForPullList(): Observable<List<ImageDbModel>> = Observable.create {
		val realm = Realm.getDefaultInstance()
		try {
			val imagesToReturn = arrayListOf<ImageDbModel>()

			realm.executeTransaction { transactionRealm ->
				imagesToReturn.addAll(transactionRealm.where(ImageDbModel::class.java)
					.equalTo(IS_PULLED, false).findAll())
			}

			it.onNext(imagesToReturn)
			it.onComplete()
		} catch (e: Exception) {
			it.onError(e)
		} finally {
			realm.close()
		}
	}

	/**
	 * Emits the tags flagged for sync with an empty deleted list. Emission happens inside the
	 * transaction.
	 */
	override fun getRequiredSyncTagModel(): Observable<SyncModel<TagSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction { transactionRealm ->
					val syncList = transactionRealm.where(TagDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					it.onNext(SyncModel(syncList.map { it.toTagSyncModel() }.toMutableList(),
						arrayListOf()))
					it.onComplete()
				}
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	/**
	 * Emits the storage places flagged for sync. No deletion records are collected for them.
	 */
	override fun getRequiredSyncStorageModel(): Observable<SyncModel<StorageSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction { transactionRealm ->
					val syncList = transactionRealm.where(StorageDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					it.onNext(SyncModel(syncList.map { it.toStorageSyncModel() }.toMutableList(),
						arrayListOf()))
					it.onComplete()
				}
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	/**
	 * Emits the manufacturers flagged for sync, with an empty deleted list.
	 */
	override fun getRequiredSyncManufacturerModel(): Observable<SyncModel<ManufacturerSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction { transactionRealm ->
					val syncList = transactionRealm.where(ManufacturerDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					it.onNext(SyncModel(syncList.map { it.toManufacturerSyncModel() }.toMutableList(),
						arrayListOf()))
					it.onComplete()
				}
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	/**
	 * Collects the items flagged for sync and the codes from ITEM deletion records.
	 */
	override fun getRequiredSyncItemModel(): Observable<SyncModel<ItemSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				val model = SyncModel<ItemSyncModel>(arrayListOf(), arrayListOf())
				realm.executeTransaction { transactionRealm ->
					val realmResults = transactionRealm.where(ItemDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					val deletedItems = transactionRealm.where(DeletedObjectDbModel::class.java)
						.equalTo(TYPE, DeletedObjectType.ITEM.type)
						.findAll()

					model.modified?.addAll(realmResults.map { it.toItemSyncModel() })
					model.deleted?.addAll(deletedItems.map { it.itemCode })

					// A null price is sent as 0.0.
					model.modified?.forEach { if (it.price == null) it.price = 0.0 }
				}
				it.onNext(model)
				it.onComplete()
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

    /**
     * A set is sent as modified when it is flagged, or when it still has pending added or deleted
     * items even without the flag.
     */
    override fun getRequiredSyncSetModel(): Observable<SyncModel<SetSyncModel>> {

        return Observable.create {
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<SetSyncModel>(ArrayList(), ArrayList())

                realm.executeTransaction { db ->

                    val sets = db.where(SetDbModel::class.java)
                            .findAll()
                            .filter {
                                it.isSyncRequired == true ||
                                        it.addedItems?.isNotEmpty() == true ||
                                        it.deletedItems?.isNotEmpty() == true
                            }

                    // SET deletion records written by deleteSet become the deleted codes.
                    val deletedSets = db.where(DeletedObjectDbModel::class.java)
                            .equalTo("type", DeletedObjectType.SET.type)
                            .findAll()

                    syncModel.modified?.addAll(sets.map { it.toSetSyncModel() })
                    syncModel.deleted?.addAll(deletedSets.map { it.itemCode })
                }

                it.onNext(syncModel)

                it.onComplete()
            } catch (ex: Exception) {
                it.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * A project is sent as modified when it is flagged or still has pending item or set changes.
     * PROJECT deletion records supply the deleted codes.
     */
    override fun getRequiredSyncProjectModel(): Observable<SyncModel<ProjectSyncModel>> {

        return Observable.create {
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<ProjectSyncModel>(ArrayList(), ArrayList())

                realm.executeTransaction { db ->

                    val projects = db.where(ProjectDbModel::class.java)
                            .findAll()
                            .filter {
                                it.isSyncRequired == true ||
                                        it.addedItems?.isNotEmpty() == true ||
                                        it.deletedItems?.isNotEmpty() == true ||
                                        it.addedSets?.isNotEmpty() == true ||
                                        it.deletedSets?.isNotEmpty() == true
                            }

                    val deletedProjects = db.where(DeletedObjectDbModel::class.java)
                            .equalTo("type", DeletedObjectType.PROJECT.type)
                            .findAll()

                    syncModel.modified?.addAll(projects.map { it.toProjectSyncModel() })
                    syncModel.deleted?.addAll(deletedProjects.map { it.itemCode })
                }

                it.onNext(syncModel)

                it.onComplete()
            } catch (ex: Exception) {
                it.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Collects the flagged wishlist entries and the codes from WISHLIST deletion records.
     */
    override fun getRequiredSyncWishlistModel(): Observable<SyncModel<WishlistSyncModel>> {

        return Observable.create {
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<WishlistSyncModel>(ArrayList(), ArrayList())

                realm.executeTransaction { db ->
                    val wishlists = db.where(WishlistDbModel::class.java)
                            .equalTo("isSyncRequired", true)
                            .findAll()

                    val deletedWishlists = db.where(DeletedObjectDbModel::class.java)
                            .equalTo("type", DeletedObjectType.WISHLIST.type)
                            .findAll()

                    syncModel.modified?.addAll(wishlists.map { it.toWishlistSyncModel() })
                    syncModel.deleted?.addAll(deletedWishlists.map { it.itemCode })
                }

                it.onNext(syncModel)

                it.onComplete()
            } catch (ex: Exception) {
                it.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Collects the categories flagged for sync (the disabled ones, see updateCategory) and the
     * hashes from USER_CATEGORY deletion records.
     */
    override fun getRequiredSyncUserCategoryModel(): Observable<SyncModel<UserCategorySyncModel>> {

        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<UserCategorySyncModel>(ArrayList(), ArrayList())

                realm.executeTransaction {
                    // Copies are taken inside the transaction so the mapping works on detached
                    // objects.
                    val categories = realm.where(CategoryDbModel::class.java)
                            .equalTo("isSyncRequired", true)
                            .findAll()
                            .map { realm.copyFromRealm(it) }

                    val deletedCategories = realm.where(DeletedObjectDbModel::class.java)
                            .equalTo("type", DeletedObjectType.USER_CATEGORY.type)
                            .findAll()
                            .map { realm.copyFromRealm(it) }

                    syncModel.modified?.addAll(categories.map { it.toUserCategorySyncModel() })
                    syncModel.deleted?.addAll(deletedCategories.map { it.itemCode })
                }

                emitter.onNext(syncModel)

                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Marks every image row with this code as pushed, so getRequiredForPushList no longer returns
     * it.
     */
    override fun updateImageModelPushStatus(code: String): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    val imageModels = realm.where(ImageDbModel::class.java)
                            .equalTo("code", code)
                            .findAll()

                    imageModels.forEach { model ->
                        model.ispushed = true
                    }
                }

                emitter.onComplete()
            } catch (ex: Throwable) {
                emitter.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Marks every image row with this code as pulled, so getRequiredForPullList no longer returns
     * it.
     */
    override fun updateImageModelPullStatus(code: String): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    val imageModels = realm.where(ImageDbModel::class.java)
                            .equalTo("code", code)
                            .findAll()

                    imageModels.forEach { model ->
                        model.ispulled = true
                    }
                }

                emitter.onComplete()
            } catch (ex: Throwable) {
                emitter.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Resets ispushed on all pushed images, so getRequiredForPushList offers every still-linked
     * image again.
     */
    override fun makeAllImagesSyncRequired(): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    realm.where(ImageDbModel::class.java)
                            .equalTo("ispushed", true)
                            .findAll()
                            .forEach { image ->
                                image.ispushed = false
                            }
                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
            } finally {
                realm.close()
            }
        }
    }


    /**
     * Runs after a successful push. It removes the deletion records that were sent and settles the
     * sync flags of the sent objects through updateSyncStatus.
     */
    override fun updateModelsSyncStatus(syncModel: CompositeSyncModel): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    // Records are matched by itemCode alone, whatever their type, so one code
                    // removes records of every kind.
                    realm.where(DeletedObjectDbModel::class.java)
                            .oneOf("itemCode", syncModel.getDeletedCodes().toTypedArray())
                            .findAll()
                            .deleteAllFromRealm()

                    val colorList = realm.where(ColorDbModel::class.java)
                            .oneOf("code", syncModel.getColorCodes().toTypedArray())
                            .findAll()

                    colorList.forEach { color ->
                        updateSyncStatus(color)
                    }

                    val storageList = realm.where(StorageDbModel::class.java)
                            .oneOf("code", syncModel.getStorageCodes().toTypedArray())
                            .findAll()

                    storageList.forEach { storage ->
                        updateSyncStatus(storage)
                    }

                    val manufacturerList = realm.where(ManufacturerDbModel::class.java)
                            .oneOf("code", syncModel.getManufacturerCodes().toTypedArray())
                            .findAll()

                    manufacturerList.forEach { manufacturer ->
                        updateSyncStatus(manufacturer)
                    }

                    val tagList = realm.where(TagDbModel::class.java)
                            .oneOf("code", syncModel.getTagCodes().toTypedArray())
                            .findAll()

                    tagList.forEach { tag ->
                        updateSyncStatus(tag)
                    }

                    val itemList = realm.where(ItemDbModel::class.java)
                            .oneOf("code", syncModel.getItemCodes().toTypedArray())
                            .findAll()

                    itemList.forEach { item ->
                        updateSyncStatus(item)
                    }

                    val setList = realm.where(SetDbModel::class.java)
                            .oneOf("code", syncModel.getSetCodes().toTypedArray())
                            .findAll()

                    setList.forEach { set ->
                        updateSyncStatus(set)
                    }

                    val projectList = realm.where(ProjectDbModel::class.java)
                            .oneOf("code", syncModel.getProjectCodes().toTypedArray())
                            .findAll()

                    projectList.forEach { project ->
                        updateSyncStatus(project)
                    }

                    val wishlist = realm.where(WishlistDbModel::class.java)
                            .oneOf("code", syncModel.getWishlistCodes().toTypedArray())
                            .findAll()

                    wishlist.forEach { item ->
                        updateSyncStatus(item)
                    }

                    // User categories are matched by hash, the key their sync model uses, rather
                    // than by code.
                    val itemCategoryList = realm.where(CategoryDbModel::class.java)
                            .oneOf("hash", syncModel.getUserCategoryCodes().toTypedArray())
                            .findAll()

                    itemCategoryList.forEach { category ->
                        updateSyncStatus(category)
                    }

                    // Images are not matched by pushed codes. Every image flagged for sync is
                    // settled.
                    val imageList = realm.where(ImageDbModel::class.java)
                            .equalTo("isSyncRequired", true)
                            .findAll()

                    imageList.forEach { image ->
                        updateSyncStatus(image)
                    }

                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
            } finally {
                // refresh brings the instance up to date before close.
                realm.refresh()
                realm.close()
            }
        }
    }

    /**
     * Clears isSyncRequired only for objects that did not change during the push. Example: an item
     * edited while the push ran has isChangedDuringSync true. It keeps isSyncRequired, loses the
     * change mark, and goes out in the next push.
     */
    private fun updateSyncStatus(syncObject: ISyncObject) {
        if (syncObject.isSyncRequired) {
            if (syncObject.isChangedDuringSync) {
                syncObject.isChangedDuringSync = false
                syncObject.isSyncRequired = true
            } else {
                syncObject.isSyncRequired = false
            }
        }
    }


    /**
     * Flags an object for the next push. While CmlApp.isSyncPushProcessed is true it also sets
     * isChangedDuringSync, so updateSyncStatus keeps the flag when that push finishes.
     */
    private fun setRequiredSyncStatus(syncObject: ISyncObject) {
        syncObject.isSyncRequired = true
        if (CmlApp.isSyncPushProcessed) syncObject.isChangedDuringSync = true
    }

    /**
     * The member extension and the method above would share one JVM signature, so JvmName gives
     * the extension a separate name.
     */
    @JvmName("setRequiredSyncStatusOf")
    private fun ISyncObject.setRequiredSyncStatus() = setRequiredSyncStatus(this)


    /**
     * Marks as deleted every old image whose code is missing from the new list. Example: old I1
     * and I2, new I2 and I3, so only I1 is marked. A null new list marks all old images, and a
     * null old list marks none.
     */
    private fun countImageListDifference(db: Realm, oldImageList: RealmList<ImageDbModel>?, newImageList: RealmList<ImageDbModel>?) {
        oldImageList?.forEach { oldImage ->
            val existedImage = newImageList?.find { it.code == oldImage.code }
            if (existedImage == null) {
                setImageDeleteStatus(oldImage, db)
            }
        }
    }


    /**
     * Writes an IMAGE deletion record and removes the local file at once. The file removal does
     * not depend on whether the surrounding transaction commits.
     */
    private fun setImageDeleteStatus(imageDbModel: ImageDbModel, db: Realm) {
        db.copyToRealmOrUpdate(DeletedObjectDbModel(itemCode = imageDbModel.code, type = DeletedObjectType.IMAGE.type))
        deleteImageFromPrivateFileStorage(imageDbModel.code, context)
    }


    /**
     * This method checks if the current object is used in some other item.
     * For example. if we want to delete color "red", we need to be sure, that no other object uses it
     */
    internal fun isUsedInItem(db: Realm, objectCode: String, checkingItemCode: String, fieldName: String, codeFieldName: String): Boolean {
        // Builds the path "$fieldName.$codeFieldName", such as "tags.code", and excludes the item
        // checkingItemCode. Example: objectCode "t1" with checkingItemCode "i1" is true only if an
        // item other than "i1" links tag "t1".
        return db.where(ItemDbModel::class.java)
                .equalTo("$fieldName.$codeFieldName", objectCode)
                .notEqualTo("code", checkingItemCode)
                .findFirst() != null
    }
}
