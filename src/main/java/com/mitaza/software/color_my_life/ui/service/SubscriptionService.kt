/*
 * Started service that polls the server for the user's subscription status every 20 seconds. The
 * first onStartCommand creates the Timer and later starts are ignored. Each tick may start one
 * background thread that calls SubscriptionHelper. onDestroy stops the task and timer and disposes
 * the helper's work.
 */
package com.mitaza.software.color_my_life.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.thread
import timber.log.Timber

/**
 * This service is used to check if user has active subscription at server
 */
class SubscriptionService : Service() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    init {
        // Injection runs during construction, before onStartCommand, so the lateinit fields are
        // set before the timer first fires.
        CmlApp.mainComponent.inject(this)
    }

    private var timer:Timer? = null

    private var subscriptionThread:Thread = Thread()

    private val task = (object  : TimerTask(){
        override fun run() {
            // All ticks run on the single Timer thread, so this check keeps at most one status
            // request running even if a request outlasts the 20 s period.
            if (dataManager.isUserLoggedIn() && !subscriptionThread.isAlive){
                subscriptionThread = thread(name = "Subscription thread") {
                    subscriptionManager.getSubscriptionStatusFromServer()
                }
            }
        }
    })

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val period = 20000L
        // Returning early on a repeat start avoids scheduling the same TimerTask on a second
        // Timer, which Timer rejects with an IllegalStateException.
        if (timer != null) return START_NOT_STICKY
        timer= Timer()
        timer?.scheduleAtFixedRate(task,1L,period)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        task.cancel()
        timer?.cancel()
        subscriptionManager.disposeAll()
        Timber.i("Subscription service destroyed")
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
