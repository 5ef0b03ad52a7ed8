/*
 * Screen that lists items with check state for one set, driven by ItemsSelectorPresenter.
 * getLaunchInstance puts the set into the intent. initUi reads it back, hands it to the presenter
 * as the checked list and asks for items, which arrive through fetchSetSelector and replace the
 * adapter's contents. Save sends the adapter's items back through the presenter. Both
 * setResultAndFinish and the close button end the screen with RESULT_OK.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityItemsSelectorBinding
import com.mitaza.software.color_my_life.ui.adapter.SelectorAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightProjectModel
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.item_decorator.SelectorItemDecoration
import com.arellomobile.mvp.presenter.InjectPresenter

class ItemsSelectorActivity : BaseMvpViewActivity(), ItemsSelectorView {

    @InjectPresenter
    lateinit var itemsSelectorPresenter: ItemsSelectorPresenter

    private val itemSelectorAdapter: SelectorAdapter
            by lazy { SelectorAdapter() }

    private lateinit var binding: ActivityItemsSelectorBinding

    companion object {
        const val REQUEST_CODE_BROWSE_EXISTING_ITEMS = 1001

        const val KEY_EXTRA_CHECKED_ITEM_UI_MODE_LIST = "key_checked_list_ium"

        fun getLaunchInstance(context: Context, setUiModel: SetUiModel): Intent {
            return Intent(context, ItemsSelectorActivity::class.java).apply {
                // The extra holds the set's lightweight projection, and initUi reads it back as a
                // SetUiModel parcelable.
                putExtra(KEY_EXTRA_CHECKED_ITEM_UI_MODE_LIST, setUiModel.toLightweightProjectModel())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_items_selector

    override fun initUi() {
        super.initUi()

        // The cast assumes the base class built viewBinding from the layout that getLayoutId
        // returns; any other binding type throws here.
        binding = viewBinding as ActivityItemsSelectorBinding

        binding.presenter = itemsSelectorPresenter

        // A missing intent, missing extras or missing key all fall back to an empty SetUiModel.
        itemsSelectorPresenter.setCheckedList(
            intent?.extras?.getParcelable<SetUiModel>(KEY_EXTRA_CHECKED_ITEM_UI_MODE_LIST) ?: SetUiModel())
        itemsSelectorPresenter.fetchItems()

        // Both lookups resolve the same RecyclerView, and this first use creates the lazy adapter.
        findViewById<RecyclerView>(R.id.rvItemSelector).init(itemSelectorAdapter, LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rvItemSelector).addItemDecoration(SelectorItemDecoration(this))

        setListeners()
    }

    private fun setListeners() {
        findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            // The adapter's full current list goes through getCheckedSetUiModels, and that result
            // is what updateSetWithItems receives.
            itemsSelectorPresenter.updateSetWithItems(
                itemsSelectorPresenter.getCheckedSetUiModels(
                    itemSelectorAdapter.items))
        }

        findViewById<AppCompatImageButton>(R.id.ibClose).setOnClickListener { showSaveChangesDialogue() }
    }

    override fun fetchSetSelector(items: kotlin.collections.ArrayList<ItemSelectorUiModel>) {
        itemSelectorAdapter.replace(items)
    }

    override fun setResultAndFinish() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * No dialog is shown: like setResultAndFinish, this sets RESULT_OK and finishes at once.
     */
    private fun showSaveChangesDialogue() {
        setResult(RESULT_OK)
        finish()
    }
}
