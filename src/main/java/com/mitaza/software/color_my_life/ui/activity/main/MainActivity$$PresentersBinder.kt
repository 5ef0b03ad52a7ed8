/*
 * Tells the MVP framework that MainActivity has one presenter field, mainPresenter, which
 * providePresenter fills with a new MainPresenter and bind stores into the activity.
 */
package com.mitaza.software.color_my_life.ui.activity.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): List<PresenterField<MainActivity>> = mutableListOf<PresenterField<MainActivity>>().apply {
        add(mainPresenterBinder())
    }

    inner class mainPresenterBinder : PresenterField<MainActivity>(
        "mainPresenter",
        null,
        MainPresenter::class.java
    ) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>?) {
            // A null or differently typed presenter makes this cast throw instead of leaving the
            // field unset.
            target.mainPresenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateTarget: MainActivity): MvpPresenter<*> = MainPresenter()
    }
}
