/*
 * Tells the MVP library which field of SearchMenuFragment holds its presenter and how to fill that
 * field. getPresenterFields returns a single entry for searchMenuPresenter. providePresenter
 * creates a new SearchMenuPresenter, and bind casts it back and assigns it to the fragment's
 * field.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SearchMenuFragment$$PresentersBinder` : PresenterBinder<SearchMenuFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SearchMenuFragment>> {
        val presenters = ArrayList<PresenterField<SearchMenuFragment>>(1)

        presenters.add(searchMenuPresenterBinder())

        return presenters
    }

    /**
     * The name passed here must match the fragment's property that bind assigns.
     */
    inner class searchMenuPresenterBinder : PresenterField<SearchMenuFragment>("searchMenuPresenter",
            null,
            SearchMenuPresenter::class.java) {
        override fun bind(target: SearchMenuFragment, presenter: MvpPresenter<*>?) {
            target.searchMenuPresenter = presenter as SearchMenuPresenter
        }

        override fun providePresenter(delegateTag: SearchMenuFragment): MvpPresenter<*> {
            return SearchMenuPresenter()
        }
    }
}
