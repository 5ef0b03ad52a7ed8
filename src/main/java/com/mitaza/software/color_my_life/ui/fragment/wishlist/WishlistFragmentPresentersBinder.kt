/*
 * Supplies Moxy with the presenter fields of WishlistFragment. The one field, wishlistPresenter,
 * creates a WishlistPresenter on request and assigns the presenter it is given back onto the
 * fragment.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `WishlistFragment$$PresentersBinder` : PresenterBinder<WishlistFragment>(){

	inner class wishlistPresenterBinder :
		PresenterField<WishlistFragment>("wishlistPresenter", null, WishlistPresenter::class.java) {
		override fun bind(delegate: WishlistFragment, presenter: MvpPresenter<*>) {
			delegate.wishlistPresenter = presenter as WishlistPresenter
		}

		/**
		 * Each call builds a new presenter with no arguments.
		 */
		override fun providePresenter(delegate: WishlistFragment): MvpPresenter<*> = WishlistPresenter()
	}

	override fun getPresenterFields(): List<PresenterField<WishlistFragment>> = ArrayList<PresenterField<WishlistFragment>>(1).apply {
		add(wishlistPresenterBinder())
	}
}
