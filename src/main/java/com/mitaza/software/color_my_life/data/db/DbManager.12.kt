package com.mitaza.software.color_my_life.data.db

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ISyncObject
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.db.model.WishlistDbModel
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.service.sync.model.CompositeSyncModel
import com.mitaza.software.color_my_life.util.deleteImageFromPrivateFileStorage
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.oneOf
import javax.inject.Singleton

@Singleton
class DbManager(private val context: Context) : DbHelper {

    override fun makeAllImagesSyncRequired(): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                // Every image with ispushed true is reset to false in one transaction, so either
                // all change or none do.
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
                // Each getDefaultInstance call must be matched by close, even when the transaction
                // fails.
                realm.close()
            }
        }
    }


    override fun updateModelsSyncStatus(syncModel: CompositeSyncModel): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                // All updates share one transaction; if any step throws, executeTransaction
                // cancels it and nothing is written.
                realm.executeTransaction {
                    // Tombstones for deletions listed in syncModel are removed so they are not
                    // sent again.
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

                    // Categories are matched on "hash", not "code", unlike the other models above.
                    val itemCategoryList = realm.where(CategoryDbModel::class.java)
                            .oneOf("hash", syncModel.getUserCategoryCodes().toTypedArray())
                            .findAll()

                    itemCategoryList.forEach { category ->
                        updateSyncStatus(category)
                    }

                    // Images are not filtered by the codes in syncModel: every image still flagged
                    // isSyncRequired gets its status updated.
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
                // refresh runs even after a failure, so this thread's Realm sees the latest
                // committed state before the instance is released.
                realm.refresh()
                realm.close()
            }
        }
    }

    private fun updateSyncStatus(syncObject: ISyncObject) {
        if (syncObject.isSyncRequired) {
            // An object edited while its push was in flight keeps isSyncRequired so the next push
            // sends the newer state; the flag is cleared so that only one extra push results.
            if (syncObject.isChangedDuringSync) {
                syncObject.isChangedDuringSync = false
                syncObject.isSyncRequired = true
            } else {
                syncObject.isSyncRequired = false
            }
        }
    }


    /**
     * isChangedDuringSync is set only while a push is running, so that updateSyncStatus after that
     * push leaves this object marked for sync instead of marking it synced.
     */
    private fun setRequiredSyncStatus(syncObject: ISyncObject) {
        syncObject.isSyncRequired = true
        if (CmlApp.isSyncPushProcessed) syncObject.isChangedDuringSync = true
    }


    /**
     * Old images whose code is absent from the new list get a deletion record. Example: old [a, b,
     * c] and new [a, c] mark only b. A null new list marks every old image; a null old list marks
     * none.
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
     * copyToRealmOrUpdate needs an open write transaction, so this must be called from inside the
     * caller's transaction.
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
        // The item with checkingItemCode is excluded so that its own reference does not count as a
        // use.
        return db.where(ItemDbModel::class.java)
                .contains("$fieldName.$codeFieldName", objectCode)
                .notEqualTo("code", checkingItemCode)
                .findFirst() != null
    }


    companion object {

        /**
         * Starts as true so an observer gets a value as soon as it subscribes.
         */
        val isDbStateChange = MutableLiveData<Boolean>(true)

    }


}
