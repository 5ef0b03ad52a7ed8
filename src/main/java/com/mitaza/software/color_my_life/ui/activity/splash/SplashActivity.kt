/*
 * Hosts the splash screen. The presenter decides where to go and then calls back into this
 * activity. The activity either opens the auth screen, or starts the app-wide sync and
 * subscription timers and then opens the main screen.
 */
package com.mitaza.software.color_my_life.ui.activity.splash

import android.content.Context
import android.content.Intent

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.arellomobile.mvp.presenter.InjectPresenter

class SplashActivity : BaseMvpViewActivity(), SplashView {

    @InjectPresenter
    lateinit var mPresenter: SplashPresenter

    override fun showAuthActivity() {
        startActivity(AuthActivity.getLaunchInstance(this))
        // finishAffinity closes this activity and every activity below it in the same task, so
        // Back cannot return to the splash.
        finishAffinity()
    }

    override fun startSyncOnApplicationEntrance() {
        (application as CmlApp).apply {
            startSyncTimer()
            startSubscriptionCheckTimer()
        }
    }

    override fun showMainActivity() {
        startActivity(MainActivity.getLaunchInstance(this))
        finishAffinity()
    }

    override fun getLayoutId() = R.layout.activity_splash

    companion object {
        fun getLaunchInstance(context: Context): Intent = Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK starts the splash as the root of a fresh task and
            // drops any activities already there.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
