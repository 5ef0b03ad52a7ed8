/*
 * Declares the login screen's view contract, in which the navigation and error-dialogue calls use
 * SkipStrategy so they reach only views attached at call time and are never replayed.
 */
package com.mitaza.software.color_my_life.ui.fragment.login

import androidx.annotation.StringRes
import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface LoginView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showForgotPasswordFragment()

    @StateStrategyType(SkipStrategy::class)
    fun showRegisterFragment()

    @StateStrategyType(SkipStrategy::class)
    fun showErrorDialogue(@StringRes stringRes: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showMainActivity()

    /**
     * With no strategy annotation, this call is queued by the state class below with
     * AddToEndStrategy, so every call is replayed to a view that attaches later.
     */
    fun startSyncOnApplicationEntrance()
}
