/*
 * Adds two screen calls to the base view: showing the selectable items, and returning a result
 * before closing.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel

interface ItemsSelectorView : BaseMvpView {
    fun fetchSetSelector(items: java.util.ArrayList<ItemSelectorUiModel>)

    fun setResultAndFinish()
}
