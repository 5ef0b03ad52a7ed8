/*
 * Declares the search menu screen's view calls; Moxy's AddToEndStrategy queues both of them so
 * that views which attach later replay them.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SearchMenuView : BaseMvpView {


    /**
     * Each call adds another queued entry, and they replay in order.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun updateSearchAdapter(searchList: List<SearchUiModel>)


    @StateStrategyType(AddToEndStrategy::class)
    fun showColorPicker()
}
