/*
 * Presenter for the terms of use screen. It has no actions of its own and only gets a DataManager
 * injected from the app's main component when constructed.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class TermsOfUsePresenter : BasePresenter<TermsOfUseView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        CmlApp.mainComponent.inject(this)
    }
}
