/*
 * Shows the items that already exist as duplicates and lets the user either go back or save
 * anyway. A caller builds the launch Intent with getLaunchInstance. initUi then copies the list
 * from the extras into the presenter, fills the RecyclerView adapter from that presenter field and
 * wires the two buttons. Saving returns RESULT_OK with the item extra that was passed at launch,
 * and going back returns RESULT_CANCELED.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityExistingItemsBinding
import com.mitaza.software.color_my_life.ui.adapter.barcode.DuplicateBarcodeItemListAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightBrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightItemUiModels
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.toArrayList
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_existing_items.*
import kotlinx.android.synthetic.main.toolbar_duplicate_found_fragment.*

class ExistingItemsActivity : BaseMvpViewActivity(), ExistingItemsView {

    companion object {
        const val KEY_EXISTING_ITEMS = "key_existing_items"
        /**
         * This key is used both for the launch extra and for the result Intent, so the caller
         * reads the result with the same constant.
         */
        const val KEY_ITEM_UI_MODEL = "key_item_ui_model"

        fun getLaunchInstance(
            context: Context, duplicatedList: ArrayList<ItemUiModel>,
            itemUiModel: ItemUiModel?
        ): Intent {
            val intent = Intent(context, ExistingItemsActivity::class.java)
            val bundle = Bundle()

            // Lightweight copies are stored, and the list is turned into an ArrayList because
            // putParcelableArrayList only accepts that type.
            bundle.putParcelableArrayList(
                KEY_EXISTING_ITEMS,
                duplicatedList.toLightweightItemUiModels().toArrayList()
            )

            // A null itemUiModel stores a null extra, which setResultAndFinish later sends back as
            // null.
            bundle.putParcelable(
                KEY_ITEM_UI_MODEL,
                itemUiModel?.toLightweightBrowseItemUiModel()
            )

            intent.putExtras(bundle)
            return intent
        }
    }

    private lateinit var binding: ActivityExistingItemsBinding

    @InjectPresenter
    lateinit var existingItemsPresenter: ExistingItemsPresenter

    // Created on first access, which happens in setupDuplicatedItemListAdapter.
    private val existingItemsAdapter by lazy {
        DuplicateBarcodeItemListAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_existing_items

    override fun initUi() {
        super.initUi()
        // The binding has to be assigned before the presenter can be set as a layout variable on
        // it.
        binding = viewBinding as ActivityExistingItemsBinding
        binding.presenter = existingItemsPresenter

        // getBundleData must run before the adapter setup, because the adapter is filled from the
        // presenter's list that this call assigns.
        getBundleData()
        setupDuplicatedItemListAdapter()
        setListeners()
    }

    private fun getBundleData() {
        // A missing Intent or extra gives an empty list, so the screen shows no rows instead of
        // failing.
        val duplicatedItemList =
            intent?.getParcelableArrayListExtra<ItemUiModel>(KEY_EXISTING_ITEMS) ?: emptyList()
        existingItemsPresenter.duplicatedItemList = duplicatedItemList
    }

    private fun setupDuplicatedItemListAdapter() {
        rvExistingItems.init(existingItemsAdapter, LinearLayoutManager(this))
        existingItemsAdapter.addAll(existingItemsPresenter.duplicatedItemList)
    }

    private fun setListeners() {
        btnSaveAnyway.setOnClickListener { setResultAndFinish() }
        // The back arrow goes through onBackPressed, so both ways of leaving produce the cancelled
        // result.
        ivBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun setResultAndFinish() {
        val resultIntent = Intent()
        // The item extra from the launch Intent is read back out and returned under the same key.
        resultIntent.putExtra(KEY_ITEM_UI_MODEL, intent?.getParcelableExtra<ItemUiModel>(KEY_ITEM_UI_MODEL))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
