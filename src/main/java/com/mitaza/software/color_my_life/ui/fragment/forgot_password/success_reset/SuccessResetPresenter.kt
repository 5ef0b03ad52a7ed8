/*
 * Presenter for the screen shown after a password reset. Its only action sends the view to the
 * login fragment. The DataManager comes from the app's main component when the presenter is
 * constructed.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class SuccessResetPresenter : BasePresenter<SuccessResetView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        CmlApp.mainComponent.inject(this)
    }

    fun onLoginClick() {
        viewState.showLoginFragment()
    }
}
