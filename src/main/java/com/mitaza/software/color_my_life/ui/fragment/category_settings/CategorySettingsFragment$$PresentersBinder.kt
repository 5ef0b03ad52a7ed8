/*
 * Tells Moxy how to fill the fragment's presenter field. The single PresenterField it lists,
 * tagged "categorySettingsPresenter", creates a CategorySettingsPresenter on request and stores
 * the presenter Moxy hands back into the fragment's categorySettingsPresenter property.
 */
package com.mitaza.software.color_my_life.ui.fragment.category_settings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Moxy finds this binder by its class name
open class `CategorySettingsFragment$$PresentersBinder` : PresenterBinder<CategorySettingsFragment>() {

    override fun getPresenterFields(): List<PresenterField<CategorySettingsFragment>> =
        ArrayList<PresenterField<CategorySettingsFragment>>(1).apply {
            add(categorySettingsPresenterBinder())
        }


    open inner class categorySettingsPresenterBinder : PresenterField<CategorySettingsFragment>(
        "categorySettingsPresenter",
        null,
        CategorySettingsPresenter::class.java
    ) {

        override fun bind(
            target: CategorySettingsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The Kotlin cast throws ClassCastException if Moxy passes any other presenter type.
            target.categorySettingsPresenter =
                presenter as CategorySettingsPresenter
        }

        /**
         * Builds a fresh presenter on every call and ignores the fragment argument.
         */
        override fun providePresenter(
            delegateTag: CategorySettingsFragment
        ): MvpPresenter<*> = CategorySettingsPresenter()
    }
}
