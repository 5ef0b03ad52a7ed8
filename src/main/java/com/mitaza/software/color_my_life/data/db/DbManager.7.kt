package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper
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
import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DbManager @Inject constructor(private val sharedPrefHelper: SharedPrefHelper) : DbHelper {

    /**
     * Any query failure is logged and reported as unused.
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
     * Stamping happens when this method is called, not on subscribe. It mutates the passed objects
     * in place; the map result is discarded.
     */
    override fun addOrUpdateSetList(sets: List<SetDbModel>, shouldUpdateTime: Boolean): Completable {
        if (shouldUpdateTime) {
            sets.map { it.apply {
                setRequiredSyncStatus(this)
                updatedAt = getCurrentUTCDate()
            }}
        }
        // Nothing is written until the Completable is subscribed. The Realm instance is opened and
        // closed on the subscribing thread.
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
     * Only colors whose code is not yet stored are inserted. Stored colors are never updated from
     * the server. A null list completes without writing.
     */
    override fun syncColorList(colorList: List<ColorSyncModel>?): Completable {
        return Completable.create { emitter ->
            Realm.getDefaultInstance().use { db ->
                try {
                    if (colorList != null) {
                        // Every list is written in one transaction. If it throws,
                        // executeTransaction cancels it, so no entry of the list is kept, and the
                        // error goes to onError.
                        db.executeTransaction {
                            colorList.forEach { color ->
                                val colorDb = db.where(ColorDbModel::class.java).equalTo("code", color.code).findFirst()
                                if (colorDb == null) {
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
     * Referenced images, colors, tags, manufacturer, storage and category must already be stored.
     * Missing ones are silently left out of the item.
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
                                        // copyFromRealm detaches the object so the unmanaged
                                        // itemDb can hold it. insertOrUpdate then writes it back
                                        // with the same values.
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

                                // The category is null when category_id matches no stored
                                // category.
                                val category = it.where(CategoryDbModel::class.java).equalTo("code", item.category_id).findFirst()

                                val itemDb = item.toItemDbModel()
                                itemDb.category = category?.let { category -> it.copyFromRealm(category) }
                                itemDb.manufacturer = manufacturer?.let { manufacturer -> it.copyFromRealm(manufacturer) }
                                itemDb.storage = storage?.let { storage -> it.copyFromRealm(storage) }
                                itemDb.tags = tagList
                                itemDb.colors = colorList
                                itemDb.images = imageList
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
     * Merges pending local changes with the server's item list in one transaction. Example: server
     * items [A, B], local added [B, C], local deleted [A, D]: added shrinks to [C], deleted to
     * [A], and the stored items become [B, C] with shouldIncrement true.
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

                                val currentSet = it.where(SetDbModel::class.java).equalTo("code", set.code).findFirst()
                                val addedItemsToCompare = currentSet?.addedItems
                                val deletedItemsToCompare = currentSet?.deletedItems
                                val compareTuple = addedItemsToCompare to deletedItemsToCompare
                                // Drop pending local changes that the server list already reflects
                                val addedItemsCompared = compareTuple.component1()?.apply {
                                    removeAll { addedItem -> items.contains(addedItem) }
                                }
                                val deletedItemsCompared = compareTuple.component2()?.apply {
                                    // Deleted entries the server no longer lists count as synced
                                    // and are dropped. What remains is still pending.
                                    removeAll { deletedItem -> !items.contains(deletedItem) }
                                }

                                val itemList = items.toMutableList()
                                var shouldIncrement = false
                                // Pending deletions are removed before pending additions are
                                // appended. Added entries never overlap the server list after the
                                // step above, so the append adds no duplicates from it.
                                val addedItemListFinal = if (deletedItemsCompared?.isNotEmpty() == true) {
                                    itemList.removeAll(deletedItemsCompared)
                                    shouldIncrement = true
                                    addedItemsCompared
                                } else addedItemsCompared
                                val finalItemList = if (addedItemListFinal?.isNotEmpty() == true) {
                                    itemList.addAll(addedItemListFinal)
                                    shouldIncrement = true
                                    itemList
                                } else {
                                    itemList
                                }
                                // shouldIncrement is true only when some local addition or
                                // deletion is still unsynced.
                                val setDb = set.toSetDbModel(shouldIncrement)
                                // Only lists that toSetDbModel created are refilled. A null list
                                // stays null.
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
}
