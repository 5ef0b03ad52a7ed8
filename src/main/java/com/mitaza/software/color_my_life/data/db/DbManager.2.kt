package com.mitaza.software.color_my_life.data.db

import android.util.ArraySet
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.db.model.WishlistDbModel
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import javax.inject.Singleton

// Realm-backed search and filter queries that emit their results through RxJava.
@Singleton
class DbManager : DbHelper {

    // Only tags that are linked to at least one item are offered in the search menu.
    override fun performTagSearchMenuScan(name: String): Observable<List<SearchUiModel>> = Observable.create { emitter ->
        val mRealm = Realm.getDefaultInstance()
        // Collects the tags of every item, so only tags linked to at least one item survive the
        // filter below. A tag used by several items is added several times, which does not affect
        // contains.
        val linkedTagsList = RealmList<TagDbModel>()

        mRealm.executeTransaction {
            val items = it.where<ItemDbModel>()
                .findAll()
            items.forEach { item ->
                item.tags?.let { tags -> linkedTagsList.addAll(tags) }
            }

            val tagResult = it.where<TagDbModel>()
                .contains("name", name, Case.INSENSITIVE)
                .findAll()
                .sort("code")
                .filter { tag -> linkedTagsList.contains(tag) }

            val result = mutableListOf<SearchUiModel>()
            // The copies are detached from the Realm, so they remain usable after close.
            result.addAll(it.copyFromRealm(tagResult).map { tag -> TagSearchUiModel(tag.name) })
            // Emission happens inside the transaction, before the Realm is closed.
            emitter.onNext(result)
            emitter.onComplete()
        }
        mRealm.close()
    }

    /**
     * A null or empty searchTagList leaves the set empty, so the result is an empty list.
     */
    override fun performSetSearch(searchTagList: List<String>?): Single<List<SetDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()

