package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.WishlistDbModel
import com.mitaza.software.color_my_life.data.db.model.toProjectSyncModel
import com.mitaza.software.color_my_life.data.db.model.toSetSyncModel
import com.mitaza.software.color_my_life.data.db.model.toUserCategorySyncModel
import com.mitaza.software.color_my_life.data.db.model.toWishlistSyncModel
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.service.sync.model.ProjectSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SetSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.UserCategorySyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.WishlistSyncModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbManager @Inject constructor() : DbHelper {

    /**
     * Emits exactly one SyncModel and then completes. Modified sets become full sync models;
     * deleted sets are sent only as their item codes.
     */
    override fun getRequiredSyncSetModel(): Observable<SyncModel<SetSyncModel>> {

        return Observable.create {
            // The Realm instance is opened on the subscribing thread, because Realm instances are
            // thread-confined. It is closed in finally on every path, including errors.
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<SetSyncModel>(ArrayList(), ArrayList())

                // Mapping to sync models happens inside the transaction, so the plain results
                // exist before the Realm is closed. Managed objects can't be read after close.
                realm.executeTransaction { db ->

                    val sets = db.where(SetDbModel::class.java)
                            .findAll()
                            .filter {
                                // A set needs syncing if it is flagged or has pending added or
                                // deleted items. A null flag or null list counts as false.
                                it.isSyncRequired == true ||
                                        it.addedItems?.isNotEmpty() == true ||
                                        it.deletedItems?.isNotEmpty() == true
                            }

                    // Deletions are kept as separate records filtered by type, since the deleted
                    // rows themselves no longer exist to be queried.
                    val deletedSets = db.where(DeletedObjectDbModel::class.java)
                            .equalTo("type", DeletedObjectType.SET.type)
                            .findAll()

                    syncModel.modified?.addAll(sets.map { it.toSetSyncModel() })
                    syncModel.deleted?.addAll(deletedSets.map { it.itemCode })
                }

                it.onNext(syncModel)

                it.onComplete()
            } catch (ex: Exception) {
                // Any failure while reading or mapping is routed to onError, so subscribers never
                // get a partial model.
                it.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    override fun getRequiredSyncProjectModel(): Observable<SyncModel<ProjectSyncModel>> {

        return Observable.create {
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<ProjectSyncModel>(ArrayList(), ArrayList())

                realm.executeTransaction { db ->

                    val projects = db.where(ProjectDbModel::class.java)
                            .findAll()
                            .filter {
                                // Projects also count as changed when they have pending set
                                // additions or removals, not only item changes.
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

    override fun getRequiredSyncWishlistModel(): Observable<SyncModel<WishlistSyncModel>> {

        return Observable.create {
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<WishlistSyncModel>(ArrayList(), ArrayList())

                // Wishlists are selected by the flag alone. Pending item lists don't mark them for
                // sync here.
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

    override fun getRequiredSyncUserCategoryModel(): Observable<SyncModel<UserCategorySyncModel>> {

        return Observable.create { emitter ->
            val realm = Realm.getDefaultInstance()

            try {
                val syncModel = SyncModel<UserCategorySyncModel>(ArrayList(), ArrayList())

                realm.executeTransaction {
                    // Each result is detached with copyFromRealm, so the mapped objects are
                    // independent of the Realm closed in finally.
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
     * Marks every image with this code as pushed. If no image matches, it completes without error
     * and changes nothing.
     */
    override fun updateImageModelPushStatus(code: String): Completable {
        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                // executeTransaction commits when the block returns and cancels the writes if it
                // throws, so either all matching images are flagged or none are.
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
     * Same as the push update, but sets the pulled flag. Zero matches still complete normally.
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


}
