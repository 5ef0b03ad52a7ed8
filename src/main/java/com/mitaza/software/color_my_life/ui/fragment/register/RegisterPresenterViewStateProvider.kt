/*
 * Hands the MVP library a new RegisterView$$State whenever it asks for a view state for
 * RegisterPresenter.
 */
package com.mitaza.software.color_my_life.ui.fragment.register

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `RegisterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegisterView$$State`()
    }
}
