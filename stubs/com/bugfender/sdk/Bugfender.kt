// Stand-in for the Bugfender remote-logging SDK (not served here): a plain logger that writes
// through Timber instead of sending logs to a remote service.
package com.bugfender.sdk

import android.app.Application
import android.content.Context
import timber.log.Timber

object Bugfender {
    private var enabled = false

    @JvmStatic
    fun init(context: Context, appKey: String, debug: Boolean) {
        enabled = true
        Timber.d("Bugfender stand-in: logging locally (debug=%s)", debug)
    }

    @JvmStatic
    fun enableCrashReporting() {
        if (enabled) Timber.d("Bugfender stand-in: crash reporting goes to the local log")
    }

    @JvmStatic
    fun enableUIEventLogging(application: Application) {
        if (enabled) Timber.d("Bugfender stand-in: UI events of %s go to the local log", application.packageName)
    }

    @JvmStatic
    fun enableLogcatLogging() {
        if (enabled) Timber.d("Bugfender stand-in: logcat logging on")
    }
}
