package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.WishlistDbModel
import com.mitaza.software.color_my_life.data.db.model.getHashId
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.deleteFromRealm
import javax.inject.Singleton

@Singleton
class DbManager : DbHelper {

    override fun renameProject(projectDbModel: ProjectDbModel): Completable {
        // This runs when the method is called, not on subscribe, so the model is marked even if
        // nobody subscribes.
        setRequiredSyncStatus(projectDbModel)

        // Completable.fromObservable completes when this Observable completes. A failed write is
        // reported only as a bare RuntimeException, and the original exception is only printed.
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

    override fun getItemByCode(code: String): Single<ItemDbModel> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()

            realm.executeTransaction { realm ->
                val item = realm.where(ItemDbModel::class.java).equalTo("code", code).findFirst()
                if (item != null) {
                    // copyFromRealm detaches the item, so it stays readable after the realm is
                    // closed. A missing code yields NoSuchElementException.
                    emitter.onSuccess(realm.copyFromRealm(item))
                } else {
                    emitter.onError(NoSuchElementException())
                }
            }

            realm.close()
        }
    }

    override fun updateProjects(projects: List<ProjectDbModel>): Completable {
        for (project in projects) {
            setRequiredSyncStatus(project)
        }
        return Completable.create { emitter ->

            val realm = Realm.getDefaultInstance()

            try {
                realm.executeTransaction { call ->
                    val existProjects = call.where(ProjectDbModel::class.java).findAll()

                    for (newProject in projects) {
                        // first() throws if no stored project has this code. The exception aborts
                        // the whole transaction, so no project in the list is written, and it
                        // reaches onError.
                        val existProject = existProjects.first { p -> p.code == newProject.code }

                        // added and deleted items
                        if (existProject.items != newProject.items) {
                            val added = (newProject.items
                                ?: emptyList()).filter { p -> existProject.items?.none { p2 -> p2.code == p.code } ?: false }
                            val deleted = (existProject.items
                                ?: emptyList()).filter { p -> newProject.items?.none { p2 -> p2.code == p.code } ?: false }
                            if (deleted.isNotEmpty()) {
                                // If deletedItems is null, the removals are not recorded anywhere.
                                newProject.deletedItems?.addAll(deleted)
                            }
                            if (added.isNotEmpty()) {
                                newProject.addedItems?.addAll(added)
                            }
                        }

                        // added and deleted sets
                        if (existProject.sets != newProject.sets) {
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

                        call.insertOrUpdate(newProject)

                    }
                }

                realm.executeTransaction {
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


    override fun getWishList(): Single<List<ItemDbModel>> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {

                // This RealmList is unmanaged and is used only as a plain list of detached copies.
                val list = RealmList<ItemDbModel>()

                realm.executeTransaction { call ->
                    val wishLists = call.where(WishlistDbModel::class.java).findAll()

                    for (item in wishLists) {
                        // Wishlist entries with no matching item are skipped silently. The result
                        // keeps the order of the wishlist query.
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

    override fun updateItemLikeLevel(itemDbModel: ItemDbModel, likeLevel: Int): Completable {
        setRequiredSyncStatus(itemDbModel)
        return Completable.create { emitter ->

            val realm = Realm.getDefaultInstance()
            try {

                realm.executeTransaction { call ->
                    itemDbModel.likeLevel = likeLevel
                    call.insertOrUpdate(itemDbModel)
                }

                emitter.onComplete()
            } catch (ex: Throwable) {
                emitter.onError(ex)
            } finally {
                realm.close()
            }
        }
    }

    override fun addInitialCategoryList(categoryList: List<CategoryDbModel>): Completable {
        for (item in categoryList) {
            // Initial categories are stored as already synced.
            item.syncRequired = false
        }

        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    for (item in categoryList) {
                        // Categories whose code is already stored are left untouched. A repeated
                        // code within the list is also skipped, because the first copy is visible
                        // inside the same transaction.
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

    override fun updateCategory(category: CategoryDbModel): Completable {

        return Completable.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
                // The category is read and detached outside the transaction, so its fields can be
                // changed freely before being written back.
                val savedCategory: CategoryDbModel? = realm.where(CategoryDbModel::class.java).equalTo("code", category.code).findFirst()
                    ?.let { realm.copyFromRealm(it) }

                if (savedCategory == null) {
                    // Thrown inside the try, so an unknown code reaches the subscriber through
                    // onError.
                    throw IllegalArgumentException("Category not exist.")
                }


                // toggles the enabled state; a disabled category is recorded as a deleted object
                realm.executeTransaction {
                    if (savedCategory.isEnabled) {
                        setRequiredSyncStatus(savedCategory)
                        savedCategory.isEnabled = false
                        it.copyToRealmOrUpdate(savedCategory)
                        // On disable, any deleted-object record for this category's code is
                        // removed.
                        val hash = realm.where(DeletedObjectDbModel::class.java)
                            .equalTo("itemCode", savedCategory.code.toString())
                            .and()
                            .equalTo("type", DeletedObjectType.USER_CATEGORY.type)
                            .findFirst()
                        hash?.deleteFromRealm()
                    } else {
                        // The deleted-object record takes the category's current hash, so it must
                        // be written before the hash is regenerated.
                        val deleted = DeletedObjectDbModel(hash = savedCategory.hash, type = DeletedObjectType.USER_CATEGORY.type)
                        it.copyToRealmOrUpdate(deleted)
                        // Re-enabling gives the category a new hash and clears syncRequired. This
                        // differs from the disable path, which marks it for sync.
                        savedCategory.hash = getHashId(savedCategory)
                        savedCategory.isEnabled = true
                        savedCategory.syncRequired = false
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
}
