package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.util.extension.currentUTCDate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where
import javax.inject.Singleton

@Singleton
class DbManager : DbHelper {

    /**
     * Caller must already hold a write transaction on realm, because copyToRealmOrUpdate below
     * needs one.
     */
    private fun deleteItemFromRealm(itemDbModel: ItemDbModel, realm: Realm, realm1: Realm) {
        realm1.where<ItemDbModel>().equalTo("code", itemDbModel.code).findAll().also { items ->
            items.forEach { item ->
                updateItemContent(realm, itemDbModel.code, item, null)
            }
            // An empty result deletes nothing, but the deletion marker below is still written.
            items.deleteAllFromRealm()
        }
        realm.copyToRealmOrUpdate(
            DeletedObjectDbModel(
                type = DeletedObjectType.ITEM.type,
                code = itemDbModel.code
            )
        )
    }

    override fun getStorageList(): Single<List<StorageDbModel>> =
        Single.create<List<StorageDbModel>> {
            val realm = Realm.getDefaultInstance()
            try {
                val storages = realm.where<StorageDbModel>().findAll()
                // copyFromRealm detaches the objects, so the list stays usable after the realm is
                // closed in finally.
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
                // Filtered after copying so the list handed to the subscriber is detached from the
                // realm.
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

    override fun getCategoryByName(name: String): Single<CategoryDbModel?> =
        Single.create<CategoryDbModel?> {
            val realm = Realm.getDefaultInstance()
            try {
                // If no category has this name, neither onSuccess nor onError is called.
                realm.where<CategoryDbModel>()
                    .equalTo("name", name)
                    .findFirst().let { category ->
                        if (category != null) {
                            realm.copyFromRealm(category)
                                .let(it::onSuccess)
                        }
                    }
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                realm.close()
            }
        }

    /**
     * Completable.fromObservable drops the emitted true. Subscribers only see completion or the
     * RuntimeException, and the caught cause is only printed.
     */
    override fun deleteSet(setDbModelCode: String): Completable = Observable.create<Boolean> { emitter ->
        val realm = Realm.getDefaultInstance()
        val isDeleteSuccess = try {
            // The delete and the deletion marker share one transaction, so either both are stored
            // or neither is.
            realm.executeTransaction {
                it.where<SetDbModel>().equalTo("code", setDbModelCode).findAll()
                    .deleteAllFromRealm()
                realm.copyToRealmOrUpdate(
                    DeletedObjectDbModel(
                        type = DeletedObjectType.SET.type,
                        code = setDbModelCode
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

    override fun renameSet(setDbModel: SetDbModel): Completable {
        // These changes are made when the method is called, not on subscribe. The caller's object
        // is changed even if the Completable never runs.
        setDbModel.setRequiredSyncStatus()
        setDbModel.updatedAt = currentUTCDate
        return Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            val isRenameSuccess: Boolean = try {
                realm.executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(setDbModel)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                // The realm closes before the emitter is signalled, so nothing managed is held
                // when the subscriber runs.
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

    override fun addNewProject(projectDbModel: ProjectDbModel): Completable {
        // Set at call time, before subscription, like renameSet.
        projectDbModel.setRequiredSyncStatus()
        return Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            val isRenameSuccess: Boolean = try {
                realm.executeTransaction {
                    // Uses the outer realm, which is the same instance the transaction runs on.
                    realm.copyToRealmOrUpdate(projectDbModel)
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

    override fun getProjectByCode(code: String): Single<ProjectDbModel?> =
        Single.create<ProjectDbModel?> { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    realm.where<ProjectDbModel>()
                        .equalTo("code", code).findFirst()?.let { project ->
                            emitter.onSuccess(realm.copyFromRealm(project))
                        }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }

    override fun addInitialColorList(colorList: List<ColorDbModel>): Completable {
        // Each color is saved with syncRequired false, unlike the objects passed through
        // setRequiredSyncStatus in the other save methods.
        colorList.map {
            it.syncRequired = false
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
            // Closed only after emitting, so subscribers run while this instance is still open.
            realm.close()
        }.let(Completable::fromObservable)
    }

    override fun updateProject(project: ProjectDbModel): Completable {
        project.setRequiredSyncStatus()
        return Observable.create<Boolean> { emitter ->
            val realm = Realm.getDefaultInstance()
            val isUpdatedSuccess = try {
                realm.executeTransaction {
                    // Old images are read before copyToRealmOrUpdate overwrites the stored
                    // project. If no stored project matches, null is passed as the old list.
                    it.where<ProjectDbModel>()
                        .contains("code", project.code)
                        .findFirst()
                        .let { oldProject ->
                            countImageListDifference(
                                realm,
                                oldProject?.images,
                                project.images
                            )
                        }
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

    override fun deleteProject(code: String): Completable = Observable.create<Boolean> { emitter ->
        val realm = Realm.getDefaultInstance()
        val isUpdatedSuccess = try {
            realm.executeTransaction {
                val projectDbModel = it.where<ProjectDbModel>().equalTo("code", code).findFirst()
                // The marker is written even when no project has this code, so a deletion is
                // recorded either way.
                realm.copyToRealmOrUpdate(
                    DeletedObjectDbModel(
                        type = DeletedObjectType.PROJECT.type,
                        code = code
                    )
                )
                // Images are handled before deleteFromRealm, because the deleted object can no
                // longer be read.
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
        if (isUpdatedSuccess) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            emitter.onError(RuntimeException())
        }
        realm.close()
    }.let(Completable::fromObservable)

}
