/*
 * Connects SuccessResetFragment to its presenter through one presenter field entry. That entry can
 * build a SuccessResetPresenter and assigns a given presenter to the fragment's
 * successResetPresenter property.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SuccessResetFragment$$PresentersBinder` : PresenterBinder<SuccessResetFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SuccessResetFragment>> {
        return mutableListOf<PresenterField<SuccessResetFragment>>().apply {
            add(successResetPresenterBinder())
        }
    }

    /**
     * The first constructor argument names the fragment property this entry fills.
     */
    inner class successResetPresenterBinder : PresenterField<SuccessResetFragment>(
        "successResetPresenter",
        null,
        SuccessResetPresenter::class.java
    ) {
        override fun bind(target: SuccessResetFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the presenter handed in is not a SuccessResetPresenter.
            target.successResetPresenter = presenter as SuccessResetPresenter
        }

        override fun providePresenter(fragment: SuccessResetFragment): MvpPresenter<*> {
            // Takes nothing from the fragment, and each call returns a new presenter.
            return SuccessResetPresenter()
        }
    }
}
