/*
 * Runs a background sync loop on a fixed 30-second timer. On each tick, for a logged-in user whose
 * database is ready, it refreshes user info and categories, then pulls server changes and pushes
 * local ones. A pull downloads an archive, unpacks it, reads per-type JSON files into a
 * CompositeSyncModel, and applies deletions and updates through DataManager; it then stores the
 * new sync version and chains a push. A push gathers records that need syncing, writes them as
 * JSON into the staging folder, zips and uploads them, and then marks them synced. The
 * isPullInProcess, isPushInProcess and unzipDisposable fields keep overlapping ticks from starting
 * a second pull or push. Sentry capture happens only when sentryLoggingLevel is 1.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.network.model.toCategoryUiModel
import com.mitaza.software.color_my_life.data.network.request.browse.CategoryListRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PullRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PushRequest
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.network.response.sync.PushResponse
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.enums.CMLLog
import com.mitaza.software.color_my_life.ui.model.toCategoryDbModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ColorSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.CompositeSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel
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
import com.mitaza.software.color_my_life.util.exception.InvalidSyncStateException
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User
import java.io.File
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * File names of the per-type JSON files in the pulled and pushed archives. syncPullData and
 * addJsonFilesToTmpFolder spell the same names as literals, so a rename must change both places.
 */
const val VERSION_JSON = "version.json"
const val MANUFACTURERS_JSON = "manufacturers.json"
const val CATEGORIES_JSON = "categories.json"
const val COLORS_JSON = "colors.json"
const val ITEMS_JSON = "items.json"
const val IMAGES_JSON = "images.json"
const val SETS_JSON = "sets.json"
const val PROJECTS_JSON = "projects.json"
const val STORAGES_JSON = "storages.json"
const val WISHLISTS_JSON = "wishlists.json"
const val TAGS_JSON = "tags.json"
const val USER_CATEGORY_JSON = "user_category.json"

/**
 * Timer period: 30000 ms is 30 seconds between tick starts.
 */
private const val SYNC_INTERVAL_MILLIS = 30000L


class SyncService : Service() {

    /**
     * Injected fields are filled in init, during construction, so they can be used in the init
     * block itself.
     */
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var presenter: SyncPresenter

    @Inject
    lateinit var imagesSyncManager: ImagesSyncManager

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    /**
     * Raised when startPulling subscribes and lowered by pullData's finishing paths.
     */
    var isPullInProcess = false

    /**
     * Set on subscribe and cleared in doFinally of pushData; pushData reads it to skip a second
     * concurrent push.
     */
    private var isPushInProcess = false

    /**
     * Acts as the pull lock. While it is null or disposed, no pull is running. pullData sets it to
     * Disposables.empty() to claim the lock and disposes it to release it.
     */
    private var unzipDisposable: Disposable? = null

    /**
     * Created once in onStartCommand and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Collects the subscriptions started by the timer task and by startPulling, so onDestroy can
     * dispose them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Copied from the user info's logs_on field; only the value 1 turns on Sentry capture. It
     * starts at 0, so nothing is sent before the first user info response arrives.
     */
    var sentryLoggingLevel: Int = 0

    /**
     * Injection has to come first because dataManager is read right after it to tag Sentry events
     * with the user id.
     */
    init {
        CmlApp.mainComponent.inject(this)

        val user = User()
        user.id = dataManager.getUserId().toString()
        Sentry.setUser(user)
        Sentry.setLevel(SentryLevel.DEBUG)
        Sentry.setExtra("app version ", "1.6.9")
        Sentry.setExtra("base_URL", "https://api.sync.example/")
    }


