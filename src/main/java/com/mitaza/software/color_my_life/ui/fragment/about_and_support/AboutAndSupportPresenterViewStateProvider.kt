/*
 * Hands Moxy a new AboutAndSupportView$$State on each call when it builds the view state for
 * AboutAndSupportPresenter.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AboutAndSupportPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AboutAndSupportView$$State`()
    }

}
