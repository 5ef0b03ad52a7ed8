/*
 * Tells the Moxy MVP library that ColorPickerActivity has one presenter field,
 * colorPickerPresenter, with no tag. bind casts the presenter and assigns it to the activity, and
 * providePresenter builds a new ColorPickerPresenter.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ColorPickerActivity$$PresentersBinder` : PresenterBinder<ColorPickerActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<ColorPickerActivity>> {
        // Capacity one matches the single presenter field added below.
        val presenters = ArrayList<PresenterField<ColorPickerActivity>>(1)
        presenters.add(colorPickerPresenterBinder())
        return presenters
    }
    inner class colorPickerPresenterBinder :
        PresenterField<ColorPickerActivity>("colorPickerPresenter", null, ColorPickerPresenter::class.java) {
        override fun bind(target: ColorPickerActivity, presenter: MvpPresenter<*>) {
            target.colorPickerPresenter = presenter as ColorPickerPresenter
        }

        override fun providePresenter(delegateTag: ColorPickerActivity): MvpPresenter<*> =
            ColorPickerPresenter()
    }
}
