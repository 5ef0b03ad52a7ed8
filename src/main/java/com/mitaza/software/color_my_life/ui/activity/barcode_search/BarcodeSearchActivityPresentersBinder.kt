/*
 * Tells the MVP library that BarcodeSearchActivity has one presenter field: providePresenter makes
 * a new BarcodeSearchPresenter and bind stores the given presenter into the activity's
 * barcodeSearchPresenter.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `BarcodeSearchActivity$$PresentersBinder` : PresenterBinder<BarcodeSearchActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<BarcodeSearchActivity>> {
        // Capacity 1 matches the single field.
        val presenters = ArrayList<PresenterField<BarcodeSearchActivity>>(1)
        presenters.add(barcodeSearchPresenterBinder())
        return presenters
    }

    inner class barcodeSearchPresenterBinder : PresenterField<BarcodeSearchActivity>(
        "barcodeSearchPresenter",
        null,
        BarcodeSearchPresenter::class.java
    ) {

        override fun bind(activity: BarcodeSearchActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            activity.barcodeSearchPresenter = presenter as BarcodeSearchPresenter
        }

        override fun providePresenter(activity: BarcodeSearchActivity): MvpPresenter<*> {
            return BarcodeSearchPresenter()
        }
    }
}
