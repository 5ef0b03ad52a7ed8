/*
 * Decides, after a short pause, where the splash screen leads. When the first view attaches, a
 * 1000 ms timer reads the login flag from DataManager. For a logged-in user it configures Realm
 * with a configuration built from the user id, tells the view to start syncing, and then opens the
 * main screen. Anyone else is sent to auth. A process-wide flag in CmlApp guards the Realm setup,
 * so it runs at most once per process.
 */
package com.mitaza.software.color_my_life.ui.activity.splash

import android.content.Context
import android.os.Handler

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import com.arellomobile.mvp.InjectViewState

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    init {
        // Injection runs in init, so dataManager and context are set before onFirstViewAttach
        // starts the timer that reads them.
        CmlApp.mainComponent.inject(this)
    }

    companion object {
        private const val SPLASH_DISPLAY_TIME = 1000L
    }

    override fun onFirstViewAttach() = runSplashTimer()

    private fun runSplashTimer() {
        Handler().postDelayed({
            val isUserLoggedIn = dataManager.isUserLoggedIn()
            Timber.d("isUserLoggedIn: $isUserLoggedIn")
            if (isUserLoggedIn) {
                initRealm()
                // Realm is configured before the view starts the app-wide timers and navigates to
                // the main screen.
                viewState.startSyncOnApplicationEntrance()
                viewState.showMainActivity()
            } else {
                viewState.showAuthActivity()
            }
        }, SPLASH_DISPLAY_TIME)
    }

    private fun initRealm() {
        if (!CmlApp.isRealmInitialized) {
            Realm.init(context.applicationContext)
            val realmConfiguration: RealmConfiguration = RealmUtils.getDefaultRealmConfiguration(dataManager.getUserId().toString())
            // Any previous default configuration is removed first, so the new configuration for
            // this user id replaces it.
            Realm.removeDefaultConfiguration()
            Realm.setDefaultConfiguration(realmConfiguration)

            CmlApp.isRealmInitialized = true
        }
    }
}