        // The Realm must be closed on every path, including errors, so close sits in finally. Any
        // exception from the query reaches the subscriber through onError.
        try {
            mRealm.executeTransaction {
                val query = it.where<SetDbModel>()
                val setHashSet = ArraySet<SetDbModel>()

                searchTagList?.forEach { word ->
                    val setSearchResult = query
                        .contains("name", word, Case.INSENSITIVE)
                        .findAll()
                        .sort("code")
                    // While the accumulated set is empty, the current word's matches seed it
                    // instead of being intersected with it.
                    if (setHashSet.isEmpty()) {
                        setHashSet.addAll(it.copyFromRealm(setSearchResult))
                        return@forEach
                    }
                    val intersectSetHashSet = ArraySet<SetDbModel>()
                    setSearchResult.forEach { setDbModel ->
                        if (setHashSet.contains(setDbModel)) {
                            intersectSetHashSet.add(it.copyFromRealm(setDbModel))
                        }
                    }
                    setHashSet.clear()
                    setHashSet.addAll(intersectSetHashSet)
                }

                emitter.onSuccess(setHashSet.toMutableList())
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }

    /**
     * The search starts from every item, so a null searchTagList returns all items, narrowed only
     * by colour.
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
                // Unmanaged copies stay readable after the Realm is closed in finally.
                itemHashSet.addAll(it.copyFromRealm(items))

                // Every search word narrows the result to the items matched by all previous words.
                searchTagList?.forEach { word ->
                    val itemSearchResult = if (onlyWithTag) {
                        // With onlyWithTag, a word matches only tag names. Otherwise it may also
                        // match the item or manufacturer name, as a case-insensitive substring.
                        items.where()
                            .contains("tags.name", word, Case.INSENSITIVE)
                            .findAll()
                            .sort("code")
                    } else {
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
                    // The colour search takes a RealmList, so the unmanaged copies are wrapped in
                    // one.
                    val realmList = RealmList<ItemDbModel>()
                    realmList.addAll(itemHashSet)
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
     * Both branches sort the emitted projects by code; the ArraySet itself keeps no order.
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

    override fun performWishlistSearch(searchTagList: List<String>?, colorList: List<ColorDbModel>?): Single<List<ItemDbModel>> = Single.create { emitter ->
        val mRealm = Realm.getDefaultInstance()

        try {
            mRealm.executeTransaction {
                val wishlistItems = it.where<WishlistDbModel>().findAll()
                // Wishlist entries are resolved to items by code. Items with no wishlist entry are
                // never considered.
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
     * Each non-empty category, manufacturer or storage value is first checked against the whole
     * item table. After that check, primaryList is narrowed stage by stage.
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

        try {
            mRealm.executeTransaction {
                val realmQuery = it.where<ItemDbModel>()
                var markerQ = false
                var markerW = false

                filterCategoryList?.forEach { category ->
                    val orFilteredItems = mutableListOf<ItemDbModel>()
                    // A category counts as present if it sits on the item's parent, grandparent or
                    // great-grandparent.
                    orFilteredItems.addAll(realmQuery.findAll().filter { item -> item.parent?.category == category })
                    orFilteredItems.addAll(realmQuery.findAll().filter { item -> item.parent?.parent?.category == category })
                    orFilteredItems.addAll(realmQuery.findAll().filter { item -> item.parent?.parent?.parent?.category == category })

                    val orFilteredItemRealmList = RealmList<ItemDbModel>()
                    orFilteredItemRealmList.addAll(orFilteredItems)
                    // Only emptiness is checked here: a selected category that no item in the
                    // whole table has at any of those three levels makes the emitted result an
                    // empty list. The transaction then returns before primaryList is filtered.
                    if (orFilteredItemRealmList.isEmpty()) {
                        emitter.onSuccess(mutableListOf())
                        markerQ = true
                        return@executeTransaction
                    }
                }

                filterManufacturerList?.forEach { manufacturer ->
                    if (manufacturer.isEmpty()) return@forEach
                    val orFilteredItems = realmQuery.findAll().filter { item -> item.manufacturer?.name == manufacturer }
                    val orFilteredItemRealmList = RealmList<ItemDbModel>()
                    orFilteredItemRealmList.addAll(orFilteredItems)
                    if (orFilteredItemRealmList.isEmpty()) {
                        emitter.onSuccess(mutableListOf())
                        markerW = true
                        return@executeTransaction
                    }
                }

                filterStorageList?.forEach { storage ->
                    if (storage.isEmpty()) return@forEach
                    val orFilteredItems = realmQuery.findAll().filter { item -> item.storage == storage }
                    val orFilteredItemRealmList = RealmList<ItemDbModel>()
                    orFilteredItemRealmList.addAll(orFilteredItems)
                    if (orFilteredItemRealmList.isEmpty()) {
                        emitter.onSuccess(mutableListOf())
                        return@executeTransaction
                    }
                }

                filterQuantityList?.forEach { quantityType ->
                    val condition = when (quantityType) {
                        QuantitySelectorType.EMPTY -> (0f).orZero()
                        QuantitySelectorType.RUNNING_OUT -> (0.65f).orZero()
                        QuantitySelectorType.FULL -> (1f).orZero()
                        else -> (100f).orZero()
                    }

                    val quantityFilteredItems = mutableListOf<ItemDbModel>()
                    quantityFilteredItems.addAll(realmQuery.findAll().filter { item -> item.quantity.orZero() <= condition })

                    val quantityRealmList = RealmList<ItemDbModel>()
                    quantityRealmList.addAll(quantityFilteredItems)
                }

                // The second phase narrows primaryList in a fixed order: category, manufacturer,
                // storage, quantity. Each stage replaces nextFilteredItem with the union of
                // matches for its selected values.
                var nextFilteredItem = primaryList

                if (!markerQ) {
                    if (!filterCategoryList.isNullOrEmpty()) {
                        val orFilteredItems = mutableListOf<ItemDbModel>()
                        for (category in filterCategoryList) {
                            // Only the direct parent's category is compared at this stage.
                            orFilteredItems.addAll(primaryList.filter { item -> item.parent?.category == category })
                        }
                        nextFilteredItem = orFilteredItems.toMutableList()
                    }
                }

                if (!markerW) {
                    if (!filterManufacturerList.isNullOrEmpty()) {
                        val orFilteredItems = mutableListOf<ItemDbModel>()
                        for (manufacturer in filterManufacturerList) {
                            if (manufacturer.isEmpty()) continue
                            orFilteredItems.addAll(nextFilteredItem.filter { item ->
                                item.manufacturer?.name == manufacturer
                            })
                        }
                        nextFilteredItem = orFilteredItems.toMutableList()
                    }
                }

                if (!filterStorageList.isNullOrEmpty()) {
                    val orFilteredItems = mutableListOf<ItemDbModel>()
                    for (storage in filterStorageList) {
                        if (storage.isEmpty()) continue
                        orFilteredItems.addAll(nextFilteredItem.filter { item -> item.storage == storage })
                    }
                    nextFilteredItem = orFilteredItems.toMutableList()
                }

                if (!filterQuantityList.isNullOrEmpty()) {
                    val orFilteredItems = mutableListOf<ItemDbModel>()
                    for (quantityType in filterQuantityList) {
                        // A null quantity counts as zero. An item below several selected
                        // thresholds is added once per matching threshold.
                        orFilteredItems.addAll(nextFilteredItem.filter { item -> item.quantity.orZero() <= quantityType.quantityValue })
                    }
                    nextFilteredItem = orFilteredItems.toMutableList()
                }

                if (!filterColorList.isNullOrEmpty()) {
                    // If no colours remain after filterRetinaColor, the emitted list is built from
                    // primaryList, not nextFilteredItem, so the earlier stages have no effect.
                    val colorsWithoutAchromatic = filterColorList.filterRetinaColor()

                    if (colorsWithoutAchromatic.isEmpty())
                        emitter.onSuccess(it.copyFromRealm(primaryList))
                    else
                        emitter.onSuccess(
                            itemSearchWithColorList(
                                it,
                                false,
                                nextFilteredItem,
                                colorsWithoutAchromatic,
                                5,
                                30
                            ).toMutableList()
                        )

                } else {
                    // The emitted items are detached copies, readable after the Realm is closed.
                    emitter.onSuccess(it.copyFromRealm(nextFilteredItem))
                }
            }
        } catch (e: Exception) {
            emitter.onError(e)
        } finally {
            mRealm.close()
        }
    }
}
