/*
 * Hands the MVP library a newly built BarcodeSearchView$$State whenever it asks for the barcode
 * search presenter's view state.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BarcodeSearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BarcodeSearchView$$State`()
}
