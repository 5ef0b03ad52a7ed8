/*
 * Loads one browse entry by code, choosing the DataManager query from the BrowseItemType and
 * mapping the database model to the matching UI model. Nothing is subscribed here, so the caller
 * must subscribe to run the request.
 */
package com.mitaza.software.color_my_life.ui.presenter_delegate

import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.data.db.model.toSetUiModel
import com.mitaza.software.color_my_life.ui.model.BrowseItemType
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * It chooses the right request base on browseItemType and returns the result as Single<BrowseItemUiModel>
 */

class LoadBrowseItemDelegate @Inject constructor(private val dataManager: DataManager) {
    fun loadBrowseItem(itemCode: String, browseItemType: BrowseItemType):Single<BrowseItemUiModel>{
        // The when covers both enum values without an else, so adding a BrowseItemType forces a
        // new branch here.
        val request: Single<BrowseItemUiModel> = when (browseItemType){
            BrowseItemType.ITEM -> dataManager.getItemByCode(itemCode).map {it.toItemUiModel()}
            BrowseItemType.SET-> dataManager.getSetByCode(itemCode).map { it.toSetUiModel()}
        }
        return request
    }
}
