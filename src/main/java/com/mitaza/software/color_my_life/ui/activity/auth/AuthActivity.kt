/*
 * Hosts the sign-in screens in a navigation graph and routes navigation requests from them. initUi
 * must run before navigateTo, because it sets the NavController that navigateTo uses.
 */
package com.mitaza.software.color_my_life.ui.activity.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity

class AuthActivity : BaseMvpViewActivity() {

    companion object {
        fun getLaunchInstance(context: Context): Intent {
            return Intent(context, AuthActivity::class.java)
        }
    }

    private lateinit var navController: NavController

    override fun getLayoutId(): Int = R.layout.activity_auth

    override fun initUi() {
        super.initUi()
        navController = Navigation.findNavController(this, R.id.navHostFragment)
    }

    /**
     * The login-to-main action id leaves the auth flow entirely: MainActivity starts and
     * finishAffinity closes this task's activities, so back does not return to login. Any other id
     * goes through the graph with args.
     */
    fun navigateTo(id: Int, args: Bundle? = null) {
        if (R.id.action_loginFragment_to_mainActivity == id) {
            startActivity(MainActivity.getLaunchInstance(this))
            finishAffinity()
        } else {
            navController.navigate(id, args)
        }
    }
}
