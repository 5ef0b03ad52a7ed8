/*
 * Counts started activities and reports foreground and background changes to lifecycleInterface.
 * The first start while in the background sets isInForeground and calls onAppForegrounded. Leaving
 * the foreground happens through goToBackground, when the count reaches zero outside a
 * configuration change or when onTrimMemory reports TRIM_MEMORY_UI_HIDDEN. The trim signal only
 * arrives if the object is also registered for component callbacks.
 */
package com.mitaza.software.color_my_life.util.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tells [lifecycleInterface] when the app comes to the foreground (its first activity starts) and
 * when it goes to the background (its last started activity stops, or the system hides its UI).
 */
class AppLifecycleHandler(private val lifecycleInterface: LifecycleInterface) :
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Kept at zero or above, because onActivityStopped resets it to zero whenever it would drop
     * below.
     */
    private var startedActivities = 0
    private var isInForeground = false

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (!isInForeground) {
            isInForeground = true
            lifecycleInterface.onAppForegrounded()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities <= 0) {
            startedActivities = 0
            // During a configuration change the stopping activity is recreated at once, so
            // reporting background here would cause a needless background-then-foreground pair.
            if (!activity.isChangingConfigurations) goToBackground()
        }
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) goToBackground()
    }

    private fun goToBackground() {
        // Both the last stop and a UI-hidden trim can land here; this check means
        // onAppBackgrounded fires only once per foreground period.
        if (isInForeground) {
            isInForeground = false
            lifecycleInterface.onAppBackgrounded()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
