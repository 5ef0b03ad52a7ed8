/*
 * Binds the presenter into the fragment for the MVP framework, which uses the one `PresenterField`
 * listed here to assign `photoColorPickerPresenter`. Each time the framework asks for a presenter,
 * a new `PhotoColorPickerPresenter` is created.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `PhotoColorPickerFragment$$PresentersBinder` : PresenterBinder<PhotoColorPickerFragment>()  {

    override fun getPresenterFields() =
            arrayListOf<PresenterField<PhotoColorPickerFragment>>().apply {
                this.add(photoColorPickerPresenterBinder())
            }


    /**
     * The null second argument sets no tag for the field.
     */
    inner class photoColorPickerPresenterBinder : PresenterField<PhotoColorPickerFragment>("photoColorPickerPresenter", null, PhotoColorPickerPresenter::class.java) {

        override fun bind(target: PhotoColorPickerFragment, presenter: MvpPresenter<*>) {

            target.photoColorPickerPresenter = presenter as PhotoColorPickerPresenter

        }

        override fun providePresenter(delegateTarget: PhotoColorPickerFragment): MvpPresenter<*> {

            return PhotoColorPickerPresenter()
        }
    }


}
