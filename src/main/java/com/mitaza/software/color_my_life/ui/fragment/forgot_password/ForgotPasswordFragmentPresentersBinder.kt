/*
 * Tells the MVP library how to supply and attach the fragment's single injected presenter. It
 * lists one field, tagged forgotPasswordPresenter. That field's provider builds a new
 * ForgotPasswordPresenter, and its bind step stores the presenter in the fragment's lateinit field
 * so click handlers can reach it.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ForgotPasswordFragment$$PresentersBinder` : PresenterBinder<ForgotPasswordFragment>(){
    override fun getPresenterFields(): MutableList<PresenterField<ForgotPasswordFragment>> {
        val presenters: MutableList<PresenterField<ForgotPasswordFragment>> = ArrayList(1)
        presenters.add(forgotPasswordPresenterBinder())
        return presenters
    }

    inner class forgotPasswordPresenterBinder : PresenterField<ForgotPasswordFragment>(
        "forgotPasswordPresenter",
        null,
        ForgotPasswordPresenter::class.java) {

        override fun providePresenter(delegated: ForgotPasswordFragment): MvpPresenter<*> {
            return ForgotPasswordPresenter()
        }

        override fun bind(delegated: ForgotPasswordFragment, presenter: MvpPresenter<*>?) {
            // This is an unchecked cast, so a presenter of any other type handed here throws
            // ClassCastException.
            delegated.forgotPasswordPresenter = presenter as ForgotPasswordPresenter
        }
    }
}
