package com.mitaza.software.color_my_life.ui.activity.splash

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SplashView : BaseMvpView {

    /**
     * OneExecutionStateStrategy delivers each call once. A view created later does not replay
     * navigation or timer starts.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMainActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startSyncOnApplicationEntrance()
}
