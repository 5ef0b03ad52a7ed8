/*
 * Presenter for the existing items screen. The app's main component injects the DataManager while
 * the presenter is being constructed. The item list starts empty until something assigns it, so
 * reading it early gives an empty list, never null.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

@InjectViewState
class ExistingItemsPresenter : BasePresenter<ExistingItemsView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        CmlApp.mainComponent.inject(this)
    }

    /**
     * The local items that share the scanned barcode, as the activity received them.
     */
    var duplicatedItemList: List<ItemUiModel> = emptyList()
}