    /**
     * The timer is created only when none exists, so repeated start commands do not stack timers.
     * The first tick runs after 1 ms. START_NOT_STICKY means the system does not recreate the
     * service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // sync runs every 30 seconds
        if (timer == null) timer = Timer().apply { scheduleAtFixedRate(task, 1L, SYNC_INTERVAL_MILLIS) }
        Timber.i("Sync service started")
        return START_NOT_STICKY
    }

    /**
     * A single TimerTask runs on the Timer's own thread. It starts two independent chains: a user
     * info refresh, and a category sync that leads into the pull. The pull waits only for the
     * category chain.
     */
    private val task = object : TimerTask() {
        override fun run() {
            if (dataManager.isUserLoggedIn() && CmlApp.isRealmInitialized) {
                val disposable = dataManager.getUserInfo().subscribe(
                    { userInfoResponse ->
                        //save only the name and email of the fetched user info
                        dataManager.setUserData(
                            UserInfoResponse(name = userInfoResponse.name, email = userInfoResponse.email)
                        )
                        // The images manager gets the same level so its own Sentry reporting
                        // follows the server setting.
                        sentryLoggingLevel = userInfoResponse.logs_on
                        imagesSyncManager.sentryLoggingLevel = userInfoResponse.logs_on
                    },
                    { error ->
                        presenter.processingError(error)
                    })
                compositeDisposable.add(disposable)
                Timber.d("sentry logging level $sentryLoggingLevel")
                // Categories from the server are converted to UI models and then to DB models
                // before syncCategories stores them; startPulling runs only if that completes.
                val categories = dataManager.getCategoryList(CategoryListRequest(null))
                categories.flatMapCompletable { response ->
                    dataManager.syncCategories(response.categories.map { it.toCategoryUiModel().toCategoryDbModel() })
                }.subscribe(
                    { startPulling() },
                    { presenter.processingError(it) }
                ).apply { compositeDisposable.add(this) }
            }
        }
    }

