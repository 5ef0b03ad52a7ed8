/*
 * Tells the MVP library which presenter field the fragment has and how to fill it. There is one
 * entry, for colorWheelPresenter, which builds a new ColorWheelPickerPresenter when asked and
 * assigns it to the fragment.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ColorWheelPickerFragment$$PresentersBinder` : PresenterBinder<ColorWheelPickerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ColorWheelPickerFragment>> {
        val presenters = ArrayList<PresenterField<ColorWheelPickerFragment>>(1)
        presenters += colorWheelPresenterBinder()
        return presenters
    }

    inner class colorWheelPresenterBinder : PresenterField<ColorWheelPickerFragment>
        (
        "colorWheelPresenter",
        null,
        ColorWheelPickerPresenter::class.java
    ) {

        override fun bind(target: ColorWheelPickerFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if it is given a presenter of another class.
            target.colorWheelPresenter = presenter as ColorWheelPickerPresenter
        }

        override fun providePresenter(delegateTag: ColorWheelPickerFragment): MvpPresenter<*> {
            return ColorWheelPickerPresenter()
        }
    }
}
