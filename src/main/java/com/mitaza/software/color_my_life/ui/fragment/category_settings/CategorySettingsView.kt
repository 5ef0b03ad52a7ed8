/*
 * Screen contract for category settings: show the category list, refresh one category's enabled
 * state, and warn that a category is in use. The two skip-annotated calls are never kept for views
 * that attach later.
 */
package com.mitaza.software.color_my_life.ui.fragment.category_settings

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface CategorySettingsView : BaseMvpView {

    fun addCategoriesToAdapter(categoryList: List<CategoryUiModel>)

    @StateStrategyType(SkipStrategy::class)
    fun updateCategoryEnabledStateInAdapter(categoryUiModel: CategoryUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun showCategoryUsedDialogue()

}
