/*
 * Adds the one screen-specific call to the base MVP view.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ExistingItemsView : BaseMvpView {
    /**
     * AddToEndStrategy keeps every call queued for replay.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setResultAndFinish()
}
