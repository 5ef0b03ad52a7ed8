/*
 * Connects BrowseFragment to its presenter through the arellomobile MVP binder API.
 * getPresenterFields returns a single field. That field creates a fresh BrowsePresenter when asked
 * and casts and assigns it to fragment.browsePresenter.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `BrowseFragment$$PresentersBinder` : PresenterBinder<BrowseFragment>() {
    inner class browsePresenterBinder : PresenterField<BrowseFragment>(
        "browsePresenter",
        null,
        BrowsePresenter::class.java
    ) {
        override fun providePresenter(fragment: BrowseFragment): MvpPresenter<*> =
            BrowsePresenter()

        override fun bind(fragment: BrowseFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field only provides BrowsePresenter instances.
            fragment.browsePresenter = presenter as BrowsePresenter
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<BrowseFragment>> {
        return mutableListOf<PresenterField<BrowseFragment>>()
            .apply { add(browsePresenterBinder()) }
    }
}
