package com.mitaza.software.color_my_life.data.db

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.SyncVersionDbModel
import com.mitaza.software.color_my_life.data.db.model.WishlistDbModel
import com.mitaza.software.color_my_life.data.db.model.getHashId
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.UserCategorySyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.WishlistSyncModel
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbManager @Inject constructor(
        private val context: Context) : DbHelper {

    /**
     * Reads the stored sync version and returns 0 when no record exists or the read fails, so a
     * failed read looks like a store that has never synced.
     */
    override val currentSyncVersion: Int
        get() {
            var currentSyncVersion = 0
            val backgroundRealm = Realm.getDefaultInstance()
            // refresh() brings this instance up to date with commits from other threads before the
            // read.
            backgroundRealm.refresh()
            try {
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
     * The create block runs on whichever thread subscribes, and each subscription opens and closes
     * its own Realm instance.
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
     * A null model completes without touching the store.
     */
    override fun syncUserCategories(userCategorySyncModel: SyncModel<UserCategorySyncModel>?): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                if (userCategorySyncModel != null) {
                    backgroundRealm.executeTransaction {
                        // Modified categories are matched by category_id, by hash, or by item.code
                        // read as a number. A non-numeric code becomes -1 for the numeric
                        // comparison.
                        userCategorySyncModel.modified?.let {
                            for (item in it) {
                                // A failure on one modified entry is logged and skipped, so the
                                // other entries still apply.
                                runCatching {
                                    backgroundRealm.where(CategoryDbModel::class.java)
                                            .equalTo("code", item.category_id)
                                            .or()
                                            .equalTo("hash", item.code)
                                            .or()
                                            .equalTo("code", item.code.toIntOrNull() ?: -1)
                                            .findFirst()?.apply {
                                                hash = item.code
                                                enabled = false
                                                syncRequired = false
                                            }
                                }.onFailure {
                                    Timber.d(it)
                                }
                            }
                        }

                        // Deleted entries get a fresh hash and are enabled again. These lookups
                        // are not wrapped per item, so one failure rolls back the whole
                        // transaction, including the modified entries above, and reaches onError.
                        userCategorySyncModel.deleted?.let {
                            for (item in it) {
                                backgroundRealm.where(CategoryDbModel::class.java)
                                        .equalTo("hash", item)
                                        .or()
                                        .equalTo("code", item.toIntOrNull() ?: -1)
                                        .findFirst()?.apply {
                                            hash = getHashId()
                                            enabled = true
                                            syncRequired = false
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
     * Mirrors the remote list. Local categories whose code is not in it are deleted, and an empty
     * list deletes every local category. A null list leaves the store unchanged.
     */
    override fun syncCategories(categorySyncModel: List<CategoryDbModel>?): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                if (categorySyncModel != null) {
                    backgroundRealm.executeTransaction {
                        val list = it.where(CategoryDbModel::class.java).findAll()
                        // This is a nested scan, so the cost grows with local count times remote
                        // count.
                        for(item in list){
                            var local = true
                            for (remoteItem in categorySyncModel) {
                                if (item.code == remoteItem.code) {
                                    local = false
                                    break
                                }
                            }
                            if (local) {
                                item.deleteFromRealm()
                            }
                        }
                        // Existing categories take only the remote name, and the remaining local
                        // fields are kept. Codes not found locally are copied in whole.
                        for (remoteItem in categorySyncModel) {
                            var t = list.where().equalTo("code", remoteItem.code).findFirst()
                            if (t != null) {
                                t.apply {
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

    override fun syncWishlist(wishlistSyncModel: SyncModel<WishlistSyncModel>?): Completable {
        return Completable.create { emitter ->
            val backgroundRealm = Realm.getDefaultInstance()
            try {
                if (wishlistSyncModel != null) {
                    backgroundRealm.executeTransaction {
                        // Modified codes are upserted with false as the second argument, while
                        // local additions pass true.
                        wishlistSyncModel.modified?.forEach { item ->
                            it.copyToRealmOrUpdate(WishlistDbModel(item.code, false))
                        }

                        // Every wishlist row with a deleted code is removed, whether there are
                        // none or several.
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
     * Returns only wishlist codes that have a matching ItemDbModel. Entries without a stored item
     * are left out.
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
     * Any IllegalStateException from the first attempt leads to setting up the default
     * configuration and querying again.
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
            Realm.init(context.applicationContext)
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            // The Realm configuration is built from the stored user id, and -1 is used when no id
            // is saved.
            val id = sp.getInt("key_userId", -1)
            val config = RealmUtils.getDefaultRealmConfiguration(id.toString())
            // The old default configuration is removed before the new one is set, so later
            // getDefaultInstance calls use the user-specific config.
            Realm.removeDefaultConfiguration()
            Realm.setDefaultConfiguration(config)
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                if (realm.where(WishlistDbModel::class.java).equalTo("code", itemCode).findFirst() != null) {
                    result = true
                }
            }
        } finally {
            realm.close()
            return result
        }
    }

    /**
     * The upsert and the tombstone removal share one transaction, so a re-added item never keeps a
     * pending wishlist deletion for the next sync.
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
     * The deletion marker is written even when no wishlist row existed, so the sync still reports
     * the code as deleted.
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

    companion object {
        val isDbStateChange = MutableLiveData<Boolean>()
    }
}
