/*
 * Tells the MVP library which field of ManageSubscriptionFragment holds a presenter, how to create
 * that presenter and how to assign it.
 */
package com.mitaza.software.color_my_life.ui.fragment.manage_subscription

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ManageSubscriptionFragment$$PresentersBinder` : PresenterBinder<ManageSubscriptionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ManageSubscriptionFragment>> {
        // The capacity of 1 matches the single presenter field of the fragment.
        val presenters = ArrayList<PresenterField<ManageSubscriptionFragment>>(1)
        presenters.add(manageSubscriptionPresenterBinder())
        return presenters
    }

    /**
     * The name must match the fragment's field; the null argument means no custom tag is given.
     */
    inner class manageSubscriptionPresenterBinder : PresenterField<ManageSubscriptionFragment>("manageSubscriptionPresenter", null, ManageSubscriptionPresenter::class.java)

    {
        override fun bind(target: ManageSubscriptionFragment, presenter: MvpPresenter<*>) {
            target.manageSubscriptionPresenter = presenter as ManageSubscriptionPresenter
        }

        /**
         * Builds a new presenter whenever the library asks, so the presenter's init block runs its
         * injection then.
         */
        override fun providePresenter(delegateTag: ManageSubscriptionFragment): MvpPresenter<*>  = ManageSubscriptionPresenter()
    }

}
