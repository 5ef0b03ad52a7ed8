/*
 * Backs a screen that shows the number of stored items and the current sync version, requests
 * inventory reports from the server, deletes the account and marks all images for sync.
 * Dependencies are injected in the initializer, so they are set before the first view attaches.
 * The two counters are read from the data manager once on first attach, and again each time the
 * database-state LiveData emits, through an observer that is registered then and removed in
 * onDestroy. Results reach the screen only through viewState, never by calling the view directly.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.applySchedulers
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class AboutAndSupportPresenter : BasePresenter<AboutAndSupportView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    // Refreshes the counters whenever the database state changes
    private val isDbChangedObserver: Observer<Boolean> = Observer<Boolean> {
        getItemsCount()
        getCurrentSyncVersion()
    }

    /**
     * Both hold 0 until the first read in onFirstViewAttach; they are written with setValue, which
     * LiveData allows only on the main thread.
     */
    val itemCount = MutableLiveData(0)
    val syncVersion = MutableLiveData(0)


    init {
        // Must run before any method touches dataManager or context; reading a lateinit property
        // that was never injected throws.
        CmlApp.mainComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCurrentSyncVersion()
        getItemsCount()
        // Registered after both reads, so the counters are already set; if the LiveData already
        // holds a value, observeForever calls the observer at once and both counters are read a
        // second time. The static LiveData keeps a reference to this presenter until onDestroy
        // removes the observer.
        DbManager.isDbStateChange.observeForever(isDbChangedObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        DbManager.isDbStateChange.removeObserver(isDbChangedObserver)
    }


    fun getUserEmail(): String? {
        return dataManager.getUserData().email
    }


    fun onDeleteAccounteDoneClick() {
    }

    fun deleteAccount(password: String) {
        // Every error from deleteAccount, not only a wrong password, ends in
        // showIncorrectPasswordForDelete. The results touch views, so they are observed on the main thread.
        rxSubscribe(dataManager.deleteAccount(password).applySchedulers(),
                {
                    // Show the success message, then log out after a short pause
                    rxSubscribe(
                            Completable.fromAction {
                                viewState.showSuccessDelete()
                            }
                                    .delay(3, TimeUnit.SECONDS),
                            {
                                logout()
                            })
                },
                {
                    viewState.showIncorrectPasswordForDelete()

                })
    }


    private fun getCurrentSyncVersion() {
        syncVersion.value = dataManager.getCurrentSyncVersion()
    }

    private fun getItemsCount() {
        itemCount.value = dataManager.getItemsCount()
    }


    fun getReportFromServer() {
        // While the flag is set, no request is sent and the user sees the sync-in-progress toast
        // instead.
        if (CmlApp.isSyncPushProcessed) {
            viewState.showInventoryToast(context.getString(R.string.sync_in_process))
            return
        }
        // The catch covers only exceptions thrown while building or enqueueing the call; errors
        // from the request itself arrive in onFailure.
        try {
            dataManager.getInventoryReport().enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // A response that is not successful shows the error toast.
                    if (response.isSuccessful) {
                        viewState.showInventoryPopUp(dataManager.getUserData().email)
                    } else {
                        viewState.showInventoryToast(context.getString(R.string.inventory_generation_error))
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Timber.e(t)
                    viewState.showInventoryToast(context.getString(R.string.inventory_generation_error))
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getCSVReportFromServer() {
        if (CmlApp.isSyncPushProcessed) {
            viewState.showInventoryToast(context.getString(R.string.sync_in_process))
            return
        }
        try {
            // Same flow as getReportFromServer, with only the request differing; both end in the
            // same pop-up or the same error toast.
            dataManager.getCSVInventoryReport().enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    if (response.isSuccessful) {
                        viewState.showInventoryPopUp(dataManager.getUserData().email)
                    } else {
                        viewState.showInventoryToast(context.getString(R.string.inventory_generation_error))
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Timber.e(t)
                    viewState.showInventoryToast(context.getString(R.string.inventory_generation_error))
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun markAllImagesAsSyncRequired() {
        // concat over a one-element list behaves like that single Completable. doFinally runs
        // after completion or error, so the pop-up is shown either way and an error is only
        // logged.
        Completable.concat(arrayListOf(dataManager.makeAllImagesSyncRequired()))
                .doFinally {
                    viewState.showImagesPushPopUp()
                }
                .subscribe({}, { Timber.e(it) })
    }
}
