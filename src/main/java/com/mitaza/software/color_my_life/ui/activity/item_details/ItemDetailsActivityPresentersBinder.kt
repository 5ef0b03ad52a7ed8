/*
 * Tells the MVP library how to supply ItemDetailsActivity's presenter. getPresenterFields lists
 * one field: its providePresenter creates a new ItemDetailsPresenter, and its bind stores the
 * instance the library hands back into the activity's itemDetailsPresenter.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ItemDetailsActivity$$PresentersBinder` : PresenterBinder<ItemDetailsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ItemDetailsActivity>> = mutableListOf<PresenterField<ItemDetailsActivity>>().apply {
        add(itemDetailsPresenterBinder())
    }

    //<editor-fold desc="Binders">

    inner class itemDetailsPresenterBinder : PresenterField<ItemDetailsActivity>("itemDetailsPresenter", null, ItemDetailsPresenter::class.java) {

        override fun bind(target: ItemDetailsActivity, presenter: MvpPresenter<*>?) {
            // The cast throws on null or on any other presenter type.
            target.itemDetailsPresenter = presenter as ItemDetailsPresenter
        }

        override fun providePresenter(delegated: ItemDetailsActivity) = ItemDetailsPresenter()
    }

    //</editor-fold>
}
