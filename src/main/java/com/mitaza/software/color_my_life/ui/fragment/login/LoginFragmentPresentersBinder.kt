/*
 * Connects LoginFragment to its presenter through one presenter field entry. That entry can build
 * a LoginPresenter and assigns a given presenter to the fragment's loginPresenter property.
 */
package com.mitaza.software.color_my_life.ui.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> {
        return mutableListOf<PresenterField<LoginFragment>>().apply {
            add(loginPresenterBinder())
        }
    }

    inner class loginPresenterBinder : PresenterField<LoginFragment>(
        "loginPresenter",
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the presenter handed in is not a LoginPresenter.
            target.loginPresenter = presenter as LoginPresenter
        }

        /**
         * Takes nothing from the fragment, and each call returns a new presenter.
         */
        override fun providePresenter(fragment: LoginFragment): MvpPresenter<*> {
            return LoginPresenter()
        }
    }
}
