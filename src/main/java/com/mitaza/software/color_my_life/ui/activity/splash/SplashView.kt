package com.mitaza.software.color_my_life.ui.activity.splash

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SplashView : BaseMvpView {

    /**
     * AddToEndStrategy keeps every call queued. A view created later replays each one, including
     * navigation and timer starts.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun showAuthActivity()

    @StateStrategyType(AddToEndStrategy::class)
    fun showMainActivity()

    @StateStrategyType(AddToEndStrategy::class)
    fun startSyncOnApplicationEntrance()
}
