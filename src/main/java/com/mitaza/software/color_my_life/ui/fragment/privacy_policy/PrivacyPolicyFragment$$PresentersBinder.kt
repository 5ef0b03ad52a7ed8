/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single field
 * description: its providePresenter builds a new PrivacyPolicyPresenter, and its bind stores the
 * presenter it is handed into the fragment's lateinit field, which must be set before the fragment
 * reads it.
 */
package com.mitaza.software.color_my_life.ui.fragment.privacy_policy

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Class name is resolved by Moxy at runtime
class `PrivacyPolicyFragment$$PresentersBinder` :
    PresenterBinder<PrivacyPolicyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PrivacyPolicyFragment>> {
        val presenters = ArrayList<PresenterField<PrivacyPolicyFragment>>(1)
        presenters.add(privacyPolicyPresenterBinder())
        return presenters
    }


    inner class privacyPolicyPresenterBinder :
        PresenterField<PrivacyPolicyFragment>("privacyPolicyPresenter", null, PrivacyPolicyPresenter::class.java) {

        override fun bind(delegate: PrivacyPolicyFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds for presenters built by providePresenter below; a presenter of any
            // other MvpPresenter type would throw ClassCastException here.
            delegate.privacyPolicyPresenter = presenter as PrivacyPolicyPresenter
        }

        override fun providePresenter(delegate: PrivacyPolicyFragment): MvpPresenter<*> {
            return PrivacyPolicyPresenter()
        }

    }

}
