/*
 * Tells the MVP library which property of ExistingItemsActivity holds its presenter, how to create
 * that presenter and how to assign it.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ExistingItemsActivity$$PresentersBinder`: PresenterBinder<ExistingItemsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<ExistingItemsActivity>> {
        val list: MutableList<PresenterField<ExistingItemsActivity>> = ArrayList(1)
        list.add(ExistingItemsPresenterBinder())
        return list
    }

    /**
     * The name string must match the activity property, and the null tag leaves the library's
     * default tag in use.
     */
    inner class ExistingItemsPresenterBinder : PresenterField<ExistingItemsActivity>("existingItemsPresenter", null,
        ExistingItemsPresenter::class.java) {
        override fun bind(activity: ExistingItemsActivity, presenter: MvpPresenter<*>?) {
            activity.existingItemsPresenter = presenter as ExistingItemsPresenter
        }

        override fun providePresenter(activity: ExistingItemsActivity): MvpPresenter<*> {
            // A new presenter is built only when the library asks for one, and bind then stores it
            // on the activity.
            return ExistingItemsPresenter()
        }
    }
}
