/*
 * Connects AboutAndSupportFragment's annotated presenter field to the MVP library. It reports one
 * PresenterField whose provider builds a new AboutAndSupportPresenter and whose bind writes that
 * presenter into the fragment's field.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

class `AboutAndSupportFragment$$PresentersBinder` :
    PresenterBinder<AboutAndSupportFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AboutAndSupportFragment>> {
        // The capacity of 1 matches the single annotated presenter field in the fragment.
        val result = ArrayList<PresenterField<AboutAndSupportFragment>>(1)
        result.add(aboutAndSupportPresenterBinder())
        return result
    }

    /**
     * The string "aboutAndSupportPresenter" names the fragment field, null is passed as the tag,
     * and the class argument gives the presenter type.
     */
    inner class aboutAndSupportPresenterBinder :
        PresenterField<AboutAndSupportFragment>(
            "aboutAndSupportPresenter",
            null,
            AboutAndSupportPresenter::class.java
        ) {

        override fun bind(target: AboutAndSupportFragment, presenter: MvpPresenter<*>) {
            target.aboutAndSupportPresenter = presenter as AboutAndSupportPresenter
        }

        /**
         * Each call returns a fresh presenter with no arguments. The library decides when to call
         * this and when to reuse an instance.
         */
        override fun providePresenter(delegateTag: AboutAndSupportFragment): MvpPresenter<*> =
            AboutAndSupportPresenter()
    }
}
