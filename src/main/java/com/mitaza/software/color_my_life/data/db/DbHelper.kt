/*
 * Declares the reactive database contract for items, sets, projects, wishlist, categories, tags,
 * manufacturers, storage, colors and images, plus the data exchanged during sync. Queries return
 * Single or Observable and writes return Completable, so callers pick threads with schedulers,
 * while a few checks and counters return plain values. Sync pairs each getRequiredSync...Model
 * read, which yields a SyncModel for one entity type, with a sync... write that takes incoming
 * data, and image files have separate push and pull lists whose status is updated one code at a
 * time.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ColorSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.CompositeSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ItemSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ManufacturerSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ProjectSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SetSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.StorageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.TagSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.UserCategorySyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.WishlistSyncModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface DbHelper {

    /**
     * Every implementation inherits these defaults and cannot redeclare them, so a call with no
     * arguments passes null for both lists and false for onlyWithTag.
     */
    fun performItemSearch(
        searchTagList: List<String>? = null,
        colorList: List<ColorDbModel>? = null,
        onlyWithTag: Boolean = false
    ): Single<List<ItemDbModel>>

    fun getItemList(): Single<List<ItemDbModel>>
    fun getItemsSetList(itemList: Array<ItemDbModel>): Single<List<SetDbModel>>
    /**
     * shouldUpdateTime defaults to true, and the same flag with the same default appears on
     * addOrUpdateSetList.
     */
    fun addOrUpdateItem(itemDbModel: ItemDbModel, shouldUpdateTime: Boolean = true): Completable
    fun getItemByCode(code: String): Single<ItemDbModel>
    fun updateItemLikeLevel(itemDbModel: ItemDbModel, likeLevel: Int): Completable
    /**
     * getSetsOfCurrentItem and getSetItemList return Observable, so subscribers may receive more
     * than one list, while getItemsSetList returns a single Single result.
     */
    fun getSetsOfCurrentItem(code: String): Observable<List<SetDbModel>>
    fun updateSetsWithItem(itemDbModel: ItemDbModel, setList: MutableList<SetDbModel>): Completable
    fun deleteItem(itemDbModel: ItemDbModel): Completable
    /**
     * Like the other delete...List methods, this takes a nullable list of strings and completes or
     * errors once for the whole list.
     */
    fun deleteItemList(itemList: List<String>?): Completable
    /**
     * Returns a plain Int rather than an Rx type, so the count is produced synchronously on the
     * caller's thread.
     */
    fun getItemsCount() : Int

    fun getManufacturerList(): Single<List<ManufacturerDbModel>>
    fun deleteManufacturerList(manufacturerList: List<String>?): Completable

    fun getStorageList(): Single<List<StorageDbModel>>
    fun deleteStorageList(storageList: List<String>?): Completable

    fun getCategoryList(): Single<List<CategoryDbModel>>
    fun addInitialCategoryList(categoryList: List<CategoryDbModel>): Completable
    fun getCategoryByName(name: String): Single<CategoryDbModel>
    fun updateCategory(categoryDbModel: CategoryDbModel): Completable
    /**
     * isCategoryUsed and isItemInWishlist answer synchronously with a Boolean, unlike
     * isUsedObject, which returns a Single.
     */
    fun isCategoryUsed(categoryDbModel: CategoryDbModel): Boolean
    fun getAllTags(): Single<List<TagDbModel>>

    fun addInitialColorList(colorList: List<ColorDbModel>): Completable
    fun deleteColorList(colorList: List<String>?): Completable
    fun deleteImageList(imageList: List<String>?): Completable

    fun getWishList(): Single<List<ItemDbModel>>
    fun addItemToWishlist(itemCode: String): Completable
    fun deleteItemFromWishlist(itemCode: String): Completable
    fun isItemInWishlist(itemCode: String): Boolean
    fun getWishlistCodes(): Single<List<String>>
    /**
     * Mirrors performItemSearch with the same defaults but has no onlyWithTag flag.
     */
    fun performWishlistSearch(
        searchTagList: List<String>? = null,
        colorList: List<ColorDbModel>? = null
    ): Single<List<ItemDbModel>>

    fun getSetList(): Single<List<SetDbModel>>
    fun addNewSet(setDbModel: SetDbModel): Completable
    fun deleteSetList(setList: List<String>?): Completable
    fun getSetByCode(code: String): Single<SetDbModel>
    fun deleteSet(setDbModelCode: String): Completable
    fun renameSet(setDbModel: SetDbModel): Completable
    fun performSetSearch(searchTagList: List<String>? = null): Single<List<SetDbModel>>
    fun getSetItemList(code: String): Observable<List<ItemDbModel>>
    fun updateSetWithItems(itemList: MutableList<ItemDbModel>, setDbModel: SetDbModel): Completable
    fun addOrUpdateSetList(sets: List<SetDbModel>, shouldUpdateTime: Boolean = true): Completable

    /**
     * Only primaryList is required, and each filter list defaults to null, so callers can name
     * just the criteria they set.
     */
    fun applyFilter(
        primaryList: List<ItemDbModel>,
        filterCategoryList: List<String>? = null,
        filterManufacturerList: List<String>? = null,
        filterStorageList: List<String>? = null,
        filterQuantityList: List<QuantitySelectorType>? = null,
        filterColorList: List<ColorDbModel>? = null,
    ): Single<List<ItemDbModel>>

    /**
     * Unlike the list queries, these return Observable, so a subscriber may receive more than one
     * list for a single name.
     */
    fun performSearchMenuScan(name: String): Observable<List<SearchUiModel>>
    fun performTagSearchMenuScan(name: String): Observable<List<SearchUiModel>>

    fun addNewProject(projectDbModel: ProjectDbModel): Completable
    fun getAllProjects(): Single<List<ProjectDbModel>>
    fun deleteProject(code: String): Completable
    fun renameProject(projectDbModel: ProjectDbModel): Completable
    fun updateProject(project: ProjectDbModel): Completable

    fun getProjectByCode(code: String): Single<ProjectDbModel>
    fun updateProjects(projects: List<ProjectDbModel>): Completable
    /**
     * Takes the same tag and color defaults as the item search and returns projects instead.
     */
    fun performProjectSearch(
        searchTagList: List<String>? = null,
        colorList: List<ColorDbModel>? = null,
    ): Single<List<ProjectDbModel>>

    fun deleteProjectList(projectList: List<String>?): Completable
    fun deleteTagList(tagList: List<String>?): Completable
    /**
     * Returns a Single answer for one object identified by its DeletedObjectType and its code,
     * with an item code also supplied.
     */
    fun isUsedObject(
        checkedObjectType: DeletedObjectType,
        objectCode: String,
        itemCode: String
    ): Single<Boolean>

    fun getCurrentSyncVersion(): Int
    fun setCurrentSyncVersion(version: Int): Completable
    fun getRequiredSyncItemModel(): Observable<SyncModel<ItemSyncModel>>
    fun getRequiredSyncWishlistModel(): Observable<SyncModel<WishlistSyncModel>>
    fun getRequiredSyncUserCategoryModel(): Observable<SyncModel<UserCategorySyncModel>>
    fun getRequiredSyncSetModel(): Observable<SyncModel<SetSyncModel>>
    fun getRequiredSyncImageModel(): Observable<SyncModel<ImageSyncModel>>
    fun syncItemList(itemList: List<ItemSyncModel>?): Completable
    /**
     * syncWishlist and syncUserCategories take a whole nullable SyncModel, while the other sync...
     * writes take a nullable list.
     */
    fun syncWishlist(wishlistSyncModel: SyncModel<WishlistSyncModel>?): Completable
    fun syncUserCategories(userCategorySyncModel: SyncModel<UserCategorySyncModel>?): Completable
    fun syncSetList(setList: List<SetSyncModel>?): Completable
    fun syncImageList(imageList: List<ImageSyncModel>?): Completable
    /**
     * Updates sync status from a single CompositeSyncModel and completes once.
     */
    fun updateModelsSyncStatus(syncModel: CompositeSyncModel): Completable
    /**
     * Push and pull lists are read as lists of ImageDbModel, while their status updates take one
     * image code at a time.
     */
    fun getRequiredForPushList(): Observable<List<ImageDbModel>>
    fun getRequiredForPullList(): Observable<List<ImageDbModel>>
    fun updateImageModelPushStatus(code: String): Completable
    fun updateImageModelPullStatus(code: String): Completable
    fun makeAllImagesSyncRequired(): Completable
    fun getRequiredSyncColorModel(): Observable<SyncModel<ColorSyncModel>>
    fun syncColorList(colorList: List<ColorSyncModel>?): Completable
    fun syncManufacturerList(manufacturerList: List<ManufacturerSyncModel>?): Completable
    /**
     * syncCategories takes a nullable list of CategoryDbModel directly, not a sync model type like
     * its neighbours.
     */
    fun syncCategories(categorySyncModel: List<CategoryDbModel>?): Completable
    fun syncStorageList(storageList: List<StorageSyncModel>?): Completable
    fun syncTagList(tagList: List<TagSyncModel>?): Completable
    fun syncProjectList(projectList: List<ProjectSyncModel>?): Completable
    fun getRequiredSyncManufacturerModel(): Observable<SyncModel<ManufacturerSyncModel>>
    fun getRequiredSyncProjectModel(): Observable<SyncModel<ProjectSyncModel>>
    fun getRequiredSyncStorageModel(): Observable<SyncModel<StorageSyncModel>>
    fun getRequiredSyncTagModel(): Observable<SyncModel<TagSyncModel>>
}
