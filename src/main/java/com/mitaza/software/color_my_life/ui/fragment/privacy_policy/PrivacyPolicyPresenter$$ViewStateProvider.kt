/*
 * Supplies the view state for the PrivacyPolicy presenter: each call returns a new
 * PrivacyPolicyView$$State.
 */
package com.mitaza.software.color_my_life.ui.fragment.privacy_policy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PrivacyPolicyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PrivacyPolicyView$$State`()
}
