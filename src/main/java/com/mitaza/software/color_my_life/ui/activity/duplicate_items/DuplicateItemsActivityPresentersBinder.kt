/*
 * Connects DuplicateItemsActivity to its presenter for the Moxy library. getPresenterFields lists
 * the activity's one @InjectPresenter field, tagged with that field's name. providePresenter
 * builds a new DuplicateItemsPresenter when the library asks for one, and bind writes the instance
 * the library hands back into the activity's duplicateItemsPresenter field.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `DuplicateItemsActivity$$PresentersBinder` :
    PresenterBinder<DuplicateItemsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<DuplicateItemsActivity>> {
        // A capacity of 1 matches the single presenter field.
        val presenters = ArrayList<PresenterField<DuplicateItemsActivity>>(1)

        presenters.add(duplicateItemsPresenterBinder())

        return presenters
    }

    inner class duplicateItemsPresenterBinder :
        PresenterField<DuplicateItemsActivity>(
            "duplicateItemsPresenter",
            null,
            DuplicateItemsPresenter::class.java
        ) {
        override fun bind(activity: DuplicateItemsActivity, presenter: MvpPresenter<*>) {
            activity.duplicateItemsPresenter = presenter as DuplicateItemsPresenter
        }

        override fun providePresenter(activity: DuplicateItemsActivity): MvpPresenter<*> {
            return DuplicateItemsPresenter()
        }
    }
}
