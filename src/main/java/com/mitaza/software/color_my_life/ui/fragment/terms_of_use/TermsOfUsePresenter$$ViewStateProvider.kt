/*
 * Supplies the view state for the TermsOfUse presenter: each call returns a new
 * TermsOfUseView$$State.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TermsOfUsePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TermsOfUseView$$State`()
}
