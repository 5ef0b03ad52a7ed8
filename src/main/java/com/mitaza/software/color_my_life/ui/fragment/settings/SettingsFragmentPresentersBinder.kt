/*
 * Tells the MVP library how to supply SettingsFragment's presenter. It lists one PresenterField,
 * which creates a new SettingsPresenter when asked and then assigns it to the fragment's
 * settingsPresenter field.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SettingsFragment>> {
        val presenters: MutableList<PresenterField<SettingsFragment>> =
            ArrayList(1)
        presenters.add(settingsPresenterBinder())
        return presenters
    }

    /**
     * The first argument is the field's tag; the second, the presenter id, is left null.
     */
    inner class settingsPresenterBinder() :
        PresenterField<SettingsFragment>(
            "settingsPresenter",
            null,
            SettingsPresenter::class.java
        ) {
        public override fun bind(
            delegated: SettingsFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast assumes the library passes back the presenter that providePresenter
            // created.
            delegated.settingsPresenter = presenter as SettingsPresenter
        }

        public override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> {
            // A new instance is built on each call; the library decides when to call it and
            // whether to reuse the result.
            return SettingsPresenter()
        }
    }
}
