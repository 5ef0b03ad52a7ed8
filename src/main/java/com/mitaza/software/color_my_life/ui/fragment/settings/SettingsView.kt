/*
 * Declares what the settings presenter can ask its screen to do. The two dialogue methods are
 * skipped rather than queued, so they reach only views attached at the time of the call.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SettingsView : BaseMvpView {

    fun setUserName(name: String? = "")

    fun setUserEmail(email: String? = "")

    @StateStrategyType(SkipStrategy::class)
    fun showChangeNameDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showLogoutDialogue()

    fun navigateToSignInScreen()
}
