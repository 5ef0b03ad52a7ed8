/*
 * Connects BarcodeScannerActivity to its presenter for the MVP library. The one field binder
 * targets barcodeScannerPresenter with a null tag. providePresenter makes a fresh
 * BarcodeScannerPresenter on every call, and bind writes the presenter it receives into the
 * activity, after a cast that fails for any other presenter type.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_scanner

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `BarcodeScannerActivity$$PresentersBinder` : PresenterBinder<BarcodeScannerActivity>() {

    override fun getPresenterFields(): List<PresenterField<BarcodeScannerActivity>> = listOf(barcodeScannerPresenterBinder())

    inner class barcodeScannerPresenterBinder : PresenterField<BarcodeScannerActivity>("barcodeScannerPresenter", null, BarcodeScannerPresenter::class.java) {

        override fun bind(target: BarcodeScannerActivity, presenter: MvpPresenter<*>) {
            target.barcodeScannerPresenter = presenter as BarcodeScannerPresenter
        }

        override fun providePresenter(delegated: BarcodeScannerActivity): MvpPresenter<*> = BarcodeScannerPresenter()
    }
}
