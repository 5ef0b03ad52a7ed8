/*
 * Loads the categories when the first view attaches and decides what a click on a category does.
 * The init block injects dataManager before either method can run. Results reach the view through
 * viewState, and Rx failures are only logged with Timber.
 */
package com.mitaza.software.color_my_life.ui.fragment.category_settings

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toCategoryUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.toCategoryDbModel
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class CategorySettingsPresenter : BasePresenter<CategorySettingsView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        CmlApp.mainComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCategoryList()
    }

    fun changeCategoryVisibilityState(categoryUiModel: CategoryUiModel) {
        // isCategoryUsed runs synchronously on the caller's thread, here the fragment's click
        // handler.
        val isCategoryUsed = categoryUiModel.toCategoryDbModel()
            .let { dataManager.isCategoryUsed(it) }

        // Only a used category that is currently enabled gets the dialog. A used disabled category
        // or any unused one is saved and then toggled in the view.
        if (isCategoryUsed && categoryUiModel.isEnabled.get())
            viewState.showCategoryUsedDialogue()
        else
            rxSubscribe(
                dataManager.updateCategory(categoryUiModel.toCategoryDbModel()),
                { viewState.updateCategoryEnabledStateInAdapter(categoryUiModel) },
                { Timber.d(it) }
            )
    }

    fun getCategoryList() {
        rxSubscribe(
            dataManager
                .getCategoryList()
                .map { it.map { categoryDbModel -> categoryDbModel.toCategoryUiModel() } }
                .applySchedulersWithTimeout(),
            { viewState.addCategoriesToAdapter(it) },
            { Timber.d(it) }
        )
    }
}
