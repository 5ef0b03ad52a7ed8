/*
 * Supplies SplashView$$State as the view state, so each call the presenter makes on viewState goes
 * through that command queue.
 */
package com.mitaza.software.color_my_life.ui.activity.splash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {


    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
