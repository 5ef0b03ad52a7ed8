/*
 * Connects SetDetailsActivity to its presenter. It lists one presenter field, setDetailsPresenter;
 * providePresenter creates the instance, and bind writes it into the activity's property.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SetDetailsActivity$$PresentersBinder` : PresenterBinder<SetDetailsActivity>() {

    override fun getPresenterFields(): List<PresenterField<SetDetailsActivity>> {
        val presenters = ArrayList<PresenterField<SetDetailsActivity>>(1)
        presenters.add(setDetailsPresenterBinder())
        return presenters
    }

    inner class setDetailsPresenterBinder : PresenterField<SetDetailsActivity>(
        "setDetailsPresenter",
        null,
            SetDetailsPresenter::class.java
    ) {
        override fun bind(target: SetDetailsActivity, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter handed in is a SetDetailsPresenter, such as the one
            // providePresenter creates.
            target.setDetailsPresenter = presenter as SetDetailsPresenter
        }

        override fun providePresenter(delegateTag: SetDetailsActivity): MvpPresenter<*> {
            return SetDetailsPresenter()
        }
    }
}
