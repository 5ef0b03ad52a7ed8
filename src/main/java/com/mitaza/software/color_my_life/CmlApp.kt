/*
 * Sets up the process at startup: it builds the Dagger component, registers a lifecycle handler,
 * plants a Timber debug tree, installs a global RxJava error handler and starts Sentry and
 * Bugfender. AppLifecycleHandler is given this app as its LifecycleInterface, and
 * onAppForegrounded and onAppBackgrounded start and stop the sync and subscription services. Each
 * start first stops the matching service. The companion object holds process-wide state that lasts
 * until the process dies.
 */
package com.mitaza.software.color_my_life

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.multidex.MultiDexApplication
import com.mitaza.software.color_my_life.di.AppComponent
import com.mitaza.software.color_my_life.di.DaggerAppComponent
import com.mitaza.software.color_my_life.di.module.AppModule
import com.mitaza.software.color_my_life.ui.service.SubscriptionService
import com.mitaza.software.color_my_life.ui.service.sync.SyncService
import com.mitaza.software.color_my_life.util.lifecycle.AppLifecycleHandler
import com.mitaza.software.color_my_life.util.lifecycle.LifecycleInterface
import com.bugfender.sdk.Bugfender
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.android.core.SentryAndroid
import timber.log.Timber

class CmlApp : MultiDexApplication(), LifecycleInterface {

    /**
     * Lazy because applicationContext is not yet set while the Application object is being
     * constructed, so the intents are built on first use, after onCreate has begun.
     */
    private val syncIntent by lazy { Intent(applicationContext, SyncService::class.java) }
    private val subscriptionIntent by lazy { Intent(applicationContext, SubscriptionService::class.java) }
    /**
     * Registered with observeForever, which has no lifecycle owner, so it stays attached until
     * removeObserver is called with this same instance.
     */
    private var clearUserDataObserver = Observer<Boolean> {}

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // mainComponent is lateinit, so any read before this assignment throws
        // UninitializedPropertyAccessException.
        mainComponent = initDagger()
        initLifecycleHandler()
        initTimber()
        setUpRxJavaGlobalErrorHandler()
        initSentry()
        initBugfender()
        clearUserData.observeForever(clearUserDataObserver)
    }

    private fun initBugfender() {
        Bugfender.init(this, "YOUR_BUGFENDER_APP_KEY", false)
        Bugfender.enableCrashReporting()
        Bugfender.enableUIEventLogging(this)
        Bugfender.enableLogcatLogging()
    }

    private fun initSentry() {
        SentryAndroid.init(this) { options ->
            options.isAttachStacktrace = false
            options.isAttachThreads = false
        }
    }

    override fun onAppBackgrounded() {
        stopSyncTimer()
        stopSubscriptionCheckTimer()
    }

    override fun onAppForegrounded() {
        startSyncTimer()
        startSubscriptionCheckTimer()
    }

    private fun stopSyncTimer() {
        stopService(syncIntent)
    }

    fun startSyncTimer() {
        try {
            // Stopping before starting destroys any running instance, so startService creates a
            // fresh one. Android 8 and later throw IllegalStateException when a service is started
            // while the app is in the background, and that case is only logged.
            stopSyncTimer()
            startService(syncIntent)
        } catch (exception: IllegalStateException) {
            Timber.e("Not allowed to start service Intent")
        }
    }

    fun startSubscriptionCheckTimer() {
        try {
            stopSubscriptionCheckTimer()
            startService(subscriptionIntent)
        } catch (exception: IllegalStateException) {
            Timber.e("Not allowed to start service Intent")
        }
    }

    private fun stopSubscriptionCheckTimer() {
        stopService(subscriptionIntent)
    }

    companion object {
        lateinit var mainComponent: AppComponent
            private set
        var isSyncPushProcessed: Boolean = false
        var isRealmInitialized: Boolean = false
        val clearUserData: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Receives errors that RxJava cannot deliver to a subscriber. With no handler set, RxJava
         * 2 passes them to the thread's uncaught exception handler, which crashes the app.
         */
        val rxErrorHandler = Consumer<Throwable> { t -> Timber.e("Got Exception in global rx handler = $t") }
    }

    private fun initLifecycleHandler() {
        val lifecycleCallback = AppLifecycleHandler(this)
        registerActivityLifecycleCallbacks(lifecycleCallback)
        registerComponentCallbacks(lifecycleCallback)
    }

    private fun initDagger(): AppComponent =
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

    private fun initTimber() {
        Timber.plant(Timber.DebugTree())
        Timber.tag("CML")
    }

    private fun setUpRxJavaGlobalErrorHandler() {
        RxJavaPlugins.setErrorHandler(rxErrorHandler)
    }
}
