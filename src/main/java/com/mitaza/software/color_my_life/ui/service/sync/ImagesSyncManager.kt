/*
 * Collects the image codes that need downloading or uploading from the data manager, then
 * transfers them one at a time with a 200 ms stagger and records each success in the database.
 * Pull and push are each a Completable that first fills an in-memory work list and then, deferred,
 * builds the transfer stream, so the stream sees the filled list. The pull map, the push set and a
 * per-code failure counter are shared by these streams, the Retrofit callbacks and the
 * status-update completables, which remove a code once its database flag is set. Failure counts
 * are loaded from the data manager, and clear() saves them back.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import android.content.Context
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.network.request.sync.ImagePushRequest
import com.mitaza.software.color_my_life.data.network.response.sync.ImagePushResponse
import com.mitaza.software.color_my_life.ui.enums.CMLLog
import com.mitaza.software.color_my_life.util.exception.UnauthorizedException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ImagesSyncManager @Inject constructor(val context: Context, val dataManager: DataManager) {
    private var imagePullDisposable: Disposable? = null
    /**
     * Maps each image code to its remote URL. It is a synchronized map because entries are removed
     * from Completables subscribed on the io scheduler while the pull stream is still running.
     */
    val listOfImagesForPull: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Codes waiting to be uploaded. Because it is a set, a code that is both required and
     * previously failed is queued only once.
     */
    private var listOfImagesForPush = mutableSetOf<String>()
    /**
     * Consecutive failure count per code, shared by pulls and pushes. It starts from the persisted
     * map, is written back in clear(), and loses a code after that code is pulled or pushed
     * successfully.
     */
    var listOfFailedImages: MutableMap<String, Int> = ConcurrentHashMap(dataManager.getFailedImages())
    /**
     * Only the value 1 makes the retry-limit branches report to Sentry.
     */
    var sentryLoggingLevel: Int = 0

    fun pullImages(): Completable {
        // defer postpones building the pull stream until the list has been filled. Without it,
        // getImagesFromServer would run at assembly time and see an empty map.
        return getImagesListForPull().andThen(Completable.defer { getImagesFromServer() })
    }

    fun pushImages(): Completable {
        return getImagesListForPush().andThen(Completable.defer { startImagePushing() })
    }

    fun clear() {
        listOfImagesForPush.clear()
        listOfImagesForPull.clear()
        // Only the work lists are emptied. Failure counts are kept and persisted, so the next
        // session continues counting from them.
        dataManager.setFailedImages(listOfFailedImages)
    }

    /**
     * Each emitted list is wrapped in an Action, and flatMapCompletable runs it. The push set is
     * therefore filled only when the returned Completable is subscribed.
     */
    private fun getImagesListForPush(): Completable =
            dataManager.getRequiredForPushList().map {
                Action {
                    it.forEach {
                        listOfImagesForPush.add(it.code)
                    }
                    // Every code with a recorded failure is queued again, even if it is no longer
                    // in the required list.
                    listOfImagesForPush.addAll(listOfFailedImages.keys)
                }
            }.flatMapCompletable {
                Completable.fromAction(it)
            }


    private fun getImagesListForPull() =
            dataManager.getRequiredForPullList().map {
                Action {
                    it.forEach {
                        listOfImagesForPull[it.code] = it.remoteImageUrl
                    }
                }
            }.flatMapCompletable {
                Completable.fromAction(it)
            }


    private fun getImagesFromServer(): Completable {
        // Nothing to pull, or a pull is still running
        if (listOfImagesForPull.isEmpty() || imagePullDisposable?.isDisposed == false) {
            return Completable.complete()
        }
        Timber.i("images_to_pull %s", listOfImagesForPull.keys.toString())
        // Keys are taken in reverse order, and concatMap delays each one, so codes are emitted 200
        // ms apart. flatMapCompletable below subscribes to each pull as it arrives, so downloads
        // can overlap.
        return Observable.fromIterable(listOfImagesForPull.keys.reversed()).concatMap {
            return@concatMap Observable.just(it).delay(200, TimeUnit.MILLISECONDS)
        }.flatMapCompletable { imageCode ->
            return@flatMapCompletable pullImage(imageCode).flatMapCompletable { it }
        }.doOnSubscribe {
            // The stored disposable lets a second call made while this pull is active return
            // immediately.
            imagePullDisposable = it
        }.doFinally {
            // Runs on completion, error or disposal, so observers are told the database may have
            // changed in every case.
            DbManager.isDbStateChange.postValue(true)
            Timber.i("do finally from pull")
        }
    }

    /**
     * An HTTP success emits a Completable that saves the file and marks the code pulled. An HTTP
     * error counts the failure and completes empty. An UnauthorizedException also completes empty,
     * but any other exception errors and ends the whole pull stream.
     */
    private fun pullImage(imageCode: String): Maybe<Completable> =
            Maybe.create<Completable> { emitter ->
                var imageURL = listOfImagesForPull[imageCode]?.removePrefix("/")
                // A missing URL, or one equal to either base URL, is replaced by a path built from
                // the user id. For example, user id 42 and code abc give
                // .../storage/images/42/abc.jpg.
                if (imageURL.isNullOrEmpty() || imageURL == "https://api.example/" || imageURL == "https://images.example/") {
                    Timber.d("Mapping $imageCode")
                    imageURL = "https://images.example/storage/images/${dataManager.getUserData().id}/$imageCode.jpg"
                }
                dataManager.getImageFromServer(imageURL).subscribe({
                    if (it.isSuccessful) {
                        val completable = Completable.fromAction {
                                    writeResponseBodyAsImage(context, it.body(), imageCode)
                                }.andThen(updateImagePullStatus(imageCode))
                            .andThen(CompletableSource {
                                if (listOfImagesForPull.isEmpty()) {
                                    Timber.i("all_images_downloaded")
                                }
                                it.onComplete()
                            }).subscribeOn(
                                    Schedulers.io()
                            )
                        emitter.onSuccess(
                                completable
                        )
                    } else {
                        Timber.i("image_pull_response %s", it.raw())
                        if (listOfFailedImages.keys.contains(imageCode)) {
                            // Example: a count of 9 becomes 10. The pull map entry is then
                            // rewritten to the built path for the next attempt, and the count
                            // resets to 0, so this repeats after another ten failures.
                            val attempt = listOfFailedImages[imageCode]!! + 1
                            listOfFailedImages[imageCode] = attempt
                            if (attempt == 10) {
                                listOfImagesForPull[imageCode] = "https://images.example/storage/images/${dataManager.getUserData().id}/$imageCode.jpg"
                                if (sentryLoggingLevel == 1)
                                    Sentry.withScope {
                                        it.setExtra("image code", imageCode)
                                        it.setExtra("message", "")
                                        Sentry.captureMessage(CMLLog.PULLING_IMAGE_ERROR.message)
                                    }
                                // Retry limit reached: start counting again
                                listOfFailedImages[imageCode] = 0
                            }
                        } else {
                            listOfFailedImages[imageCode] = 1
                        }
                        // The code remains in the pull map, so the next pullImages run tries it
                        // again.
                        emitter.onComplete()
                    }
                }) { error ->
                    if (error !is UnauthorizedException) {
                        emitter.onError(error)
                    } else emitter.onComplete()
                }

            }


    private fun startImagePushing(): Completable {
        // distinct() on a set drops nothing here; it only yields a list to reverse.
        // concatMapCompletable waits for each upload to finish before starting the next timer.
        return Observable.fromIterable(listOfImagesForPush.distinct().reversed())
                .doOnSubscribe {
                    Timber.i("images_to_push %s", listOfImagesForPush.distinct())
                }
                .concatMapCompletable { imageCode ->
                    return@concatMapCompletable Completable.timer(200, TimeUnit.MILLISECONDS)
                            .andThen(pushImage(imageCode))
                }
    }

    private fun pushImage(imageCode: String): Completable {
        return Maybe.create<Completable> { emitter ->
            val imageFile = imageCode.addImageToImageTmpFolderByCode(context)
            if (imageFile != null) {
                dataManager.saveImageToServer(ImagePushRequest(getImagePushRequestBody(context, imageFile)))
                        .enqueue(object : Callback<ImagePushResponse> {
                            override fun onFailure(call: Call<ImagePushResponse>, t: Throwable) {
                                // A transport failure errors the Maybe, which stops the remaining
                                // pushes in this run.
                                emitter.onError(t)
                            }

                            override fun onResponse(call: Call<ImagePushResponse>, response: Response<ImagePushResponse>) {
                                if (response.isSuccessful) {
                                    Timber.i("image sync response %s", response.message())
                                    if (listOfFailedImages.keys.contains(imageCode)) {
                                        listOfFailedImages.remove(imageCode)
                                    }
                                    // The database update runs on the io scheduler. The code
                                    // leaves the push set only after its flag is saved.
                                    emitter.onSuccess(updateImagePushStatus(imageCode).subscribeOn(Schedulers.io()))
                                } else {
                                    Timber.i("image sync push: %s and %s1", response.message(), response.raw())
                                    if (listOfFailedImages.keys.contains(imageCode)) {
                                        val attempt = listOfFailedImages[imageCode]!! + 1
                                        listOfFailedImages[imageCode] = attempt
                                        if (attempt == 10) {
                                            if (sentryLoggingLevel == 1)
                                                Sentry.withScope {
                                                    it.setExtra("image code", imageCode)
                                                    it.setExtra("message", "")
                                                    Sentry.captureMessage(CMLLog.PUSHING_IMAGE_ERROR.message)
                                                }
                                            // Retry limit reached: start counting again
                                            listOfFailedImages[imageCode] = 0
                                        }
                                    } else {
                                        listOfFailedImages[imageCode] = 1
                                    }
                                }
                                // On an HTTP error this ends the Maybe empty, so the code stays
                                // queued and counted for the next run.
                                emitter.onComplete()
                            }
                        })
            } else {
                Timber.e("no such file %s", imageCode)
                listOfImagesForPush.remove(imageCode)
                emitter.onComplete()
            }
        }.flatMapCompletable { it }
    }

    /**
     * The database update runs first, and the code is removed from the push set only if that
     * update completes. An error leaves the code queued.
     */
    internal fun updateImagePushStatus(code: String): Completable {
        return dataManager.updateImageModelPushStatus(code).andThen(
                CompletableSource { emitter ->
                    listOfImagesForPush.remove(code)
                    Timber.d("pushed_image %s", code)
                    emitter.onComplete()
                }
        )
    }

    internal fun updateImagePullStatus(code: String): Completable {
        return dataManager.updateImageModelPullStatus(code).andThen(
                CompletableSource { emitter ->
                    listOfImagesForPull.remove(code)
                    // Because the counter is shared, a successful pull also clears any failure
                    // count the code built up from pushes.
                    listOfFailedImages.remove(code)
                    Timber.d("pulled_image %s", code)
                    emitter.onComplete()
                }
        )
    }
}
