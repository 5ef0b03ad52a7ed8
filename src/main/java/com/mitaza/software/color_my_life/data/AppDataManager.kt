/*
 * Implements DataManager by forwarding every call, unchanged, to one of three injected helpers:
 * NetworkHelper for server requests, SharedPrefHelper for stored preferences and DbHelper for the
 * local database. No method here adds logic, caching, threading, null checks or error handling.
 * Whatever the helper returns reaches the caller as is, whether a Retrofit Call, an RxJava Single,
 * Completable or Observable, or a plain value. The helpers share no state through this class, so
 * the caller must keep any needed order between steps, such as storing a token after login or a
 * version after a sync.
 */
package com.mitaza.software.color_my_life.data

import com.mitaza.software.color_my_life.data.db.DbHelper
import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.network.NetworkHelper
import com.mitaza.software.color_my_life.data.network.request.auth.ForgotPasswordRequest
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.request.auth.RegisterRequest
import com.mitaza.software.color_my_life.data.network.request.auth.UpdateUserDataRequest
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeRequest
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeSearchRequest
import com.mitaza.software.color_my_life.data.network.request.browse.CategoryListRequest
import com.mitaza.software.color_my_life.data.network.request.browse.ManufacturerListRequest
import com.mitaza.software.color_my_life.data.network.request.subscription.SubscriptionRequest
import com.mitaza.software.color_my_life.data.network.request.sync.ImagePushRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PullRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PushRequest
import com.mitaza.software.color_my_life.data.network.response.auth.LoginResponse
import com.mitaza.software.color_my_life.data.network.response.auth.RegisterResponse
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.network.response.barcode.BarcodeResponse
import com.mitaza.software.color_my_life.data.network.response.browse.CategoryListResponse
import com.mitaza.software.color_my_life.data.network.response.browse.ManufacturerListResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.sync.ImagePushResponse
import com.mitaza.software.color_my_life.data.network.response.sync.PushResponse
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper
import com.mitaza.software.color_my_life.ui.enums.BrowseSearchType
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.enums.QuantitySelectorType
import com.mitaza.software.color_my_life.ui.enums.RVStates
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

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(
        private val mNetworkHelper: NetworkHelper,
        private val mSharedPrefHelper: SharedPrefHelper,
        private val mDbHelper: DbHelper
) : DataManager {

    /**
     * The Retrofit Call is returned without being run. The request goes out only when the caller
     * invokes execute() or enqueue(), and a Call can run only once, so a retry needs clone(). Both
     * report methods hand back a raw ResponseBody, which the caller must read and close.
     */
    override fun getInventoryReport(): Call<ResponseBody> = mNetworkHelper.getInventoryReport()

    override fun getCSVInventoryReport(): Call<ResponseBody> = mNetworkHelper.getCSVInventoryReport()

    /**
     * Fetching the subscription from the server does not update the value that
     * getSubscriptionStatus reads. A caller that wants the local copy refreshed must pass the
     * result to setSubscriptionStatus itself.
     */
    override fun getUserSubscriptionFromServer(): Single<SubscriptionResponse> = mNetworkHelper.getUserSubscriptionFromServer()

    override fun setUserSubscriptionToServer(subscriptionRequest: SubscriptionRequest): Completable = mNetworkHelper.setUserSubscriptionToServer(subscriptionRequest)

    /**
     * No return type is written here, so Kotlin infers it from NetworkHelper.updatedImages. If
     * that helper's signature changes, this override must still match DataManager.
     */
    override fun updatedImages(flag: Boolean) = mNetworkHelper.updatedImages(flag)

    override fun subscribeToUpdatesSubject(): Observable<Boolean> = mNetworkHelper.subscribeToUpdatesSubject()

    /**
     * This reads synchronously from SharedPrefHelper, unlike the server call above. It reflects
     * only what a caller last stored through setSubscriptionStatus.
     */
    override fun getSubscriptionStatus(): SubscriptionResponse = mSharedPrefHelper.getSubscriptionStatus()

    override fun setSubscriptionStatus(state: SubscriptionResponse) = mSharedPrefHelper.setSubscriptionStatus(state)

    override fun setGoogleSubscriptionResponse(state: PurchaseResponse) = mSharedPrefHelper.setGoogleSubscriptionResponse(state)

    override fun getGoogleSubscriptionResponse(): PurchaseResponse? = mSharedPrefHelper.getGoogleSubscriptionResponse()

    /**
     * Login and register only return the server response. Nothing here stores the token, id or
     * user data, so the caller must follow up with setUserToken, setUserId or setUserData.
     */
    override fun login(loginRequest: LoginRequest): Single<LoginResponse> = mNetworkHelper.login(loginRequest)

    override fun logout(): Completable = mNetworkHelper.logout()

    override fun deleteAccount(password: String): Completable = mNetworkHelper.deleteAccount(password)

    override fun register(registerRequest: RegisterRequest): Single<RegisterResponse> = mNetworkHelper.register(registerRequest)

    override fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Completable = mNetworkHelper.forgotPassword(forgotPasswordRequest)

    /**
     * This overload takes a request and goes to the network. The parameterless getCategoryList
     * further down reads the local database. Kotlin chooses by argument list, so dropping the
     * argument silently switches the source. getManufacturerList has the same pair.
     */
    override fun getCategoryList(categoryListRequest: CategoryListRequest): Single<CategoryListResponse> = mNetworkHelper.getCategoryList(categoryListRequest)

    override fun getManufacturerList(manufacturerListRequest: ManufacturerListRequest): Single<ManufacturerListResponse> = mNetworkHelper.getManufacturerList(manufacturerListRequest)

    /**
     * Both barcode lookups resolve to a list, so one code can match zero, one or several items. An
     * empty list passes through unchanged.
     */
    override fun getItemsFromBarcode(barcodeRequest: BarcodeRequest): Single<List<BarcodeResponse>> = mNetworkHelper.getItemsFromBarcode(barcodeRequest)

    override fun getItemsFromBarcodeSearch(barcodeSearchRequest: BarcodeSearchRequest): Single<List<BarcodeResponse>> = mNetworkHelper.getItemsFromBarcodeSearch(barcodeSearchRequest)

    override fun getUserInfo(): Single<UserInfoResponse> = mNetworkHelper.getUserInfo()

    override fun changeUserData(updateUserDataRequest: UpdateUserDataRequest): Completable = mNetworkHelper.changeUserData(updateUserDataRequest)

    /**
     * Pull returns a raw ResponseBody that the caller must parse and close. Push returns a typed
     * PushResponse, so the two directions of a sync are handled differently by the caller.
     */
    override fun getActualData(pullRequest: PullRequest): Call<ResponseBody> = mNetworkHelper.getActualData(pullRequest)

    override fun setActualData(pushRequest: PushRequest): Call<PushResponse> = mNetworkHelper.setActualData(pushRequest)

    /**
     * Saving and backing up an image take the same ImagePushRequest and response type. Only the
     * NetworkHelper method called differs.
     */
    override fun saveImageToServer(imagePushRequest: ImagePushRequest): Call<ImagePushResponse> = mNetworkHelper.saveImageToServer(imagePushRequest)

    override fun backUpImageToServer(imagePushRequest: ImagePushRequest): Call<ImagePushResponse> = mNetworkHelper.backUpImageToServer(imagePushRequest)

    /**
     * This is the only network method here that wraps its result in Response. The caller can
     * therefore check the status code and headers as well as the body.
     */
    override fun getImageFromServer(imageUrl: String): Single<Response<ResponseBody>> = mNetworkHelper.getImageFromServer(imageUrl)

    /**
     * This clears only SharedPrefHelper state. Database rows and server data are left as they
     * were.
     */
    override fun clearSharedPreferences() = mSharedPrefHelper.clearSharedPreferences()

    override fun setUserToken(token: String) = mSharedPrefHelper.setUserToken(token)

    override fun getUserToken(): String = mSharedPrefHelper.getUserToken()

    override fun setUserPassword(password: String) = mSharedPrefHelper.setUserPassword(password)

    override fun getUserPassword(): String = mSharedPrefHelper.getUserPassword()

    override fun isUserLoggedIn(): Boolean = mSharedPrefHelper.isUserLoggedIn()

    /**
     * The RV state setters take an RVStates value, but the getters below return Int. Callers must
     * map the Int back themselves, and the mapping is defined in SharedPrefHelper.
     */
    override fun setBrowseRVState(state: RVStates) = mSharedPrefHelper.setBrowseRVState(state)

    override fun setSetRVState(state: RVStates) = mSharedPrefHelper.setSetRVState(state)

    override fun getBrowseRVState(): Int = mSharedPrefHelper.getBrowseRVState()

    override fun getSetRVState(): Int = mSharedPrefHelper.getSetRVState()

    /**
     * The sort type goes in as BrowseSearchType and comes back as String. A comparison must use
     * whatever string form SharedPrefHelper stores.
     */
    override fun setBrowseSortType(type: BrowseSearchType) = mSharedPrefHelper.setBrowseSortType(type)

    override fun getBrowseSortType(): String = mSharedPrefHelper.getBrowseSortType()

    override fun setBrowseFragmentTooltipEnabled(isEnabled: Boolean) = mSharedPrefHelper.setBrowseFragmentTooltipEnabled(isEnabled)

    override fun isBrowseFragmentTooltipEnabled(): Boolean = mSharedPrefHelper.isBrowseFragmentTooltipEnabled()

    /**
     * A null list is accepted and forwarded. getSearchHistory is still declared non-null, so the
     * caller never receives null from it.
     */
    override fun setSearchHistory(searchList: List<SearchUiModel>?) = mSharedPrefHelper.setSearchHistory(searchList)

    override fun getSearchHistory(): List<SearchUiModel> = mSharedPrefHelper.getSearchHistory()

    override fun clearSearchHistory() = mSharedPrefHelper.clearSearchHistory()

    /**
     * This stores a UserInfoResponse locally. getUserInfo fetches a fresh one from the server, and
     * this class does not link the two, so the caller decides when to persist.
     */
    override fun setUserData(userInfoResponse: UserInfoResponse) = mSharedPrefHelper.setUserData(userInfoResponse)

    override fun getUserData(): UserInfoResponse = mSharedPrefHelper.getUserData()

    override fun setWishListRVState(state: RVStates) = mSharedPrefHelper.setWishListRVState(state)

    override fun getWishListRVState(): Int = mSharedPrefHelper.getWishListRVState()

    override fun isProjectFragmentTooltipEnabled(): Boolean = mSharedPrefHelper.isProjectFragmentTooltipEnabled()

    override fun setProjectFragmentTooltipEnabled(isEnabled: Boolean) = mSharedPrefHelper.setProjectFragmentTooltipEnabled(isEnabled)

    /**
     * The user id and the logs flag are both kept as plain Int values in preferences.
     */
    override fun setUserId(id: Int) = mSharedPrefHelper.setUserId(id)

    override fun getUserId(): Int = mSharedPrefHelper.getUserId()

    override fun setUserLogsOn(logs_on: Int) = mSharedPrefHelper.setUserLogsOn(logs_on)

    override fun getUserLogsOn(): Int = mSharedPrefHelper.getUserLogsOn()

    /**
     * The pull and push code lists go through separate methods on SharedPrefHelper. The all-images
     * flag at setAllImagesForPush is a preference, separate from makeAllImagesSyncRequired, which
     * goes to the database.
     */
    override fun setImageCodesForPull(codesForPull: List<String>) = mSharedPrefHelper.setImageCodesForPull(codesForPull)

    override fun getImageCodesForPull(): List<String> = mSharedPrefHelper.getImageCodesForPull()

    override fun setImageCodesForPush(codesForPush: List<String>) = mSharedPrefHelper.setImageCodesForPush(codesForPush)

    override fun getImageCodesForPush(): List<String> = mSharedPrefHelper.getImageCodesForPush()

    override fun setAllImagesForPush(flag: Boolean) = mSharedPrefHelper.setAllImagesForPush(flag)

    override fun getAllImagesForPush(): Boolean = mSharedPrefHelper.getAllImagesForPush()

    /**
     * Map from image code to an Int, stored and read back through SharedPrefHelper. The getter
     * returns a mutable map, so callers may cast and edit it before writing it back with this setter.
     */
    override fun setFailedImages(failedCodes: Map<String, Int>) = mSharedPrefHelper.setFailedImages(failedCodes)

    override fun getFailedImages(): Map<String, Int> = mSharedPrefHelper.getFailedImages()

    /**
     * The nullable Long means the caller must handle a missing date before comparing it with a
     * current time.
     */
    override fun getTrialModePopupShowDate(): Long? = mSharedPrefHelper.getTrialModePopupShowDate()

    override fun setTrialModePopupShowDate(date: Long) = mSharedPrefHelper.setTrialModePopupShowDate(date)

    /**
     * shouldUpdateTime is passed through untouched. Whether a timestamp changes is decided
     * entirely in DbHelper, and addOrUpdateSetList does the same for sets.
     */
    override fun addOrUpdateItem(itemDbModel: ItemDbModel, shouldUpdateTime: Boolean): Completable = mDbHelper.addOrUpdateItem(itemDbModel, shouldUpdateTime)

    override fun getItemList(): Single<List<ItemDbModel>> = mDbHelper.getItemList()

    override fun addNewSet(setDbModel: SetDbModel): Completable = mDbHelper.addNewSet(setDbModel)

    override fun getSetByCode(code: String): Single<SetDbModel> = mDbHelper.getSetByCode(code)

    override fun getSetList(): Single<List<SetDbModel>> = mDbHelper.getSetList()

    /**
     * This one takes an Array rather than a List, so List callers must convert with
     * toTypedArray().
     */
    override fun getItemsSetList(itemList: Array<ItemDbModel>): Single<List<SetDbModel>> = mDbHelper.getItemsSetList(itemList)

    override fun deleteItem(itemDbModel: ItemDbModel): Completable = mDbHelper.deleteItem(itemDbModel)

    /**
     * The return type is Observable rather than Single, so it may emit more than once. Subscribers
     * should dispose when done, and getSetsOfCurrentItem below works the same way.
     */
    override fun getSetItemList(code: String): Observable<List<ItemDbModel>> = mDbHelper.getSetItemList(code)

    /**
     * This adds one item to many sets. updateSetWithItems below adds many items to one set, with
     * the parameter order reversed. Both take MutableList, so a read-only List needs
     * toMutableList().
     */
    override fun updateSetsWithItem(itemDbModel: ItemDbModel, setList: MutableList<SetDbModel>): Completable = mDbHelper.updateSetsWithItem(itemDbModel, setList)

    override fun updateSetWithItems(itemList: MutableList<ItemDbModel>, setDbModel: SetDbModel): Completable = mDbHelper.updateSetWithItems(itemList, setDbModel)

    override fun getStorageList(): Single<List<StorageDbModel>> = mDbHelper.getStorageList()

    override fun getManufacturerList(): Single<List<ManufacturerDbModel>> = mDbHelper.getManufacturerList()

    override fun getCategoryList(): Single<List<CategoryDbModel>> = mDbHelper.getCategoryList()

    override fun getSetsOfCurrentItem(code: String): Observable<List<SetDbModel>> = mDbHelper.getSetsOfCurrentItem(code)

    override fun deleteSet(setDbModelCode: String): Completable = mDbHelper.deleteSet(setDbModelCode)

    override fun renameSet(setDbModel: SetDbModel): Completable = mDbHelper.renameSet(setDbModel)

    override fun addNewProject(projectDbModel: ProjectDbModel): Completable = mDbHelper.addNewProject(projectDbModel)

    override fun getAllProjects(): Single<List<ProjectDbModel>> = mDbHelper.getAllProjects()

    override fun getProjectByCode(code: String): Single<ProjectDbModel> = mDbHelper.getProjectByCode(code)

    override fun updateProject(project: ProjectDbModel): Completable = mDbHelper.updateProject(project)

    override fun deleteProject(code: String): Completable = mDbHelper.deleteProject(code)

    override fun renameProject(projectDbModel: ProjectDbModel): Completable = mDbHelper.renameProject(projectDbModel)

    override fun getItemByCode(code: String): Single<ItemDbModel> = mDbHelper.getItemByCode(code)

    override fun updateProjects(projects: List<ProjectDbModel>): Completable = mDbHelper.updateProjects(projects)

    override fun addInitialColorList(colorList: List<ColorDbModel>): Completable = mDbHelper.addInitialColorList(colorList)

    override fun performSearchMenuScan(name: String): Observable<List<SearchUiModel>> = mDbHelper.performSearchMenuScan(name)

    override fun performTagSearchMenuScan(name: String): Observable<List<SearchUiModel>> = mDbHelper.performTagSearchMenuScan(name)

    /**
     * Both search lists may be null and are forwarded as they are. onlyWithTag is the only
     * non-null filter flag.
     */
    override fun performItemSearch(searchTagList: List<String>?, colorList: List<ColorDbModel>?, onlyWithTag: Boolean): Single<List<ItemDbModel>> = mDbHelper.performItemSearch(searchTagList, colorList, onlyWithTag)

    override fun performSetSearch(searchTagList: List<String>?): Single<List<SetDbModel>> = mDbHelper.performSetSearch(searchTagList)

    /**
     * The object type, object code and item code go to DbHelper in this order. The two codes are
     * both String, so swapping them compiles but queries the wrong thing.
     */
    override fun isUsedObject(checkedObjectType: DeletedObjectType, objectCode: String, itemCode: String): Single<Boolean> = mDbHelper.isUsedObject(checkedObjectType, objectCode, itemCode)

    /**
     * Five filter lists follow primaryList in a fixed order, and three of them are List<String>?.
     * A mix-up between category, manufacturer and storage compiles without error, so keep the
     * order matching DbHelper.
     */
    override fun applyFilter(primaryList: List<ItemDbModel>, filterCategoryList: List<String>?, filterManufacturerList: List<String>?, filterStorageList: List<String>?, filterQuantityList: List<QuantitySelectorType>?, filterColorList: List<ColorDbModel>?): Single<List<ItemDbModel>> = mDbHelper.applyFilter(primaryList, filterCategoryList, filterManufacturerList, filterStorageList, filterQuantityList, filterColorList)

    override fun getWishList(): Single<List<ItemDbModel>> = mDbHelper.getWishList()

    override fun addOrUpdateSetList(sets: List<SetDbModel>, shouldUpdateTime: Boolean): Completable = mDbHelper.addOrUpdateSetList(sets, shouldUpdateTime)

    override fun updateItemLikeLevel(itemDbModel: ItemDbModel, likeLevel: Int): Completable = mDbHelper.updateItemLikeLevel(itemDbModel, likeLevel)

    override fun addInitialCategoryList(categoryList: List<CategoryDbModel>): Completable = mDbHelper.addInitialCategoryList(categoryList)

    /**
     * This returns a plain Boolean, so DbHelper's check runs on the calling thread.
     */
    override fun isCategoryUsed(categoryDbModel: CategoryDbModel): Boolean = mDbHelper.isCategoryUsed(categoryDbModel)

    override fun updateCategory(categoryDbModel: CategoryDbModel): Completable = mDbHelper.updateCategory(categoryDbModel)

    override fun performProjectSearch(searchTagList: List<String>?, colorList: List<ColorDbModel>?): Single<List<ProjectDbModel>>  = mDbHelper.performProjectSearch(searchTagList, colorList)

    override fun performWishlistSearch(searchTagList: List<String>?, colorList: List<ColorDbModel>?): Single<List<ItemDbModel>>  = mDbHelper.performWishlistSearch(searchTagList, colorList)

    override fun getCategoryByName(name: String): Single<CategoryDbModel> = mDbHelper.getCategoryByName(name)

    /**
     * The sync* and delete* methods below forward nullable lists with no null check of their own.
     * DbHelper alone decides what a null or empty list does.
     */
    override fun syncColorList(colorList: List<ColorSyncModel>?): Completable = mDbHelper.syncColorList(colorList)

    override fun syncImageList(imageList: List<ImageSyncModel>?): Completable = mDbHelper.syncImageList(imageList)

    override fun syncStorageList(storageList: List<StorageSyncModel>?): Completable = mDbHelper.syncStorageList(storageList)

    override fun syncManufacturerList(manufacturerList: List<ManufacturerSyncModel>?): Completable = mDbHelper.syncManufacturerList(manufacturerList)

    override fun syncTagList(tagList: List<TagSyncModel>?): Completable = mDbHelper.syncTagList(tagList)

    override fun syncItemList(itemList: List<ItemSyncModel>?): Completable = mDbHelper.syncItemList(itemList)

    override fun syncSetList(setList: List<SetSyncModel>?): Completable = mDbHelper.syncSetList(setList)

    override fun syncProjectList(projectList: List<ProjectSyncModel>?): Completable = mDbHelper.syncProjectList(projectList)

    override fun deleteProjectList(projectList: List<String>?): Completable = mDbHelper.deleteProjectList(projectList)

    override fun deleteSetList(setList: List<String>?): Completable = mDbHelper.deleteSetList(setList)

    override fun deleteItemList(itemList: List<String>?): Completable = mDbHelper.deleteItemList(itemList)

    override fun deleteTagList(tagList: List<String>?): Completable = mDbHelper.deleteTagList(tagList)

    override fun deleteManufacturerList(manufacturerList: List<String>?): Completable = mDbHelper.deleteManufacturerList(manufacturerList)

    override fun deleteStorageList(storageList: List<String>?): Completable = mDbHelper.deleteStorageList(storageList)

    override fun deleteColorList(colorList: List<String>?): Completable = mDbHelper.deleteColorList(colorList)

    override fun deleteImageList(imageList: List<String>?): Completable = mDbHelper.deleteImageList(imageList)

    /**
     * Reading the sync version is synchronous, while writing it returns a Completable. Read the
     * version back only after that Completable completes.
     */
    override fun getCurrentSyncVersion(): Int = mDbHelper.getCurrentSyncVersion()

    override fun setCurrentSyncVersion(version: Int): Completable = mDbHelper.setCurrentSyncVersion(version)

    /**
     * User categories arrive wrapped in a SyncModel. syncCategories takes a plain
     * List<CategoryDbModel>, so the two paths need different inputs.
     */
    override fun syncUserCategories(userCategorySyncModel: SyncModel<UserCategorySyncModel>?): Completable = mDbHelper.syncUserCategories(userCategorySyncModel)

    override fun syncCategories(categorySyncModel: List<CategoryDbModel>?): Completable = mDbHelper.syncCategories(categorySyncModel)

    override fun getAllTags(): Single<List<TagDbModel>> = mDbHelper.getAllTags()

    override fun getWishlistCodes(): Single<List<String>> = mDbHelper.getWishlistCodes()

    override fun syncWishlist(wishlistSyncModel: SyncModel<WishlistSyncModel>?): Completable = mDbHelper.syncWishlist(wishlistSyncModel)

    override fun addItemToWishlist(itemCode: String): Completable = mDbHelper.addItemToWishlist(itemCode)

    override fun deleteItemFromWishlist(itemCode: String): Completable = mDbHelper.deleteItemFromWishlist(itemCode)

    /**
     * This is a synchronous Boolean, like isCategoryUsed, so it runs on the caller's thread.
     */
    override fun isItemInWishlist(itemCode: String): Boolean = mDbHelper.isItemInWishlist(itemCode)

    /**
     * Each getRequiredSync*Model method returns an Observable of SyncModel from DbHelper, one per
     * entity type. They can be combined, and updateModelsSyncStatus takes a CompositeSyncModel.
     */
    override fun getRequiredSyncColorModel(): Observable<SyncModel<ColorSyncModel>> = mDbHelper.getRequiredSyncColorModel()

    override fun getRequiredSyncImageModel(): Observable<SyncModel<ImageSyncModel>> = mDbHelper.getRequiredSyncImageModel()

    /**
     * The push and pull image lists are both read from DbHelper as ImageDbModel lists. The code
     * lists in preferences are handled separately through SharedPrefHelper.
     */
    override fun getRequiredForPushList(): Observable<List<ImageDbModel>> = mDbHelper.getRequiredForPushList()

    override fun getRequiredForPullList(): Observable<List<ImageDbModel>> = mDbHelper.getRequiredForPullList()

    override fun getRequiredSyncItemModel(): Observable<SyncModel<ItemSyncModel>> = mDbHelper.getRequiredSyncItemModel()

    override fun getRequiredSyncManufacturerModel(): Observable<SyncModel<ManufacturerSyncModel>> = mDbHelper.getRequiredSyncManufacturerModel()

    override fun getRequiredSyncProjectModel(): Observable<SyncModel<ProjectSyncModel>> = mDbHelper.getRequiredSyncProjectModel()

    override fun getRequiredSyncSetModel(): Observable<SyncModel<SetSyncModel>> = mDbHelper.getRequiredSyncSetModel()

    override fun getRequiredSyncStorageModel(): Observable<SyncModel<StorageSyncModel>> = mDbHelper.getRequiredSyncStorageModel()

    override fun getRequiredSyncTagModel(): Observable<SyncModel<TagSyncModel>> = mDbHelper.getRequiredSyncTagModel()

    override fun getRequiredSyncUserCategoryModel(): Observable<SyncModel<UserCategorySyncModel>> = mDbHelper.getRequiredSyncUserCategoryModel()

    override fun getRequiredSyncWishlistModel(): Observable<SyncModel<WishlistSyncModel>> = mDbHelper.getRequiredSyncWishlistModel()

    /**
     * This takes one CompositeSyncModel covering several entity types at once. Images are marked
     * one code at a time through the two methods below.
     */
    override fun updateModelsSyncStatus(syncModel: CompositeSyncModel): Completable = mDbHelper.updateModelsSyncStatus(syncModel)

    override fun updateImageModelPushStatus(code: String): Completable = mDbHelper.updateImageModelPushStatus(code)

    override fun updateImageModelPullStatus(code: String): Completable = mDbHelper.updateImageModelPullStatus(code)

    override fun makeAllImagesSyncRequired(): Completable = mDbHelper.makeAllImagesSyncRequired()

    /**
     * The item count comes back synchronously as an Int, so DbHelper's work runs on the calling
     * thread.
     */
    override fun getItemsCount(): Int = mDbHelper.getItemsCount()

}
