/*
 * Tells the MVP framework how to create the fragment's presenter and attach it. getPresenterFields
 * returns one descriptor; its providePresenter builds a new BecomeProMemberPresenter, and bind
 * stores the given instance in the fragment's becomeProMemberPresenter property.
 */
package com.mitaza.software.color_my_life.ui.fragment.become_pro_member

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `BecomeProMemberFragment$$PresentersBinder` : PresenterBinder<BecomeProMemberFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BecomeProMemberFragment>> {
        val presenterFields = ArrayList<PresenterField<BecomeProMemberFragment>>(1)
        presenterFields.add(becomeProMemberPresenterBinder())
        return presenterFields
    }


    inner class becomeProMemberPresenterBinder() :
        PresenterField<BecomeProMemberFragment>("becomeProMemberPresenter", null, BecomeProMemberPresenter::class.java) {


        override fun bind(target: BecomeProMemberFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if the framework hands over a presenter
            // of any other class.
            target.becomeProMemberPresenter = presenter as BecomeProMemberPresenter

        }

        override fun providePresenter(target: BecomeProMemberFragment): MvpPresenter<*> {

            return BecomeProMemberPresenter()
        }

    }

}
