/*
 * Gives the MVP library a new BarcodeScannerView$$State each time the scanner presenter's view
 * state is requested.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_scanner

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BarcodeScannerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BarcodeScannerView$$State`()
}
