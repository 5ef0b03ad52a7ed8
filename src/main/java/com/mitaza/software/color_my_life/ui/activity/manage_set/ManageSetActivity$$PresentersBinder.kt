/*
 * Lets the MVP library create and attach ManageSetActivity's presenter. The one binder names the
 * manageSetPresenter field with a null tag. providePresenter returns a new ManageSetPresenter on
 * each call, and bind casts the given presenter and assigns it to that field.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ManageSetActivity$$PresentersBinder` : PresenterBinder<ManageSetActivity>() {

    override fun getPresenterFields(): List<PresenterField<ManageSetActivity>> = listOf(manageSetPresenterBinder())

    inner class manageSetPresenterBinder : PresenterField<ManageSetActivity>("manageSetPresenter", null, ManageSetPresenter::class.java) {

        override fun bind(target: ManageSetActivity, presenter: MvpPresenter<*>) {
            target.manageSetPresenter = presenter as ManageSetPresenter
        }

        override fun providePresenter(delegated: ManageSetActivity): MvpPresenter<*> = ManageSetPresenter()
    }
}
