/*
 * Tells Moxy how to create the single presenter of BarcodeItemPickerActivity and put it into its
 * barcodeItemPickerPresenter field. getPresenterFields returns a one-entry list. Moxy calls
 * providePresenter to build the instance and bind to assign it.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `BarcodeItemPickerActivity$$PresentersBinder` : PresenterBinder<BarcodeItemPickerActivity?>() {
    override fun getPresenterFields(): MutableList<PresenterField<BarcodeItemPickerActivity?>> {
        val superPresenters: MutableList<PresenterField<BarcodeItemPickerActivity?>> = ArrayList(1)
        superPresenters.add(barcodeItemPickerPresenterBinder())
        return superPresenters
    }

    inner class barcodeItemPickerPresenterBinder : PresenterField<BarcodeItemPickerActivity?>(
        "barcodeItemPickerPresenter",
        null,
        BarcodeItemPickerPresenter::class.java
    ) {
        override fun bind(
            target: BarcodeItemPickerActivity?,
            presenter: MvpPresenter<*>?
        ) {
            // The cast assumes Moxy hands back the instance built by providePresenter, and target
            // must be non-null.
            target!!.barcodeItemPickerPresenter = presenter as BarcodeItemPickerPresenter
        }

        override fun providePresenter(delegateView: BarcodeItemPickerActivity?): MvpPresenter<*> {
            return BarcodeItemPickerPresenter()
        }
    }
}
