package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Singleton

// Used here, declared elsewhere in this class:
//   private fun deleteItemInTransaction(itemDbModel: ItemDbModel, realm: Realm, dbManager: DbManager, realmTrans: Realm)
//   private fun ISyncObject.setRequiredSyncStatus()
@Singleton
class DbManager : DbHelper {

    /**
     * Returns each set that contains at least one of the given item codes; a set matching several
     * items appears once.
     */
    override fun getItemsSetList(itemList: Array<ItemDbModel>): Single<MutableList<SetDbModel>> =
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
                // The results were copied out with copyFromRealm, so they stay valid after this
                // instance is closed.
                realm.close()
            }
        }

    override fun getSetList(): Single<MutableList<SetDbModel>> =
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

    override fun getSetItemList(code: String): Observable<MutableList<ItemDbModel>> =
        Observable.create {
            var realm = Realm.getDefaultInstance()
            // The list is emitted from inside the transaction, before realm is closed;
            // copyFromRealm detaches it so it stays usable afterwards.
            realm.executeTransaction { RealmTrans ->
                this.getSetItemListInTransaction(realm, code, it, RealmTrans)
            }
            realm.close()
        }

    private fun getSetItemListInTransaction(
        realm: Realm,
        code: String,
        emitter: ObservableEmitter<MutableList<ItemDbModel>>,
        RealmTrans: Realm
    ) {
        realm.where(SetDbModel::class.java).equalTo("code", code)
            .findFirst()
            ?.items
            ?.let { realm.copyFromRealm(it).apply { emitter.onNext(this) } }
            ?.let { emitter.onComplete() }
    }

    override fun getSetsOfCurrentItem(code: String): Observable<MutableList<SetDbModel>> =
        Observable.create {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { RealmTrans ->
                this.getSetsOfCurrentItemInTransaction(realm, code, it, RealmTrans)
            }
            realm.close()
        }

    private fun getSetsOfCurrentItemInTransaction(
        realm: Realm,
        code: String,
        emitter: ObservableEmitter<MutableList<SetDbModel>>,
        RealmTrans: Realm
    ) {
        realm.where(ItemDbModel::class.java).equalTo("code", code)
            .findFirst()
            ?.sets?.distinct()
            ?.let {
                var list = mutableListOf<SetDbModel>()
                // Each linked set is fetched again by code and copied, so every stored set with
                // that code is added, not only the linked one.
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
            }?.let { emitter.onComplete() }
    }

    override fun updateSetsWithItem(
        itemDbModel: ItemDbModel,
        newSetList: MutableList<SetDbModel>
    ): Completable {
        // fromObservable ignores the emitted true; the Completable only completes or fails.
        return Completable.fromObservable(
            Observable.create<Boolean> {

                var success = true
                var realm = Realm.getDefaultInstance()
                // Brings this instance to the latest committed state before the reads below.
                realm.refresh()
                try {
                    realm.beginTransaction()

                    val setRemoveList = mutableListOf<SetDbModel>()
                    val setDbModel =
                        realm.where(ItemDbModel::class.java).equalTo("code", itemDbModel.code)
                            .findFirst()

                    // Sets still in newSetList are dropped from it; the other current sets lose the item
                    setDbModel?.sets?.map {
                        // Example: the item is in sets A and B, newSetList holds B and C. B is
                        // removed from newSetList and left alone, A goes to setRemoveList, and C
                        // stays to receive the item. newSetList is the caller's list and is
                        // changed in place.
                        if (newSetList.removeIf { setDbModel -> setDbModel.code == it.code }.not()) {
                            it.updatedAt = getCurrentUTCDate()
                            setRemoveList.add(it)
                        }
                    }
                    newSetList.map {
                        it.updatedAt = getCurrentUTCDate()
                    }

                    val itemDbModelCopy =
                        realm.where(ItemDbModel::class.java).equalTo("code", itemDbModel.code)
                            .findFirst()

                    // Sets are looked up again by code so the lists hold managed objects that can
                    // be changed inside this transaction. A code with no match gives null, which
                    // the safe calls skip.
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

                    // A set that loses the item puts it into deletedItems and takes it out of
                    // addedItems; the next loop does the reverse for sets that gain it.
                    copySetRemoveList.forEach {
                        it?.setRequiredSyncStatus()
                        it?.items?.remove(itemDbModelCopy)
                        it?.deletedItems?.add(itemDbModelCopy)
                        it?.addedItems?.remove(itemDbModelCopy)
                        it?.let { realm.copyToRealmOrUpdate(it) }
                    }

                    copyNewSetList.forEach {
                        it?.setRequiredSyncStatus()
                        it?.items?.add(itemDbModelCopy)
                        it?.addedItems?.add(itemDbModelCopy)
                        it?.deletedItems?.remove(itemDbModelCopy)
                        it?.let { realm.copyToRealmOrUpdate(it) }
                    }
                    realm.commitTransaction()
                } catch (e: Exception) {
                    success = false
                }
                // The caught exception is not passed on; subscribers only receive a plain
                // RuntimeException.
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

                    // Holds the entries of itemList that the stored set does not contain yet. If
                    // no set has this code, every requested item lands here, but the null-safe
                    // calls below then change nothing.
                    val itemsRemoveList = itemList.filter { item ->
                        setDbModelCopy?.items?.any { setItem ->
                            setItem.code == item.code
                        } != true
                    }

                    // Holds the stored set's items that itemList no longer contains.
                    val itemsAddList = setDbModelCopy?.items?.filter { item ->
                        itemList.any { setItem ->
                            setItem.code == item.code
                        } == false
                    } ?: emptyList()

                    setDbModelCopy?.setRequiredSyncStatus()
                    setDbModelCopy?.updatedAt = getCurrentUTCDate()

                    // items is rebuilt from itemList, so the stored order follows itemList.
                    setDbModelCopy?.items?.clear()
                    // Example: the set holds A and B, itemList holds B and C. itemsRemoveList is C
                    // and itemsAddList is A, so addedItems loses A and gains C, deletedItems loses
                    // C and gains A, and items ends as B, C.
                    setDbModelCopy?.addedItems?.removeAll(itemsAddList)
                    setDbModelCopy?.deletedItems?.removeAll(itemsRemoveList)
                    setDbModelCopy?.addedItems?.addAll(itemsRemoveList)
                    setDbModelCopy?.deletedItems?.addAll(itemsAddList)
                    itemList.map {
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

    override fun deleteItem(itemDbModel: ItemDbModel): Completable {
        return Completable.fromObservable(
            Observable.create<Boolean> {

                var success = true
                var realm = Realm.getDefaultInstance()

                try {
                    // executeTransaction cancels the transaction and rethrows when the block
                    // throws, so a failed delete leaves no partial change and is reported as an
                    // error.
                    realm.executeTransaction { RealmTrans ->
                        deleteItemInTransaction(itemDbModel, realm, this, RealmTrans)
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
}
