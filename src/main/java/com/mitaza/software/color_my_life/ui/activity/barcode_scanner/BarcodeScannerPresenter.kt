/*
 * Presenter for the scanner screen that holds an injected DataManager and Context. The app's main
 * component fills both in during construction, so the lateinit fields are set before any other
 * code can reach them.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_scanner

import android.content.Context
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class BarcodeScannerPresenter : BasePresenter<BarcodeScannerView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    init {
        CmlApp.mainComponent.inject(this)
    }
}
