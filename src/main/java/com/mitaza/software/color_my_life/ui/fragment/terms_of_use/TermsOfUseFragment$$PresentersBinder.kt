/*
 * Supplies the presenter for TermsOfUseFragment to the MVP library. getPresenterFields returns a
 * single field descriptor: its providePresenter builds a new TermsOfUsePresenter, and its bind
 * stores whatever presenter it is handed in the fragment's termsOfUsePresenter property.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

class `TermsOfUseFragment$$PresentersBinder` : PresenterBinder<TermsOfUseFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TermsOfUseFragment>> {
        val presenters = ArrayList<PresenterField<TermsOfUseFragment>>(1)
        presenters.add(termsOfUsePresenterBinder())
        return presenters
    }

    inner class termsOfUsePresenterBinder : PresenterField<TermsOfUseFragment>(
        "termsOfUsePresenter",
        null,
        TermsOfUsePresenter::class.java
    ) {
        override fun bind(fragment: TermsOfUseFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            fragment.termsOfUsePresenter = presenter as TermsOfUsePresenter
        }

        override fun providePresenter(fragment: TermsOfUseFragment): MvpPresenter<*> {
            return TermsOfUsePresenter()
        }
    }
}
