/*
 * Shows the categories in a list and forwards row clicks to the presenter. The presenter pushes
 * results back through the view methods: addCategoriesToAdapter replaces the list and resizes the
 * RecyclerView, updateCategoryEnabledStateInAdapter flips one row's flag, and
 * showCategoryUsedDialogue warns that a category in use cannot be switched off. initUi reads
 * viewBinding and the rvCategorySettings view, so it depends on the layout already being inflated.
 */
package com.mitaza.software.color_my_life.ui.fragment.category_settings

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentCategorySettingsBinding
import com.mitaza.software.color_my_life.ui.adapter.BaseDiffUtil
import com.mitaza.software.color_my_life.ui.adapter.CategorySettingsAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.dpToPx
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.item_decorator.CategorySettingDecoration
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_category_settings.*

class CategorySettingsFragment : BaseMvpViewFragment(), CategorySettingsView {

    private lateinit var binding: FragmentCategorySettingsBinding

    @InjectPresenter
    lateinit var categorySettingsPresenter: CategorySettingsPresenter

    // Lazy creation makes a single adapter, so the click handler is attached once. Each click goes
    // to changeCategoryVisibilityState.
    private val categorySettingsAdapter by lazy {
        CategorySettingsAdapter().apply {
            setOnClick {
                handleOnClickCategorySettingItem(it)
            }
        }
    }

    override fun initUi() {
        super.initUi()

        // The cast assumes the base class inflated this layout's binding from getLayoutId.
        binding = viewBinding as FragmentCategorySettingsBinding
        binding.presenter = categorySettingsPresenter
        setupCategorySettingsAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_category_settings

    override fun addCategoriesToAdapter(categoryList: List<CategoryUiModel>) {
        // The diff compares the adapter's current items with the new list, so it must be computed
        // before setItems replaces them. Dispatching afterwards sends only the changed positions.
        val diffResult = DiffUtil.calculateDiff(
            BaseDiffUtil(categorySettingsAdapter.getItems(), categoryList)
        )

        categorySettingsAdapter.setItems(categoryList)

        diffResult.dispatchUpdatesTo(categorySettingsAdapter)

        // Size the list to fit all items, 50dp per item
        val height = categorySettingsAdapter.itemCount * 50
        val layoutParams = rvCategorySettings.layoutParams
        // For example, 4 items give 200dp, which dpToPx converts to pixels before it becomes the
        // exact height.
        rvCategorySettings.layoutParams = layoutParams.apply { this.height = height.dpToPx() }
    }

    override fun updateCategoryEnabledStateInAdapter(categoryUiModel: CategoryUiModel) {
        // Flips the model's isEnabled flag in place without notifying the adapter.
        categoryUiModel.isEnabled.set(!categoryUiModel.isEnabled.get())
    }

    override fun showCategoryUsedDialogue() {
        val categoryUsedMessage = getString(R.string.this_category_used)
        val okText = getString(R.string.ok)
        val categoryTitle = getString(R.string.category)

        val popUpDialogue = PopUpTextDialogue(true, categoryTitle, categoryUsedMessage, okText)

        // The fragment's canonical class name serves as the dialog's tag.
        popUpDialogue.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            javaClass.canonicalName
        )
    }

    private fun handleOnClickCategorySettingItem(categoryUiModel: CategoryUiModel) {
        categorySettingsPresenter
            .changeCategoryVisibilityState(categoryUiModel)
    }

    private fun setupCategorySettingsAdapter() {
        rvCategorySettings.init(
            categorySettingsAdapter,
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        )

        // Nested scrolling is off, matching the full content height set in addCategoriesToAdapter.
        rvCategorySettings.isNestedScrollingEnabled = false

        rvCategorySettings.addItemDecoration(
            CategorySettingDecoration(
                requireContext()
            )
        )
    }
}
