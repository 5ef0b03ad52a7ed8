/*
 * Declares the operations a set-details screen exposes to its presenter and, through annotations,
 * how Moxy's view state stores each call; methods without an annotation fall back to the library
 * default AddToEndStrategy, which the state class also uses for them.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SetDetailsView : BaseMvpView {

    /**
     * SkipStrategy is applied to the navigation, adapter and dialogue calls, so none of them is
     * replayed to a view that attaches after the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showItemSelectorActivity()

    @StateStrategyType(SkipStrategy::class)
    fun showItemDetailsActivity(itemUiModel: ItemUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun createNewItemFromSet()

    @StateStrategyType(SkipStrategy::class)
    fun setNewRvLayoutManager()

    @StateStrategyType(SkipStrategy::class)
    fun updateCurrentSetDetailsAdapter(browseItemList: List<CheckedModel<BrowseItemUiModel>>)

    @StateStrategyType(SkipStrategy::class)
    fun showDeleteSetDialogue(setName: String)

    /**
     * With no annotation this call is stored and replayed on every attach.
     */
    fun finishActivity()

    @StateStrategyType(SkipStrategy::class)
    fun showRenameSetDialogue(set: SetUiModel)

    fun setWasRenamed(setName: String)

    @StateStrategyType(SkipStrategy::class)
    fun showBecomePro(launchType: PickType)
}
