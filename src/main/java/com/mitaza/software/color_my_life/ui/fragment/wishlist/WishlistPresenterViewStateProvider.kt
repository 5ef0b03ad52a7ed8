/*
 * Supplies the wishlist presenter's view state: each getViewState call returns a new
 * WishListView$$State instance.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WishlistPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WishListView$$State`()
    }
}
