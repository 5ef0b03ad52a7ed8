/*
 * Declares the screen callbacks the presenter can trigger. All four use SkipStrategy, so a call
 * made while no view is attached is dropped and never replayed.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ForgotPasswordView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showLoginFragment()

    @StateStrategyType(SkipStrategy::class)
    fun showErrorDialogue(stringRes: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessDialogue(email: String)

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessFragment(email: String)
}
