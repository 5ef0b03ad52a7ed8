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

/*
 * Realm-backed access layer for tags, storage, manufacturers, items and search.
 */
@Singleton
class DbManager @Inject constructor(
    val context: Context,
    val sharedPrefHelper: SharedPrefHelper
) : DbHelper {
    companion object {
        const val CODE = "code"
        /**
         * Only this class can assign a new LiveData; outside code can still post values through
         * the exposed instance.
         */
        var isDbStateChange: MutableLiveData<Boolean> = MutableLiveData(true)
            private set
    }

    override fun getAllTags(): Single<List<TagDbModel>> {
        return Single.create<List<TagDbModel>> {
            val realm = Realm.getDefaultInstance()
            try {
                val allTags = realm.where(TagDbModel::class.java).findAll()

                // Only tags that are still attached to some item are returned
                it.onSuccess(
                    realm.copyFromRealm(allTags).filter { tag ->
                        isUsedInItem(realm, tag.code, "", "tags", CODE)
                    }
                )
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                // copyFromRealm runs before this close, so the emitted tags stay readable after
                // the instance is closed.
                realm.close()
            }
        }
    }

    override fun isUsedObject(
        checkedObjectType: DeletedObjectType,
        objectCode: String,
        itemCode: String
    ): Single<Boolean> {
        return Single.fromCallable {
            // use closes the instance even when the when below throws; the exception then reaches
            // the subscriber as a Single error.
            Realm.getDefaultInstance().use { realm ->
                val methodToCall = fun(
                    fieldName: String,
                    codeFieldName: String
                ): Boolean {
                    return isUsedInItem(
                        realm,
                        objectCode,
                        itemCode,
                        fieldName,
                        codeFieldName
                    )
                }

                when (checkedObjectType) {
                    DeletedObjectType.TAG -> methodToCall("tags", CODE)
                    DeletedObjectType.STORAGE -> methodToCall("storage", CODE)
                    DeletedObjectType.MANUFACTURER -> methodToCall("manufacturer", CODE)
                    else -> throw IllegalArgumentException("Not supported DeletedObjectType")
                }
            }
        }
    }

    override fun addOrUpdateItem(itemDbModel: ItemDbModel, shouldUpdateTime: Boolean): Completable {
        // Both mutations happen when this method is called, not on subscription, so the passed
        // model changes even if the Completable is never subscribed.
        itemDbModel.setRequiredSyncStatus()

        if (shouldUpdateTime) {
            itemDbModel.updatedAt = getCurrentUTCDate()
        }

        val observable: Observable<Boolean> = Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()

            // A failed transaction is rolled back by executeTransaction; the exception is only
            // printed here, and subscribers get a bare RuntimeException without it.
            val transactionResult: Boolean = try {
                realm.executeTransaction {
                    // Must run before copyToRealmOrUpdate, while the stored item still holds the
                    // previous image list to compare against.
                    updateItemContent(
                        realm,
                        itemDbModel.code,
                        it.where(ItemDbModel::class.java)
                            .contains(CODE, itemDbModel.code)
                            .findFirst(),
                        itemDbModel
                    )

                    realm.copyToRealmOrUpdate(itemDbModel)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                realm.close()
            }

            // Emission happens after the instance is closed, so nothing passed on here refers to
            // managed objects.
            if (transactionResult) {
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
        }

        // The true value is dropped; only completion or error reaches the caller.
        return Completable.fromObservable(observable)
    }

    /**
     * Either model may be null, for example when no item with this code is stored yet; the null
     * image list is passed on as is.
     */
    private fun updateItemContent(
        realm: Realm,
        itemCode: String,
        oldItemDbModel: ItemDbModel?,
        newItemDbModel: ItemDbModel?
    ) {
        val oldImageList = oldItemDbModel?.images
        val newImageList = newItemDbModel?.images

        countImageListDifference(realm, oldImageList, newImageList)
    }


    /**
     * Must run inside a transaction. With no new list, every old tag is a removal candidate;
     * otherwise only old tags whose code is absent from the new list. A candidate still used by
     * another item is kept.
     */
    private fun deleteNotUsedTags(
        realm: Realm,
        updatedItemCode: String,
        oldItemDbModel: RealmList<TagDbModel>?,
        newItemDbModel: RealmList<TagDbModel>?
    ) {
        val newTagsCodes: Array<String> = (newItemDbModel?.map { it.code } ?: emptyList()).toTypedArray()

        val unusedTags = newItemDbModel?.let {
            oldItemDbModel?.where()?.not()?.`in`(CODE, newTagsCodes)?.findAll()
        } ?: oldItemDbModel

        val unusedTagCodes = unusedTags?.filter {
            !isUsedInItem(
                realm,
                it.calculateCode(),
                updatedItemCode,
                "tags",
                CODE
            )
        }?.map { it.calculateCode() }

        unusedTagCodes?.map {
            // A tombstone per removed tag is stored before the tags themselves are deleted.
            DeletedObjectDbModel(objectCode = it, objectType = DeletedObjectType.TAG.type)
        }?.let {
            realm.copyToRealm(it)
        }

        oldItemDbModel?.where()?.`in`(CODE, unusedTagCodes?.toTypedArray())?.findAll()
            ?.deleteAllFromRealm()
    }

    /**
     * The field path is built as "fieldName.codeField", for example "storage.code", and the item
     * being updated is excluded from the usage check.
     */
    private inline fun <reified T : RealmModel> deleteNotUsedObject(
        realm: Realm,
        updatedItemCode: String,
        objectCode: String,
        fieldName: String,
        codeFieldCode: String,
        deletedObjectType: DeletedObjectType
    ) {
        if (realm.where(ItemDbModel::class.java)
                .contains("$fieldName.${codeFieldCode}", objectCode)
                .notEqualTo(CODE, updatedItemCode).findFirst() == null
        ) {
            realm.where(T::class.java)
                .equalTo(codeFieldCode, objectCode).findAll()
                .run {
                    realm.copyToRealmOrUpdate(
                        DeletedObjectDbModel(
                            objectCode = objectCode,
                            objectType = deletedObjectType.type
                        )
                    )

                    this.deleteAllFromRealm()
                }
        }
    }

    private fun deleteNotUsedStorage(
        realm: Realm,
        updatedItemCode: String,
        objectCode: String
    ) {
        val deletedObjectType = DeletedObjectType.STORAGE
        // Same rule as deleteNotUsedObject, fixed to storage.
        if (realm.where(ItemDbModel::class.java)
                .contains("storage.${CODE}", objectCode)
                .notEqualTo(CODE, updatedItemCode).findFirst() == null
        ) {
            realm.where(StorageDbModel::class.java)
                .equalTo(CODE, objectCode).findAll()
                .run {
                    realm.copyToRealmOrUpdate(
                        DeletedObjectDbModel(
                            objectCode = objectCode,
                            objectType = deletedObjectType.type
                        )
                    )

                    this.deleteAllFromRealm()
                }
        }
    }

    private fun deleteNotUsedManufacturer(realm: Realm, updatedItemCode: String, objectCode: String) {
        val deletedObjectType = DeletedObjectType.MANUFACTURER
        // Same rule as deleteNotUsedObject, fixed to manufacturers.
        if (realm.where(ItemDbModel::class.java)
                .contains("manufacturer.$CODE", objectCode)
                .notEqualTo(CODE, updatedItemCode)
                .findFirst() == null
        ) {
            realm.where(ManufacturerDbModel::class.java)
                .equalTo(CODE, objectCode)
                .findAll()
                .run {
                    realm.copyToRealmOrUpdate(
                        DeletedObjectDbModel(
                            objectCode = objectCode,
                            objectType = deletedObjectType.type
                        )
                    )

                    this.deleteAllFromRealm()
                }
        }
    }

    override fun performSearchMenuScan(name: String): Observable<List<SearchUiModel>> {
        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            // An unmanaged list, used only to collect every tag referenced by any item.
            val tagList: RealmList<TagDbModel> = RealmList()

            realm.executeTransaction {
                // Sorting by code before distinctBy keeps, for each name, the item with the lowest
                // code; for example items with codes b and a, both named "Red", give one entry
                // from a.
                val searchedItems = realm.where(ItemDbModel::class.java)
                    .contains("name", name, Case.INSENSITIVE)
                    .findAll()
                    .sort(CODE)
                    .distinctBy { it.name }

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
                        // Match uses equality against tags collected from items, so an unlinked
                        // tag is left out even if its name matches.
                        tagList.contains(it)
                    }

                val searchedColors = realm.where(ColorDbModel::class.java)
                    .contains("name", name, Case.INSENSITIVE)
                    .findAll()
                    .sort(CODE)

                // Result order is fixed: tags first, then items, then colors, each sorted by code.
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
                                ColorSearchUiModel(color = it.toColorUiModel())
                            }
                    )
                }

                emitter.onNext(finalList)
                emitter.onComplete()
            }

            // Reached only if the transaction block returns normally.
            realm.close()
        }
    }

}
