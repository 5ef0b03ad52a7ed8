/*
 * Tells the MVP library how AddToProjectActivity gets its presenter. Its single field binder names
 * the addToProjectPresenter field with a null tag. providePresenter builds a new
 * AddToProjectPresenter on each call, and bind casts the presenter it is handed and stores it in
 * that field.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `AddToProjectActivity$$PresentersBinder` : PresenterBinder<AddToProjectActivity>() {

    override fun getPresenterFields(): List<PresenterField<AddToProjectActivity>> = listOf(addToProjectPresenterBinder())

    inner class addToProjectPresenterBinder : PresenterField<AddToProjectActivity>("addToProjectPresenter", null, AddToProjectPresenter::class.java) {

        override fun bind(target: AddToProjectActivity, presenter: MvpPresenter<*>) {
            target.addToProjectPresenter = presenter as AddToProjectPresenter
        }

        override fun providePresenter(delegated: AddToProjectActivity): MvpPresenter<*> = AddToProjectPresenter()
    }
}
