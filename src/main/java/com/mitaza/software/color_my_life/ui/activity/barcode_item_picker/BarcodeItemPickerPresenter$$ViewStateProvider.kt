/*
 * Supplies the presenter's view state: each getViewState call builds a new
 * BarcodeItemPickerView$$State that buffers view commands.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BarcodeItemPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BarcodeItemPickerView$$State`()
}
