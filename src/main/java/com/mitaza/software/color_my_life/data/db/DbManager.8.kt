package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ProjectSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.toProjectDbModel
import io.reactivex.Completable
import io.realm.Realm
import javax.inject.Singleton

/**
 * Realm-backed DbHelper. Every method opens its own default Realm instance and closes it before
 * returning, so no instance is kept between calls.
 */
@Singleton
class DbManager constructor() : DbHelper {

    /**
     * Replaces each remote project's stored copy but keeps local edits the remote has not seen
     * yet. Remote item, set, color and image entries are kept only when a local row with the same
     * code exists; mapNotNull drops the rest.
     */
    override fun syncProjectList(projectList: List<ProjectSyncModel>?): Completable {
        // The work runs again on each subscription, on the subscribing thread. The Realm instance
        // is opened and closed inside that block because Realm instances are bound to the thread
        // that opened them.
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
                            val localProject = it.where(ProjectDbModel::class.java).findFirst()
                            var notifyBackend = false
                            // Pending edits come from the first stored project. The query has no
                            // code filter, so this is not necessarily the project being synced.
                            var (addedItemsActual, deletedItemsActual) = localProject?.let {
                                Pair(it.addedItems, it.deletedItems)
                            } ?: Pair(null, null)

                            // A local addition the remote already lists is no longer pending. Only
                            // additions the remote lacks stay.
                            addedItemsActual?.removeAll { added -> itemDbItemList.contains(added) }
                            // A local deletion of something the remote no longer lists is already
                            // applied. Only deletions the remote still contains stay. Example:
                            // remote items [A, B], local added [B, C] and deleted [A, D] leave
                            // added [C] and deleted [A]. The result is [B, C], and notifyBackend
                            // becomes true.
                            deletedItemsActual?.removeAll { deleted -> !itemDbItemList.contains(deleted) }

                            // Deletions are applied before additions. An item in both pending
                            // lists therefore ends up present.
                            if (deletedItemsActual?.isNotEmpty() == true) {
                                itemDbItemList.removeAll(deletedItemsActual)
                                notifyBackend = true
                            }
                            if (addedItemsActual?.isNotEmpty() == true) {
                                itemDbItemList.addAll(addedItemsActual)
                                notifyBackend = true
                            }

                            var setDbItemList: MutableList<SetDbModel> = remoteProject.sets?.mapNotNull { set ->
                                // search the local model by code value
                                it.where(SetDbModel::class.java).equalTo("code", set.code).findFirst()
                            }?.toMutableList() ?: mutableListOf()

                            // keep locally added and deleted sets and notifyBackend if any of them remain
                            val localProjectSets = it.where(ProjectDbModel::class.java).findFirst()
                            // Sets get the same pending-edit merge as items. notifyBackend is
                            // shared, so a pending item or set change is enough to set it.
                            var (addedSetsActual, deletedSetsActual) = localProjectSets?.let {
                                Pair(it.addedSets, it.deletedSets)
                            } ?: Pair(null, null)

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

                            // Colors and images have no pending lists, so the remote list,
                            // filtered to known codes, is used as is.
                            val colors: List<ColorDbModel>? = remoteProject.colors?.mapNotNull { color ->
                                // search the local model by code value
                                it.where(ColorDbModel::class.java).equalTo("code", color.code).findFirst()
                            }

                            val images: List<ImageDbModel>? = remoteProject.images?.mapNotNull { image ->
                                // search the local model by code value
                                it.where(ImageDbModel::class.java).equalTo("code", image.code).findFirst()
                            }

                            // notifyBackend is stored on the project, so pending local edits stay
                            // marked after the merge.
                            val updatedProject = toProjectDbModel(remoteProject, notifyBackend)

                            // we assign the looked-up local models here
                            updatedProject.items?.clear()
                            // The lists are replaced with looked-up local rows, not the remote
                            // copies. If a list on updatedProject is null, the safe calls leave it
                            // unset.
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

                            // insertOrUpdate overwrites the stored row with the same primary key
                            // or inserts a new one.
                            it.insertOrUpdate(updatedProject)
                        }
                    }
                }
                // A null project list completes without writing anything.
                emitter.onComplete()
            } catch (error: Throwable) {
                // executeTransaction cancels the whole transaction when a block throws. A failure
                // in any project rolls back every project in the list.
                emitter.onError(error)
            } finally {
                // This runs on success and on error, so the instance opened above is always
                // released.
                realm.close()
            }
        }
    }

    /**
     * Deletes every project matching each code in one transaction. Unknown codes delete nothing,
     * duplicate codes are harmless, and a null list completes without changes.
     */
    override fun deleteProjectList(projectList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                projectList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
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
     * Same as deleteProjectList, for sets.
     */
    override fun deleteSetList(setList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                setList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { setCode ->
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
     * Same as deleteProjectList, for items.
     */
    override fun deleteItemList(itemList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                itemList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
                            it.where(ItemDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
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
     * Same as deleteProjectList, for tags.
     */
    override fun deleteTagList(tagList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                tagList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
                            it.where(TagDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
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
     * Same as deleteProjectList, for manufacturers.
     */
    override fun deleteManufacturerList(manufacturerList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                manufacturerList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
                            it.where(ManufacturerDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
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
     * Same as deleteProjectList, for storages.
     */
    override fun deleteStorageList(storageList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                storageList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
                            it.where(StorageDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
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
     * Same as deleteProjectList, for colors.
     */
    override fun deleteColorList(colorList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                colorList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
                            it.where(ColorDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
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
     * Same as deleteProjectList, for images.
     */
    override fun deleteImageList(imageList: List<String>?): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                imageList?.let { code ->
                    realm.executeTransaction {
                        code.forEach { projectCode ->
                            it.where(ImageDbModel::class.java).equalTo("code", projectCode).findAll()?.let {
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

}
