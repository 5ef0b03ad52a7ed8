/*
 * Shows the enabled categories from the presenter, lets the user mark one, and hands the choice
 * back to the caller. The caller builds the intent with getLaunchInstance, passing the current
 * category under EXTRA_PICKED_CATEGORY. initUi reads that category back and passes it to the
 * presenter so the matching row starts picked. The presenter then fills the adapter through
 * setCategoryPickerListToAdapter. On Save, the presenter is asked which adapter item is picked,
 * and that item is returned under the same key with result code 1005; if none is picked, a
 * dialogue is shown.
 */
package com.mitaza.software.color_my_life.ui.activity.category

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.adapter.CategoryPickerAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.item_decorator.SelectCategoryItemDecoration
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_category_picker.*

class CategoryPickerActivity : BaseMvpViewActivity(), CategoryPickerView {

    companion object {

        const val EXTRA_PICKED_CATEGORY = "extra_picked_cum"

        /**
         * selectedCategory may be null; the extra is then stored as null, and initUi passes null
         * on, so no row starts picked.
         */
        fun getLaunchInstance(context: Context, selectedCategory: CategoryUiModel?): Intent {
            return Intent(context, CategoryPickerActivity::class.java).also {
                it.putExtra(EXTRA_PICKED_CATEGORY, selectedCategory)
            }
        }
    }

    @InjectPresenter
    lateinit var categoryPickerPresenter: CategoryPickerPresenter

    // Lazy creation lets initUi attach the adapter before the presenter's list arrives, and the
    // same instance then takes the list and is read on Save.
    private val categoryPickerAdapter: CategoryPickerAdapter by lazy {
        CategoryPickerAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category_picker
    }

    override fun initUi() {
        super.initUi()
        rvCategoryPicker.init(categoryPickerAdapter, LinearLayoutManager(this))
        rvCategoryPicker.addItemDecoration(SelectCategoryItemDecoration(this))
        // The adapter and decoration are set up before this request so the list the presenter
        // pushes has somewhere to go.
        categoryPickerPresenter.getCategoryList(selectedCategory = intent?.getParcelableExtra<CategoryUiModel>(EXTRA_PICKED_CATEGORY))
        btnSave.setOnClickListener { setResultAndFinish() }
    }

    override fun setCategoryPickerListToAdapter(categoryPickerList: List<CategoryPickerUiModel>) {
        categoryPickerAdapter.replace(categoryPickerList)
    }

    private fun setResultAndFinish() {
        // The picked flag lives in the adapter's items, and the presenter only searches them, so
        // the returned category is whatever row the user left marked.
        categoryPickerPresenter.getSelectedCategory(categoryPickerAdapter.items)?.let {
            setResult(1005, Intent().also { result ->
                result.putExtra(EXTRA_PICKED_CATEGORY, it)
            })
            finish()
        } ?: run {
            PopUpTextDialogue(
                isCancelable = true,
                title = getString(R.string.select_category),
                body = getString(R.string.please_choose_a_category),
                positive = getString(R.string.ok)
            ).show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
        }
    }
}
