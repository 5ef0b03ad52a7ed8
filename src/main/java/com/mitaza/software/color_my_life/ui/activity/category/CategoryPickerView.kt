/*
 * Adds to BaseMvpView the one call the picker presenter needs: delivering the category list to the
 * screen.
 */
package com.mitaza.software.color_my_life.ui.activity.category

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel

interface CategoryPickerView : BaseMvpView {

    fun setCategoryPickerListToAdapter(categoryPickerList: List<CategoryPickerUiModel>)
}
