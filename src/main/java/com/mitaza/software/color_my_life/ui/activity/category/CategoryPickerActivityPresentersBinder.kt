/*
 * Lets the MVP library wire the activity's categoryPickerPresenter field. The one PresenterField
 * names that field and creates a fresh CategoryPickerPresenter when the library asks for one. It
 * later assigns the presenter back to the activity by casting it. getPresenterFields returns a
 * list holding only this field.
 */
package com.mitaza.software.color_my_life.ui.activity.category

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `CategoryPickerActivity$$PresentersBinder` : PresenterBinder<CategoryPickerActivity>() {

    inner class categoryPickerPresenterBinder : PresenterField<CategoryPickerActivity>(
        "categoryPickerPresenter",
        null,
        CategoryPickerPresenter::class.java
    ) {

        override fun bind(target: CategoryPickerActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter is the only source of presenters for this
            // field.
            target.categoryPickerPresenter = presenter as CategoryPickerPresenter
        }

        override fun providePresenter(delegateActivity: CategoryPickerActivity): MvpPresenter<*> {
            return CategoryPickerPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CategoryPickerActivity>> {
        val presenters = ArrayList<PresenterField<CategoryPickerActivity>>(1)
        presenters.add(categoryPickerPresenterBinder())
        return presenters
    }
}