    /**
     * Cancels the task and the timer so no new tick starts, then disposes the running
     * subscriptions.
     */
    override fun onDestroy() {
        task.cancel()
        timer?.cancel()
        compositeDisposable.dispose()
        Timber.i("Sync service destroyed")
        super.onDestroy()
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Runs only for a subscription that is not free and is valid. Images are pulled first, then
     * data. pullData yields a Maybe of the next Completable: an empty Maybe (pull locked, or a
     * non-352 failure) completes at once, and a value is subscribed in turn.
     */
    private fun startPulling() {
        if (subscriptionManager.getSubscriptionStatusFromSharedPref().isSubscriptionNotFreeAndValid()) {
            imagesSyncManager.pullImages().subscribeOn(Schedulers.io())
                .concatWith(
                    pullData().flatMapCompletable { it }
                )
                .doOnSubscribe { isPullInProcess = true }
                .subscribe(
                    {
                        Timber.i("pull data completed")
                    },
                    { error ->
                        if (error !is InvalidSyncStateException && sentryLoggingLevel == 1) {
                            Sentry.withScope { scope ->
                                scope.setExtra("message", error.message.toString())
                                Sentry.captureMessage(CMLLog.PULLING_ERROR.message)
                            }
                        }
                        if (error !is InvalidSyncStateException) presenter.processingError(error)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Does not apply anything itself. It emits the Completable to run next, completes empty when
     * there is nothing to do, or signals an error on a network failure.
     */
    private fun pullData(): Maybe<Completable> {
        return Maybe.create { emitter ->
            if (unzipDisposable == null || unzipDisposable?.isDisposed == true) {
                unzipDisposable = Disposables.empty()
                if (sentryLoggingLevel == 1) {
                    Sentry.withScope { scope ->
                        scope.setExtra("sync version", dataManager.getCurrentSyncVersion().toString())
                        Sentry.captureMessage(CMLLog.START_PULLING.message)
                    }
                }
                // Asks for the data newer than the stored sync version and identifies the device
                // by its ANDROID_ID.
                dataManager.getActualData(
                    PullRequest(
                        version = dataManager.getCurrentSyncVersion().toString(),
                        deviceToken = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    )
                )
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            if (response.isSuccessful) {
                                // Archive size is the body's contentLength in bytes over
                                // 1024*1024; for example, 5242880 bytes is reported as 5.000 MB.
                                if (sentryLoggingLevel == 1) {
                                    Sentry.withScope { scope ->

                                        scope.setExtra(
                                            "archive size",
                                            String.format(
                                                "%.3f MB",
                                                (response.body()?.contentLength() ?: 0) / (1024 * 1024).toDouble()
                                            )
                                        )
                                        scope.setExtra("sync version", dataManager.getCurrentSyncVersion().toString())
                                        scope.setExtra("message", "")
                                        Sentry.captureMessage(CMLLog.PULLING_SUCCESS.message)
                                    }
                                }
                                // concat keeps the order: the archive is saved before unzip reads
                                // it, and syncPullData runs only after both have finished on an io
                                // thread.
                                val pullingCompletable = Completable.concat(
                                    listOf(
                                        saveZipData(applicationContext, response),
                                        unzip(applicationContext)
                                    )
                                ).subscribeOn(Schedulers.io()).andThen(syncPullData())
                                // The Completable is handed out unsubscribed, so the flag and the
                                // lock are released in doFinally only once the caller runs it to
                                // its end, error, or disposal.
                                emitter.onSuccess(pullingCompletable
                                    .doOnError { error ->
                                        if (sentryLoggingLevel == 1) {
                                            Sentry.withScope { scope ->
                                                scope.setExtra("message", error.message.toString())
                                                Sentry.captureMessage(CMLLog.PULLING_ERROR.message)
                                            }
                                        }
                                    }
                                    .doFinally {
                                        isPullInProcess = false
                                        unzipDisposable?.dispose()
                                    })
                            } else {
                                // Status 352 carries no archive to apply. The lock is released and
                                // the push task is emitted instead, so local changes still go up.
                                if (response.raw().code() == 352) {
                                    if (sentryLoggingLevel == 1) {
                                        Sentry.withScope { scope ->
                                            scope.setExtra(
                                                "archive size",
                                                String.format(
                                                    "%.3f",
                                                    (response.body()?.contentLength() ?: 0) / (1024 * 1024).toDouble()
                                                )
                                            )
                                            scope.setExtra("sync version", dataManager.getCurrentSyncVersion().toString())
                                            scope.setExtra("message", getString(R.string.pull_denied_message_actual_data))
                                            Sentry.captureMessage(CMLLog.PULLING_SUCCESS.message)
                                        }
                                    }
                                    Timber.i(getString(R.string.pull_denied_message_actual_data))
                                    isPullInProcess = false
                                    unzipDisposable?.dispose()
                                    emitter.onSuccess(runPushTask())
                                } else {
                                    // Any other unsuccessful status releases the lock and
                                    // completes the Maybe empty, so startPulling finishes without
                                    // an error.
                                    unzipDisposable?.dispose()
                                    emitter.onComplete()
                                }
                            }
                        }

                        // A transport failure releases the lock and passes the Throwable to
                        // startPulling's error handler.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            isPullInProcess = false
                            unzipDisposable?.dispose()
                            emitter.onError(t)
                        }

                    })
            } else {
                // Another pull holds the lock; finish without doing anything.
                emitter.onComplete()
            }
        }
    }

    /**
     * Reads every JSON file from the unpacked archive, each giving a nullable SyncModel. The
     * concat then runs all deletions, from projects down to colors, before any updates, which go
     * from colors up to projects, and then wishlists and user categories. When version.json yields
     * a version, updateSyncVersion stores it and chains a push; when it yields null, images are
     * pulled again instead.
     */
    internal fun syncPullData(): Completable {
        return Single.fromCallable {
            val colors = getJsonData<ColorSyncModel>(
                "colors.json", object : TypeToken<SyncModel<ColorSyncModel>>() {}.type
            )
            val images = getJsonData<ImageSyncModel>(
                "images.json", object : TypeToken<SyncModel<ImageSyncModel>>() {}.type
            )
            val storages = getJsonData<StorageSyncModel>(
                "storages.json", object : TypeToken<SyncModel<StorageSyncModel>>() {}.type
            )
            val manufacturers = getJsonData<ManufacturerSyncModel>(
                "manufacturers.json", object : TypeToken<SyncModel<ManufacturerSyncModel>>() {}.type
            )
            val tags = getJsonData<TagSyncModel>(
                "tags.json", object : TypeToken<SyncModel<TagSyncModel>>() {}.type
            )
            val items = getJsonData<ItemSyncModel>(
                "items.json", object : TypeToken<SyncModel<ItemSyncModel>>() {}.type
            )
            val sets = getJsonData<SetSyncModel>(
                "sets.json", object : TypeToken<SyncModel<SetSyncModel>>() {}.type
            )
            val projects = getJsonData<ProjectSyncModel>(
                "projects.json", object : TypeToken<SyncModel<ProjectSyncModel>>() {}.type
            )
            val wishlists = getJsonData<WishlistSyncModel>(
                "wishlists.json", object : TypeToken<SyncModel<WishlistSyncModel>>() {}.type
            )
            val userCategories = getJsonData<UserCategorySyncModel>(
                "user_category.json", object : TypeToken<SyncModel<UserCategorySyncModel>>() {}.type
            )
            // The argument order here must match the names destructured in flatMapCompletable
            // below, because data class destructuring is positional.
            CompositeSyncModel(
                colors,
                tags,
                manufacturers,
                storages,
                items,
                sets,
                projects,
                userCategories,
                wishlists,
                images
            )
        }.flatMapCompletable { (color, tag, manufacturer, storage, item, set, project, userCategory, wishlist, image) ->
            Completable.concat(
                arrayListOf(
                    dataManager.deleteProjectList(project?.deleted),
                    dataManager.deleteSetList(set?.deleted),
                    dataManager.deleteItemList(item?.deleted),
                    dataManager.deleteTagList(tag?.deleted),
                    dataManager.deleteManufacturerList(manufacturer?.deleted),
                    dataManager.deleteStorageList(storage?.deleted),
                    dataManager.deleteImageList(image?.deleted),
                    dataManager.deleteColorList(color?.deleted),
                    dataManager.syncColorList(color?.modified),
                    dataManager.syncImageList(image?.modified),
                    dataManager.syncStorageList(storage?.modified),
                    dataManager.syncManufacturerList(manufacturer?.modified),
                    dataManager.syncTagList(tag?.modified),
                    dataManager.syncItemList(item?.modified),
                    dataManager.syncSetList(set?.modified),
                    dataManager.syncProjectList(project?.modified),
                    dataManager.syncWishlist(wishlist),
                    dataManager.syncUserCategories(userCategory)
                )
            ).andThen(
                getJsonSyncVersion(applicationContext, "version.json")
                    ?.let { updateSyncVersion(it) } ?: imagesSyncManager.pullImages()
            )
        }
    }

    /**
     * Fixes the application context and logs each file's body under the pull response title.
     */
    private fun <T : ISyncModel> getJsonData(
        fileName: String,
        dataType: Type
    ): SyncModel<T>? {
        return getJsonData(applicationContext, fileName, dataType) { jsonBody ->
            logJsonToSentry(CMLLog.PULLING_RESPONSE_BODY.message, jsonBody)
        }
    }

    /**
     * Stores the new version on an io thread, then signals a database change, deletes the pulled
     * archive, and finally starts a push. A failure at any step skips the rest.
     */
    private fun updateSyncVersion(version: Int): Completable {
        return dataManager.setCurrentSyncVersion(version)
            .subscribeOn(Schedulers.io())
            .andThen(
                Completable.fromAction {
                    // postValue is used because this runs on a background thread.
                    DbManager.isDbStateChange.postValue(true)
                    Timber.i("sync pull complete")
                }
            )
            .andThen(Completable.fromAction { deleteZipData(applicationContext) })
            .andThen(runPushTask())
    }

    /**
     * Images are pushed before data; the data push starts only if the image push completes.
     */
    internal fun runPushTask(): Completable {
        return imagesSyncManager.pushImages()
            .concatWith(pushData())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Builds the whole push: collect pending records and write them to the staging folder, zip
     * them, upload, then mark the records synced.
     */
    private fun pushData(): Completable {
        // The flag is read when the chain is built, not when it is subscribed.
        if (isPushInProcess) return Completable.complete()
        return getRequiredSyncPushModel().flatMapCompletable { syncCompositeModels ->
            Completable.concat(arrayListOf(zipModels(), startPushing(), updateModelsSyncStatus(syncCompositeModels)))
        }
            .subscribeOn(Schedulers.io())
            // This flag goes up on subscribe, not when the chain is built. doFinally lowers it.
            .doOnSubscribe {
                isPushInProcess = true
                // Mirrors the local flag into app-wide state so code outside this service can see
                // a push running.
                CmlApp.isSyncPushProcessed = true
            }
            .doOnComplete { Timber.i("sync push: complete") }
            .doOnError { error ->
                if (error is InvalidSyncStateException) {
                    if (sentryLoggingLevel == 1) {
                        Sentry.withScope { scope ->
                            scope.setExtra("sync version", dataManager.getCurrentSyncVersion().toString())
                            Sentry.captureMessage(CMLLog.PUSHING_DENIED.message)
                        }
                    }
                } else {
                    if (sentryLoggingLevel == 1) {
                        Sentry.withScope { scope ->
                            scope.setExtra("message", error.message.toString())
                            Sentry.captureMessage(CMLLog.PUSHING_ERROR.message)
                        }
                    }

                    presenter.processingError(error)
                }
            }
            .doFinally {
                // Runs on completion, error and disposal alike, so the flags cannot stay raised
                // after the chain ends.
                CmlApp.isSyncPushProcessed = false
                isPushInProcess = false
            }
    }

    /**
     * Observable.zip waits for one item from each of the ten sources, and the indices follow the
     * list order above. as? turns a type mismatch into null instead of throwing. Each combined
     * model is written to the staging folder before it is passed on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getRequiredSyncPushModel(): Observable<CompositeSyncModel> {
        Timber.i("sync push started")
        val requiredSyncItemModels = listOf(
            dataManager.getRequiredSyncColorModel(),
            dataManager.getRequiredSyncTagModel(),
            dataManager.getRequiredSyncManufacturerModel(),
            dataManager.getRequiredSyncStorageModel(),
            dataManager.getRequiredSyncItemModel(),
            dataManager.getRequiredSyncSetModel(),
            dataManager.getRequiredSyncProjectModel(),
            dataManager.getRequiredSyncUserCategoryModel(),
            dataManager.getRequiredSyncWishlistModel(),
            dataManager.getRequiredSyncImageModel()
        )
        return Observable.zip(requiredSyncItemModels) { syncModels ->
            CompositeSyncModel(
                syncModels[0] as? SyncModel<ColorSyncModel>,
                syncModels[1] as? SyncModel<TagSyncModel>,
                syncModels[2] as? SyncModel<ManufacturerSyncModel>,
                syncModels[3] as? SyncModel<StorageSyncModel>,
                syncModels[4] as? SyncModel<ItemSyncModel>,
                syncModels[5] as? SyncModel<SetSyncModel>,
                syncModels[6] as? SyncModel<ProjectSyncModel>,
                syncModels[7] as? SyncModel<UserCategorySyncModel>,
                syncModels[8] as? SyncModel<WishlistSyncModel>,
                syncModels[9] as? SyncModel<ImageSyncModel>
            )
        }.flatMapSingle { addJsonFilesToTmpFolder(it).andThen(Single.just(it)) }
    }

    /**
     * Serialises the composite model to one JSON string per type and writes each to the staging
     * folder. Image and staging folders are created first so the writes have a parent directory.
     */
    private fun addJsonFilesToTmpFolder(compositeSyncModel: CompositeSyncModel): Completable {
        return Completable.fromCallable {
            compositeSyncModel.toJsonSyncModel().let {
                val jsonArray = arrayOf(
                    it.colors,
                    it.tags,
                    it.manufacturers,
                    it.storages,
                    it.items,
                    it.sets,
                    it.projects,
                    it.user_category,
                    it.wishlists,
                    it.images
                )
                // For example, if only tags.json would have content, the push still proceeds and
                // only that file is written, since blank strings are skipped by
                // addJsonToTmpFolder.
                if (jsonArray.any { models -> models.isNotEmpty() }) {
                    createImageTmpFolder(applicationContext)
                    createTmpFolder(applicationContext)
                    it.colors.addJsonToTmpFolder(applicationContext, "colors.json")
                    it.tags.addJsonToTmpFolder(applicationContext, "tags.json")
                    it.manufacturers.addJsonToTmpFolder(applicationContext, "manufacturers.json")
                    it.storages.addJsonToTmpFolder(applicationContext, "storages.json")
                    it.items.addJsonToTmpFolder(applicationContext, "items.json")
                    it.sets.addJsonToTmpFolder(applicationContext, "sets.json")
                    it.projects.addJsonToTmpFolder(applicationContext, "projects.json")
                    it.user_category.addJsonToTmpFolder(applicationContext, "user_category.json")
                    it.wishlists.addJsonToTmpFolder(applicationContext, "wishlists.json")
                    it.images.addJsonToTmpFolder(applicationContext, "images.json")
                } else {
                    // Turned into a quiet stop by pushData's error handling rather than a
                    // user-facing error.
                    throw InvalidSyncStateException("sync push: nothing to push")
                }
            }
        }
    }

    /**
     * An empty staging folder is removed and the push stops as a no-changes case. Otherwise the
     * folder is zipped under the current version, and zipData deletes it afterwards.
     */
    private fun zipModels(): Completable {
        return Completable.fromAction {
            // A missing folder counts as not empty here and goes on to zipData.
            if (isTmpFolderEmpty(applicationContext)) {
                deleteTmpFolder(applicationContext)
                throw InvalidSyncStateException("sync push: no changes detected")
            } else {
                zipData(applicationContext,
                    dataManager.getCurrentSyncVersion().toString()
                ) { jsonBody: String ->
                    logJsonToSentry(CMLLog.PUSHING_REQUEST_BODY.message, jsonBody)
                }
            }
        }
    }

    /**
     * Uploads the archive for the current version and completes only after the server has answered
     * and any new version has been stored.
     */
    private fun startPushing(): Completable {
        return Completable.create { emitter ->
            val version = dataManager.getCurrentSyncVersion()
            val part = getPushRequestBody(applicationContext, version.toString())
            val fileLocation = applicationContext.filesDir.toString() + File.separator + "push-" + dataManager.getCurrentSyncVersion() + ".zip"
            val file = File(fileLocation)
            // For example, 262144 bytes is logged as 0.250 MB.
            val sizeStr = String.format("%.3f MB", file.length() / (1024.0 * 1024.0))
            Timber.i("push file size $sizeStr")
            if (sentryLoggingLevel == 1) {
                Sentry.withScope { scope ->
                    scope.setExtra("sync version", dataManager.getCurrentSyncVersion().toString())
                    scope.setExtra("archive size", String.format("%.3f MB", file.length() / (1024.0 * 1024.0)))
                    Sentry.captureMessage(CMLLog.START_PUSHING.message)
                }
            }
            dataManager.setActualData(
                PushRequest(
                    version,
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                    file = part
                )
            )
                .enqueue(object : Callback<PushResponse> {
                    override fun onResponse(call: Call<PushResponse>, response: Response<PushResponse>) {
                        // The archive is deleted as soon as any HTTP response arrives, whether it
                        // succeeded or not.
                        deletePushZip(applicationContext, version.toString())
                        if (response.isSuccessful) {
                            if (sentryLoggingLevel == 1) {
                                Sentry.withScope { scope ->
                                    scope.setExtra("sync version", response.body()?.version.toString())
                                    scope.setExtra("message", "")
                                    Sentry.captureMessage(CMLLog.PUSHING_SUCCESS.message)
                                }
                            }
                            // A version from the server is stored before completing, so the next
                            // pull asks from that version; without one, the push completes at
                            // once.
                            response.body()?.version?.let { version ->
                                dataManager.setCurrentSyncVersion(version)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe {
                                        DbManager.isDbStateChange.postValue(true)
                                        emitter.onComplete()
                                    }
                            } ?: emitter.onComplete()
                        } else {
                            // Status 353 becomes an InvalidSyncStateException, so pushData treats
                            // it as a denial. The concat stops here, and updateModelsSyncStatus
                            // does not run.
                            if (response.raw().code() == 353) {
                                emitter.onError(InvalidSyncStateException("sync push: denied by server"))
                            } else {
                                Timber.e("sync push: %s", response.message())
                                // Any other status becomes an HttpException, which pushData hands
                                // to the presenter.
                                emitter.onError(HttpException(response))
                            }
                        }
                    }

                    override fun onFailure(call: Call<PushResponse>, t: Throwable) {
                        emitter.onError(t)
                    }
                })
        }
    }

    /**
     * Last in the push concat, so records are marked synced only after the upload has succeeded.
     */
    private fun updateModelsSyncStatus(syncModel: CompositeSyncModel): Completable =
        dataManager.updateModelsSyncStatus(syncModel)

    /**
     * Always writes the body to Timber with the title as tag; the Sentry copy depends on the
     * logging level.
     */
    internal fun logJsonToSentry(title: String, jsonBody: String) {
        Timber.tag(title).i(jsonBody)
        if (sentryLoggingLevel == 1) {
            Sentry.withScope { scope ->
                scope.setExtra("JSON body", jsonBody)
                Sentry.captureMessage(title)
            }
        }
    }

}
