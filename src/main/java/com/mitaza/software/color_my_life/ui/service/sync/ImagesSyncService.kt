/*
 * Runs a started background service that, every 15 seconds while a user is logged in and
 * CmlApp.isRealmInitialized() is true, downloads images the database lists as needing a pull and
 * uploads images it lists as needing a push. Each timer tick refreshes both code lists from
 * DataManager on the main thread, then starts a pull sequence and a push sequence that send one
 * request per distinct code, spaced 200 ms apart. Successful downloads are written to storage and
 * successful uploads update the database, after which the code is removed from its list. Failed
 * server replies are counted per code in a map that is loaded at creation, reported to Sentry on
 * every tenth failure and saved back on destruction.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.network.request.sync.ImagePushRequest
import com.mitaza.software.color_my_life.data.network.response.sync.ImagePushResponse
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.enums.CMLLog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ImagesSyncService : Service() {

    /**
     * Runs before the property initializers below, so dataManager is injected before
     * listOfFailedImages reads it; moving this block after them would hit an uninitialized
     * lateinit. It also tags Sentry events with the current user id, a debug level and fixed
     * extras.
     */
    init {
        CmlApp.mainComponent.inject(this)
        val user = User()
        user.id = dataManager.userId.toString()
        Sentry.setUser(user)
        Sentry.setLevel(SentryLevel.DEBUG)
        Sentry.setExtra("app version ", "1.4.0")
        Sentry.setExtra("base_URL", "https://sync.example/")
    }

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Holds the push sequence and both status-update subscriptions; it is only disposed in
     * onDestroy, so these outlive the per-tick clearing of tickDisposable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart so that a 429 reply can cancel the running pull alone without touching pushes.
     */
    private val pullDisposable = CompositeDisposable()
    /**
     * Holds the subscriptions made in one timer tick; the task clears it at the start of each
     * tick, disposing any still running from the previous one.
     */
    private val tickDisposable = CompositeDisposable()

    /**
     * Returning null makes this a started-only service that clients cannot bind to.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    private var timer: Timer? = null

    /**
     * Stops getImagesFromServer from starting a new pull sequence while one is running; set when a
     * sequence starts and reset in its doFinally.
     */
    private var imagePullProcess = false
    /**
     * Rebuilt on each tick from the codes the database lists for pulling; codes are removed as
     * their pull status is updated.
     */
    private val listOfImagesForPull: MutableList<String> = arrayListOf()

    /**
     * Set when the first code of a push sequence is emitted rather than at subscription, and reset
     * in doFinally or when the push list is found empty after a success.
     */
    private var imagesPushProcess = false
    private var listOfImagesForPush: MutableList<String> = arrayListOf()
    /**
     * Maps image code to its count of failed server replies, loaded from DataManager and written
     * back in onDestroy. Example: failures 1 to 9 count up, the tenth sends a Sentry message and
     * resets to 0, so the next failure counts as 1 again; any success removes the entry. Transport
     * errors reaching onFailure are not counted.
     */
    private var listOfFailedImages: MutableMap<String, Int> =
        dataManager.getFailedImages() as MutableMap<String, Int>

    /**
     * Filled from the logs_on field of the user info on each tick; only read by the debug log in
     * the task.
     */
    private var sentryLoggingLevel: Int = 0

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    /**
     * The timer is created only on the first start command, so repeated starts do not add
     * schedules. It first fires after 1 ms and then every 15000 ms, e.g. at about 0 s, 15 s and 30
     * s. START_NOT_STICKY means the system does not restart the service on its own after killing
     * it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(task, 1, 15000)
        }
        Timber.i("Images sync service started")
        return START_NOT_STICKY
    }

    /**
     * Stops the timer before disposing so no new tick can add subscriptions, and persists the
     * failure counts so they carry over to the next service instance.
     */
    override fun onDestroy() {
        task.cancel()
        timer?.cancel()
        listOfImagesForPush.clear()
        listOfImagesForPull.clear()
        dataManager.setFailedImages(listOfFailedImages)
        compositeDisposable.dispose()
        pullDisposable.dispose()
        tickDisposable.dispose()
        Timber.i("Images sync service destroyed")
        super.onDestroy()
    }

    /**
     * Runs on the Timer thread. The whole tick is skipped when no user is logged in or the
     * database is not initialized; otherwise it starts a user-info lookup, a pull and a push, each
     * adding its subscription to tickDisposable.
     */
    private val task = object : TimerTask() {
        override fun run() {
            if (dataManager.isUserLoggedIn()) {
                if (CmlApp.isRealmInitialized()) {

                    tickDisposable.clear()
                    val user = dataManager.getUserInfo().subscribe({
                        sentryLoggingLevel = it.logs_on
                    }, { Timber.e(it) })
                    tickDisposable.add(user)
                    Timber.d("sentry logging level ${sentryLoggingLevel}")
                    // Pull and push are launched independently; neither waits for the other to
                    // finish.
                    pullImages()
                    pushImages()
                }
            }
        }
    }

    /**
     * Refreshes the pull list and, once that completes, tries to start a download sequence;
     * exceptions thrown while starting it are logged instead of reaching the error handler.
     */
    private fun pullImages() {
        val imagesPull = getImagesListForPull().subscribe({
            try {
                getImagesFromServer()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }, { Timber.e(it) })
        tickDisposable.add(imagesPull)
    }

    private fun pushImages() {
        val imagesPush = getImagesListForPush().subscribe({
            try {
                startImagePushing()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }, { Timber.e(it) })
        tickDisposable.add(imagesPush)
    }

    /**
     * Maps each emitted list to a lambda that rebuilds listOfImagesForPush, then moves to the main
     * thread and runs it through Completable.fromAction, so the list is rebuilt only on the main
     * thread. Clearing before adding replaces the old contents, which also restores codes dropped
     * earlier if the database still lists them.
     */
    private fun getImagesListForPush(): Completable {
        return dataManager.getRequiredForPushList().map { images ->
            {
                listOfImagesForPush.clear()
                for (image in images) {
                    listOfImagesForPush.add(image.code)
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { Completable.fromAction { it.invoke() } }
    }

    /**
     * Same as getImagesListForPush, rebuilding listOfImagesForPull on the main thread.
     */
    private fun getImagesListForPull(): Completable {
        return dataManager.getRequiredForPullList().map { images ->
            {
                listOfImagesForPull.clear()
                for (image in images) {
                    listOfImagesForPull.add(image.code)
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { Completable.fromAction { it.invoke() } }
    }

    private fun getImagesFromServer() {
        // Does nothing while a pull sequence is running or when no codes are listed.
        if (!imagePullProcess && listOfImagesForPull.isNotEmpty()) {
            Timber.i("images_to_pull %s", listOfImagesForPull.distinct().toString())
            imagePullProcess = true
            // Duplicates are dropped and the order reversed, e.g. [a, b, a, c] becomes [c, b, a].
            // The map only enqueues each request and returns at once, so the sequence completes,
            // and doFinally runs, after the last request is enqueued rather than after its reply
            // arrives.
            val pull = Observable.fromIterable(listOfImagesForPull.distinct().reversed()).concatMap {
                // Each code is emitted 200 ms after the previous one, so five codes are requested
                // over about one second.
                Observable.just(it).delay(200, TimeUnit.MILLISECONDS)
            }.map { code ->
                dataManager.getImageFromServer(code).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: retrofit2.Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Writes the body on the computation scheduler and marks the image pulled
                        // only if the write succeeds; a failed write is logged and the code stays
                        // listed.
                        fun saveImageToStorage() {
                            val task = Single.fromCallable {
                                writeResponseBodyAsImage(applicationContext, response.body(), code)
                            }
                            task.subscribeOn(
                                Schedulers.computation()
                            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                updateImagePullStatus(code)
                            }, { Timber.e(it) })
                        }

                        if (response.isSuccessful) {
                            // The write is started on the computation scheduler and the pull
                            // status is updated once it succeeds.
                            saveImageToStorage()
                            // A successful reply clears any failure count for this code.
                            if (listOfFailedImages.keys.contains(code)) {
                                listOfFailedImages.remove(code)
                            }
                            if (listOfImagesForPull.isEmpty() && imagePullProcess) {
                                imagePullProcess = false
                                Timber.i("all_images_downloaded")
                            }
                        } else {
                            Timber.i("image_pull_response %s", response.raw())
                            // Clearing pullDisposable disposes the running sequence; doFinally
                            // still runs on dispose, so the flag is reset and a later tick can
                            // start a fresh pull. Requests already enqueued are not cancelled by
                            // this.
                            when (response.code()) {
                                429 -> {
                                    pullDisposable.clear()
                                }
                                else -> {
                                    // Any status other than 429 counts as a failure for this code.
                                    if (listOfFailedImages.keys.contains(code)) {
                                        listOfFailedImages[code] = listOfFailedImages[code]!! + 1
                                        // report after ten failures and start counting again
                                        if (listOfFailedImages[code] == 10) {
                                            Sentry.withScope { scope ->
                                                scope.setExtra(
                                                    "image code",
                                                    code
                                                )
                                                scope.setExtra(
                                                    "message",
                                                    ""
                                                )
                                                Sentry.captureMessage(CMLLog.PULLING_IMAGE_ERROR.getMessage())
                                            }
                                            listOfFailedImages[code] = 0
                                        }
                                    } else {
                                        listOfFailedImages[code] = 1
                                    }
                                }
                            }
                        }
                    }

                    // Transport errors are only logged; the code stays listed and its failure
                    // count is unchanged.
                    override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                        Timber.e(t)
                    }
                })
            }.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Posting true to DbManager.isDbStateChange() signals observers after every
                    // pull sequence ends, whether it completed, failed or was disposed.
                    imagePullProcess = false
                    DbManager.isDbStateChange().postValue(true)
                    Timber.i("do finally from pull")
                }.subscribe({ }, { })
            pullDisposable.add(pull)
        }
    }

    /**
     * There is no empty-list check here; an empty list gives a sequence that completes at once and
     * clears the flag.
     */
    private fun startImagePushing() {
        if (!imagesPushProcess) {
            Timber.i("images_to_push %s", listOfImagesForPush.distinct())
            // Uses the same distinct, reversed, 200 ms spaced order as the pull.
            val push = Observable.fromIterable(listOfImagesForPush.distinct().reversed())
                .concatMap {
                    Observable.just(it).delay(
                        200,
                        TimeUnit.MILLISECONDS
                    )
                }
                .map { code ->
                    imagesPushProcess = true
                    val bitmap =
                        addImageToImageTmpFolderByCode(code, applicationContext)

                    // A null bitmap means no image was found for this code; it is logged and
                    // removed from the push list until the next refresh brings it back.
                    if (bitmap != null) {
                        val image = getImagePushRequestBody(applicationContext, bitmap)

                        dataManager.saveImageToServer(
                            ImagePushRequest(image)
                        )
                            .enqueue(object : Callback<ImagePushResponse> {
                                override fun onResponse(
                                    call: retrofit2.Call<ImagePushResponse>,
                                    response: Response<ImagePushResponse>
                                ) {
                                    if (response.isSuccessful) {
                                        Timber.i(
                                            "image sync response %s",
                                            response.message()
                                        )
                                        // The code leaves the push list only after the database
                                        // update succeeds inside updateImagePushStatus.
                                        updateImagePushStatus(code)
                                        if (listOfFailedImages.keys.contains(code)) {
                                            listOfFailedImages.remove(code)
                                        }
                                        if (listOfImagesForPush.isEmpty()) {
                                            imagesPushProcess = false
                                        }
                                    } else {

                                        Timber.i(
                                            "image sync push: %s and %s1",
                                            response.message(),
                                            response.raw()
                                        )

                                        // Error replies go through the same tenth-failure Sentry
                                        // report and reset as pulls.
                                        if (listOfFailedImages.keys.contains(code)) {
                                            listOfFailedImages[code] = listOfFailedImages[code]!! + 1
                                            // report after ten failures and start counting again
                                            if (listOfFailedImages[code] == 10) {
                                                Sentry.withScope { scope ->
                                                    scope.setExtra(
                                                        "image code",
                                                        code
                                                    )
                                                    scope.setExtra(
                                                        "message",
                                                        ""
                                                    )
                                                    Sentry.captureMessage(CMLLog.PUSHING_IMAGE_ERROR.getMessage())
                                                }
                                                listOfFailedImages[code] = 0
                                            }
                                        } else {
                                            listOfFailedImages[code] = 1
                                        }
                                    }
                                }

                                override fun onFailure(
                                    call: retrofit2.Call<ImagePushResponse>,
                                    t: Throwable
                                ) {
                                    // Transport errors are only logged and not counted as
                                    // failures.
                                    Timber.e(t)
                                }

                            })
                    } else {
                        Timber.e("no such file %s", code)
                        listOfImagesForPush.remove(code)
                    }
                }.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Clearing the flag here lets a later tick start another push sequence.
                    imagesPushProcess = false
                }.subscribe({ }, { Timber.e(it) })
            compositeDisposable.add(push)
        }
    }

    /**
     * Marks the image pushed in the database on the io scheduler, then removes its code from the
     * push list on the main thread; on error the code stays listed.
     */
    private fun updateImagePushStatus(code: String) {
        val imageStatusUpdate =
            dataManager.updateImageModelPushStatus(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    listOfImagesForPush.remove(code)
                    Timber.d("pushed_image %s", code)
                }, { Timber.e(it) })
        compositeDisposable.add(imageStatusUpdate)
    }

    /**
     * Pull counterpart of updateImagePushStatus, called only after the image file was written.
     */
    private fun updateImagePullStatus(code: String) {
        val imageStatusUpdate =
            dataManager.updateImageModelPullStatus(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    listOfImagesForPull.remove(code)
                    Timber.d("pulled_image %s", code)
                }, { Timber.e(it) })
        compositeDisposable.add(imageStatusUpdate)
    }
}
