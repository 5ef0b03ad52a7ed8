/*
 * Supplies the Moxy MVP library with the one presenter field of SetSelectorActivity.
 * getPresenterFields returns a single PresenterField tagged "setSelectorPresenter". Its
 * providePresenter builds a new SetSelectorPresenter, and its bind stores the presenter the
 * library hands back in the activity's field.
 */
package com.mitaza.software.color_my_life.ui.activity.set_selector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SetSelectorActivity$$PresentersBinder` : PresenterBinder<SetSelectorActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<SetSelectorActivity>> {
        return arrayListOf<PresenterField<SetSelectorActivity>>(
            setSelectorPresenterBinder()
        )
    }

    inner class setSelectorPresenterBinder : PresenterField<SetSelectorActivity>("setSelectorPresenter",
            null, SetSelectorPresenter::class.java){

        override fun bind(activity: SetSelectorActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any presenter other than a
            // SetSelectorPresenter is passed in.
            activity.setSelectorPresenter = presenter as SetSelectorPresenter
        }

        override fun providePresenter(activity: SetSelectorActivity): MvpPresenter<*> {
            return SetSelectorPresenter()
        }

    }
}
