/*
 * Adds navigation to the login screen to the calls inherited from BaseMvpView.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SuccessResetView : BaseMvpView {
    /**
     * SkipStrategy keeps this call out of the recorded commands, so a view that attaches later
     * never replays it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showLoginFragment()
}
