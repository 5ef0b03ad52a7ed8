/*
 * Connects ItemsSelectorPresenter to ItemsSelectorActivity for the Moxy MVP library. The one
 * PresenterField names the field itemsSelectorPresenter, passes a null tag and gives the presenter
 * class. providePresenter creates a fresh presenter, and bind stores it in the activity's lateinit
 * field.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ItemsSelectorActivity$$PresentersBinder` : PresenterBinder<ItemsSelectorActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ItemsSelectorActivity>> {
        return mutableListOf(itemsSelectorPresenterBinder())
    }

    inner class itemsSelectorPresenterBinder : PresenterField<ItemsSelectorActivity>(
        "itemsSelectorPresenter", null, ItemsSelectorPresenter::class.java) {

        override fun bind(target: ItemsSelectorActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any other presenter type.
            target.itemsSelectorPresenter = presenter as ItemsSelectorPresenter
        }

        override fun providePresenter(target: ItemsSelectorActivity?): MvpPresenter<*> {
            return ItemsSelectorPresenter()
        }
    }
}
