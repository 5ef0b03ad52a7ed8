/*
 * Loads the category list from DataManager and keeps only enabled entries. It converts each entry
 * to a picker model, flags the one whose code matches the previously chosen category, and hands
 * the list to the view state. On Save, the activity gives the list back, and getSelectedCategory
 * picks out the flagged entry.
 */
package com.mitaza.software.color_my_life.ui.activity.category

import android.content.Context
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toCategoryPickerUiModel
import com.mitaza.software.color_my_life.data.db.model.toCategoryUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.util.applySchedulers
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class CategoryPickerPresenter : BasePresenter<CategoryPickerView>() {

    /**
     * The injected fields are lateinit with no initializer, so injecting here, above their
     * declarations, is not undone by later initialization; both are set before getCategoryList can
     * run.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    fun getCategoryList(selectedCategory: CategoryUiModel?) {
        rxSubscribe(
            dataManager.getCategoryList()
                .applySchedulers(),
            onSuccess = {
                it.filter { categoryDbModel -> categoryDbModel.isEnabled }
                    .map {categoryDbModel ->
                        categoryDbModel.toCategoryUiModel()
                            .toCategoryPickerUiModel()
                    }
                    .apply {
                        // Only the first enabled entry with a matching code is flagged. If the
                        // earlier category is now disabled or gone, nothing is flagged, and the
                        // user must choose again before saving.
                        if (selectedCategory != null) {
                            firstOrNull { categoryPickerUiModel ->
                                categoryPickerUiModel.categoryUiModel.code == selectedCategory.code
                            }?.isPicked = true
                        }
                        // Going through viewState stores the list as a command, so a view that
                        // attaches later still receives it.
                        viewState.setCategoryPickerListToAdapter(this)
                    }
            },
            onError = {
                Timber.d(it)
            }
        )
    }

    /**
     * Returns the first flagged entry's category, or null when none is flagged, which makes the
     * activity show its dialogue.
     */
    fun getSelectedCategory(categoryList: List<CategoryPickerUiModel>): CategoryUiModel? {
        return categoryList.find {
            it.isPicked
        }?.categoryUiModel
    }
}
