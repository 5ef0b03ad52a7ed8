package com.mitaza.software.color_my_life.data.db

import android.util.ArraySet
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.util.isBWColor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbManager @Inject constructor() : DbHelper {

    // Returns total number of stored items.
    override fun getItemsCount(): Int {
        // This counts on the calling thread's default Realm instance.
        val realm: Realm = Realm.getDefaultInstance()
        val realmQuery: RealmQuery<ItemDbModel> = realm
            .where(ItemDbModel::class.java)
        return realmQuery.findAll().size
    }

    /**
     * Returns list of all [ItemDbModel] stored in DB.
     * @return [Single] Task with [ItemDbModel] items wrapped in [List]
     */
    override fun getItemList(): Single<List<ItemDbModel>> {
        return Single.create { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            try {
                val realmQuery: RealmQuery<ItemDbModel> =
                    realm.where(ItemDbModel::class.java)
                // The results are copied out because the Realm is closed in finally, which would
                // invalidate managed objects.
                emitter.onSuccess(realm.copyFromRealm(realmQuery.findAll()))
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                realm.close()
            }
        }
    }

    private fun applyFilterResult(
        finalWordSearchList: List<ItemDbModel>,
        quantityFilterResult: List<QuantitySelectorType>?,
        categoryNameList: List<String>?,
        manufacturerNameList: List<String>?,
        storageNameList: List<String>?,
        realm: Realm,
        colors: List<ColorDbModel>?,
        dbManager: DbManager,
        emitter: SingleEmitter<List<ItemDbModel>>,
        it: Realm
    ) {
        val searchWithFilter: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
        searchWithFilter.addAll(finalWordSearchList)

        // Apply filter if needed (filter selection needed, but not all selected).
        if (!quantityFilterResult.isNullOrEmpty() && quantityFilterResult.size < 2) {
            if (quantityFilterResult.contains(QuantitySelectorType.ZERO)) {
                searchWithFilter.clear()
                searchWithFilter.addAll(finalWordSearchList.filter({ it.quantity == 0 }))
            }
            if (quantityFilterResult.contains(QuantitySelectorType.ABOVE_ZERO)) {
                searchWithFilter.clear()
                searchWithFilter.addAll(finalWordSearchList.filter({ it.quantity > 0 }))
            }
        }
        // Names within one list are ORed together, and the category, manufacturer and storage
        // lists are ANDed. Each list narrows what the previous filters left. A null or empty list
        // skips that filter.
        if (!categoryNameList.isNullOrEmpty()) {
            val categoryFilteredList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
            categoryNameList.forEach({ categoryName ->
                val list = searchWithFilter.filter({ searchItem -> searchItem.category?.name == categoryName })
                categoryFilteredList.addAll(list)
            })
            searchWithFilter.clear()
            searchWithFilter.addAll(categoryFilteredList)
        }
        if (!manufacturerNameList.isNullOrEmpty()) {
            val manufacturerFilteredList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
            manufacturerNameList.forEach({ manufacturerName ->
                val list = searchWithFilter.filter({ searchItem -> searchItem.manufacturer?.name == manufacturerName })
                manufacturerFilteredList.addAll(list)
            })
            searchWithFilter.clear()
            searchWithFilter.addAll(manufacturerFilteredList)
        }
        if (!storageNameList.isNullOrEmpty()) {
            val storageFilteredList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
            storageNameList.forEach({ storageName ->
                val list = searchWithFilter.filter({ searchItem -> searchItem.storage?.name == storageName })
                storageFilteredList.addAll(list)
            })
            searchWithFilter.clear()
            searchWithFilter.addAll(storageFilteredList)
        }

        // The filtered items are fetched again by code and copied out of Realm, so the emitted
        // list does not depend on this Realm instance staying open.
        val querySearchFilter: RealmQuery<ItemDbModel> = realm.where(ItemDbModel::class.java)
        val filterCodeList: List<String> = searchWithFilter.map({ it.code })
        val realmResult: RealmResults<ItemDbModel> = querySearchFilter
            .`in`("code", filterCodeList.toTypedArray()).findAll()

        val resultList: RealmList<ItemDbModel> = RealmList()
        realmResult.forEach({ resultList.add(realm.copyFromRealm(it)) })

        // With no colors given, the result of the word and attribute filters is emitted unchanged.
        if (!colors.isNullOrEmpty()) {
            // Colors search from 5 to 30 degrees of hue around each requested color.
            val resultListAfterColor: List<ItemDbModel> = dbManager.filterColors(
                realm,
                resultList,
                colors.toMutableList(),
                5,
                30
            )
            emitter.onSuccess(resultListAfterColor)
        } else {
            emitter.onSuccess(resultList)
        }
    }

    private fun filterColors(
        realm: Realm,
        wordSearchResult: RealmList<ItemDbModel>,
        colors: MutableList<ColorDbModel>,
        startSearchAngle: Int,
        searchRangeAngle: Int
    ): List<ItemDbModel> {
        // Returns early so no Realm query is built from an empty code list.
        if (wordSearchResult.isEmpty()) {
            return ArrayList<ItemDbModel>()
        }
        val resultAfterColorSearch: MutableList<ItemDbModel> = mutableListOf()
        colors.forEach({ colorGroup ->
            // step through angles
            for (angle in startSearchAngle..searchRangeAngle + 1) {
                // Angles are in degrees and hue runs from 0 to 1, so one full turn is 1.0. With
                // the 5..30 range this is about 0.0139 at the start, widening by 1/360 per step up
                // to about 0.0833.
                val distanceForRangeAndAngle: Float = angle / 360.0f
                val searchColorResult: RealmResults<ItemDbModel> =
                    itemFilterColor(realm, wordSearchResult, colorGroup, distanceForRangeAndAngle)
                // The window stops widening once it holds at least 100 matches or reaches
                // searchRangeAngle. Because the check uses >= searchRangeAngle, the extra "+ 1"
                // step of the range is never reached when start <= range.
                if (searchColorResult.size >= 100 || angle >= searchRangeAngle) {
                    // Each color's matches are appended to a plain list, so an item matched by two
                    // colors appears twice.
                    resultAfterColorSearch.addAll(realm.copyFromRealm(searchColorResult))
                    // end color angle+range expansion loop
                    break
                }
            }
        })
        return resultAfterColorSearch
    }

    private fun itemSearchWithColorsConcatenation(
        realm: Realm,
        wordSearchResult: RealmList<ItemDbModel>,
        colors: MutableList<ColorDbModel>,
        startSearchAngle: Int,
        searchRangeAngle: Int
    ): List<ItemDbModel> {
        if (wordSearchResult.isEmpty()) {
            return ArrayList<ItemDbModel>()
        }
        val resultAfterColorSearch: MutableList<ItemDbModel> = mutableListOf()
        colors.forEach({ colorGroup ->
            val tempColorResultList: MutableList<ItemDbModel> = ArrayList()
            // step through angles
            for (angle in startSearchAngle..searchRangeAngle + 1) {
                val distanceForRangeAndAngle: Float = angle / 360.0f
                val searchColorResult: RealmResults<ItemDbModel> =
                    itemFilterColor(realm, wordSearchResult, colorGroup, distanceForRangeAndAngle)
                if (searchColorResult.size >= 100 || angle >= searchRangeAngle) {
                    tempColorResultList.addAll(realm.copyFromRealm(searchColorResult))
                    // end color angle+range expansion loop
                    break
                }
            }
            // The first color seeds the result. Each later color keeps only the items, matched by
            // code, that are already in it, so the result holds items that fit every color.
            if (resultAfterColorSearch.isEmpty()) {
                resultAfterColorSearch.addAll(tempColorResultList)
            } else {
                val tempFilterFinalList: MutableSet<ItemDbModel> = ArraySet<ItemDbModel>()
                tempColorResultList.forEach({ item ->
                    if (resultAfterColorSearch.firstOrNull { searchItem -> searchItem.code == item.code } != null) {
                        tempFilterFinalList.add(item)
                    }
                })
                resultAfterColorSearch.clear()
                resultAfterColorSearch.addAll(tempFilterFinalList)
            }
        })
        return resultAfterColorSearch
    }

    private fun itemFilterColor(
        realm: Realm,
        wordSearchResult: RealmList<ItemDbModel>,
        color: ColorDbModel,
        distance: Float
    ): RealmResults<ItemDbModel> {
        val queryRealm = realm.where(ItemDbModel::class.java)
        val wordSearchFilteredIds: MutableList<String> = mutableListOf()
        wordSearchResult.forEach({ wordSearchItem -> wordSearchFilteredIds.add(wordSearchItem.code) })
        val finalResult: RealmResults<ItemDbModel>
        // The items passed in are detached copies (see applyFilterResult), so they are looked up
        // again by code to get results that a Realm query can run on.
        val resultWordSearch: RealmResults<ItemDbModel> =
            queryRealm.`in`(
                "code",
                wordSearchFilteredIds.toTypedArray()
            )
                .findAll()
        // Black, white and grey have no meaningful hue, so they are matched by a lightness window
        // and only against colors flagged isBWColor.
        if (isBWColor(color.saturation, color.lightness)) {
            finalResult = resultWordSearch.where()
                .greaterThanOrEqualTo("colors.lightness", color.lightness - distance)
                .and()
                .lessThanOrEqualTo("colors.lightness", color.lightness + distance)
                .and()
                .equalTo("colors.isBWColor", true)
                .findAll()
        } else {
            // Try straight-forward hue range
            if ((color.hue - distance) >= 0f && (color.hue + distance) <= 1f) {
                // This range lies entirely inside [0, 1], so a single interval is enough.
                finalResult = resultWordSearch.where()
                    .greaterThanOrEqualTo("colors.hue", color.hue - distance)
                    .and()
                    .lessThanOrEqualTo("colors.hue", color.hue + distance)
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            } else { // Assume red range problem (0 <= Red <= 1 in this HSL model, but is really between orange and violet)
                // The hue window crosses 0 or 1 here, so it is split in two and wrapped. Example:
                // hue 0.02, distance 0.05 gives a lower bound of (0.02 - 0.05 + 1) % 1 = 0.97 and
                // an upper bound of 0.07, matching hue in [0.97, 1] or [0, 0.07].
                finalResult = resultWordSearch.where().beginGroup()
                    .beginGroup()
                    .greaterThanOrEqualTo(
                        "colors.hue",
                        (color.hue - distance + 1) % 1
                    ).and()
                    .lessThanOrEqualTo("colors.hue", 1f)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .greaterThanOrEqualTo("colors.hue", 0f)
                    .and()
                    .lessThanOrEqualTo("colors.hue", (color.hue + distance) % 1)
                    .endGroup()
                    .endGroup()
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            }
        }
        return finalResult
    }

    /**
     * This matches projectFilterColor results across all colors, in the same way
     * itemSearchWithColorsConcatenation does for items.
     */
    private fun projectSearchWithColorsConcatenation(
        realm: Realm,
        wordSearchResult: RealmList<ProjectDbModel>,
        colors: MutableList<ColorDbModel>,
        startSearchAngle: Int,
        searchRangeAngle: Int
    ): List<ProjectDbModel> {
        if (wordSearchResult.isEmpty()) {
            return ArrayList<ProjectDbModel>()
        }
        val resultAfterColorSearch: MutableList<ProjectDbModel> = mutableListOf()
        colors.forEach({ colorGroup ->
            val tempColorResultList: MutableList<ProjectDbModel> = ArrayList()
            // step through angles
            for (angle in startSearchAngle..searchRangeAngle + 1) {
                val distanceForRangeAndAngle: Float = angle / 360.0f
                val searchColorResult: RealmResults<ProjectDbModel> =
                    projectFilterColor(realm, wordSearchResult, colorGroup, distanceForRangeAndAngle)
                if (searchColorResult.size >= 100 || angle >= searchRangeAngle) {
                    tempColorResultList.addAll(realm.copyFromRealm(searchColorResult))
                    // end color angle+range expansion loop
                    break
                }
            }
            if (resultAfterColorSearch.isEmpty()) {
                resultAfterColorSearch.addAll(tempColorResultList)
            } else {
                val tempFilterFinalList: MutableSet<ProjectDbModel> = ArraySet<ProjectDbModel>()
                tempColorResultList.forEach({ item ->
                    if (resultAfterColorSearch.firstOrNull { searchItem -> searchItem.code == item.code } != null) {
                        tempFilterFinalList.add(item)
                    }
                })
                resultAfterColorSearch.clear()
                resultAfterColorSearch.addAll(tempFilterFinalList)
            }
        })
        return resultAfterColorSearch
    }

    /**
     * This uses the same lightness and hue windows as itemFilterColor, applied to projects.
     */
    private fun projectFilterColor(
        realm: Realm,
        wordSearchResult: RealmList<ProjectDbModel>,
        color: ColorDbModel,
        distance: Float
    ): RealmResults<ProjectDbModel> {
        val queryRealm = realm.where(ProjectDbModel::class.java)
        val wordSearchFilteredIds: MutableList<String> = mutableListOf()
        wordSearchResult.forEach({ wordSearchItem -> wordSearchFilteredIds.add(wordSearchItem.code) })
        val finalResult: RealmResults<ProjectDbModel>
        val resultWordSearch: RealmResults<ProjectDbModel> =
            queryRealm.`in`(
                "code",
                wordSearchFilteredIds.toTypedArray()
            )
                .findAll()
        if (isBWColor(color.saturation, color.lightness)) {
            finalResult = resultWordSearch.where()
                .greaterThanOrEqualTo("colors.lightness", color.lightness - distance)
                .and()
                .lessThanOrEqualTo("colors.lightness", color.lightness + distance)
                .and()
                .equalTo("colors.isBWColor", true)
                .findAll()
        } else {
            // Try straight-forward hue range
            if ((color.hue - distance) >= 0f && (color.hue + distance) <= 1f) {
                finalResult = resultWordSearch.where()
                    .greaterThanOrEqualTo("colors.hue", color.hue - distance)
                    .and()
                    .lessThanOrEqualTo("colors.hue", color.hue + distance)
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            } else { // Assume red range problem (0 <= Red <= 1 in this HSL model, but is really between orange and violet)
                finalResult = resultWordSearch.where().beginGroup()
                    .beginGroup()
                    .greaterThanOrEqualTo(
                        "colors.hue",
                        (color.hue - distance + 1) % 1
                    ).and()
                    .lessThanOrEqualTo("colors.hue", 1f)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .greaterThanOrEqualTo("colors.hue", 0f)
                    .and()
                    .lessThanOrEqualTo("colors.hue", (color.hue + distance) % 1)
                    .endGroup()
                    .endGroup()
                    .and()
                    .equalTo("colors.isBWColor", false)
                    .findAll()
            }
        }
        return finalResult
    }

    override fun addNewSet(setDbModel: SetDbModel): Completable {
        // This runs when addNewSet is called, not when the Completable is subscribed.
        setRequiredSyncStatus(setDbModel)
        return Completable.fromObservable<Boolean>(Observable.create<Boolean> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            var success: Boolean
            try {
                // copyToRealmOrUpdate inserts the set, or replaces the stored set that has the
                // same primary key.
                realm.executeTransaction({ addNewSetTransaction(realm, setDbModel, it) })
                success = true
            } catch (e: Exception) {
                success = false
            }
            if (success) {
                // Completable.fromObservable ignores this value and only waits for completion or
                // an error.
                emitter.onNext(success)
                emitter.onComplete()
            } else {
                // Any transaction failure is reported as a bare RuntimeException. The original
                // exception is not passed on.
                emitter.onError(RuntimeException())
            }
            realm.close()
        })
    }

    private fun addNewSetTransaction(realm: Realm, setDbModel: SetDbModel, it: Realm) {
        realm.copyToRealmOrUpdate(setDbModel)
    }

    override fun getSetByCode(code: String): Single<SetDbModel> {
        // The Single fails with NoSuchElementException when no set has this code.
        return Single.create<SetDbModel> { emitter ->
            val realm: Realm = Realm.getDefaultInstance()
            realm.executeTransaction({ getSetByCodeTransaction(realm, code, emitter, it) })
            realm.close()
        }
    }

    private fun getSetByCodeTransaction(
        realm: Realm,
        code: String,
        emitter: SingleEmitter<SetDbModel>,
        it: Realm
    ) {
        val result: SetDbModel? = realm.where(SetDbModel::class.java).equalTo("code", code).findFirst()
        result?.let { setDbModel ->
            emitter.onSuccess(realm.copyFromRealm(setDbModel))
            // Returning here keeps a found set from also emitting the error below.
            return@getSetByCodeTransaction
        }
        emitter.onError(NoSuchElementException())
    }
}
