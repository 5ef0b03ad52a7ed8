/*
 * Connects RegisterFragment's @InjectPresenter field to the MVP library. getPresenterFields
 * reports that single field. For that field the library calls providePresenter when it needs a new
 * RegisterPresenter, and then calls bind to store the presenter in the fragment.
 */
package com.mitaza.software.color_my_life.ui.fragment.register

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

open class `RegisterFragment$$PresentersBinder` : PresenterBinder<RegisterFragment>() {

    override fun getPresenterFields(): List<PresenterField<RegisterFragment>> {
        // The capacity of 1 matches the one presenter field added below.
        val presenters = ArrayList<PresenterField<RegisterFragment>>(1)
        presenters.add(registerPresenterBinder())
        return presenters
    }

    open inner class registerPresenterBinder : PresenterField<RegisterFragment>(
        "registerPresenter", null, RegisterPresenter::class.java) {

        override fun bind(target: RegisterFragment, presenter: MvpPresenter<*>) {
            target.registerPresenter = presenter as RegisterPresenter
        }

        override fun providePresenter(delegateSupport: RegisterFragment): MvpPresenter<*> {
            // Uses the no-argument constructor; RegisterPresenter injects its own DataManager in
            // its init block.
            return RegisterPresenter()
        }
    }
}
