package com.mitaza.software.color_my_life.ui.activity.set_selector

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SetSelectorView : BaseMvpView {
    /**
     * AddToEnd keeps every call queued, so all of them replay in order when a view attaches; the
     * dialogue and back run once, not again on a recreated view.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setWasCreated(setSelectorModel: SetSelectorUiModel)
    @StateStrategyType(AddToEndStrategy::class)
    fun fetchSetSelector(sets: ArrayList<SetSelectorUiModel>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSaveChangesDialogue()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backPressed()
}
