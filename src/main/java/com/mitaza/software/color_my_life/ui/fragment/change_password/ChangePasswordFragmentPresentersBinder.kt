/*
 * Connects the fragment's injected presenter field to Moxy: it declares one presenter field,
 * creates the presenter on request and assigns it into the fragment.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ChangePasswordFragment$$PresentersBinder` :
    PresenterBinder<ChangePasswordFragment>() {

    inner class changePasswordPresenterBinder :
        PresenterField<ChangePasswordFragment>(
            "changePasswordPresenter",
            null,
            ChangePasswordPresenter::class.java
        ) {

        override fun bind(
            target: ChangePasswordFragment,
            presenter: MvpPresenter<*>
        ) {
            target.changePasswordPresenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(target: ChangePasswordFragment): MvpPresenter<*> {
            // A fresh ChangePasswordPresenter with no arguments is built whenever one is
            // requested; the cast in bind relies on the supplied presenter being of this class.
            return ChangePasswordPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ChangePasswordFragment>> {
        val list = ArrayList<PresenterField<ChangePasswordFragment>>(1)
        list.add(changePasswordPresenterBinder())
        return list
    }

}
