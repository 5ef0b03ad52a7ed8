/*
 * Shows the items that duplicate the one about to be saved and lets the user either save anyway or
 * go back. Callers build the launch Intent with getLaunchInstance and read the result under the
 * same companion keys. On startup initUi moves the extras into DuplicateItemsPresenter, which
 * holds the item to save and the duplicate list, and then fills the RecyclerView adapter from that
 * list. Save anyway returns RESULT_OK with the item and the scanned code, and both back paths go
 * through onBackPressed.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityDuplicateFoundBinding
import com.mitaza.software.color_my_life.ui.adapter.barcode.DuplicateBarcodeItemListAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightItemUiModels
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.toArrayList
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_duplicate_found.*
import kotlinx.android.synthetic.main.toolbar_duplicate_found_fragment.*

class DuplicateItemsActivity : BaseMvpViewActivity(), DuplicateItemsView {

    private lateinit var binding: ActivityDuplicateFoundBinding

    @InjectPresenter
    lateinit var duplicateItemsPresenter: DuplicateItemsPresenter

    private val duplicatedBarcodeAdapter: DuplicateBarcodeItemListAdapter by lazy { DuplicateBarcodeItemListAdapter() }

    // The same keys name both the launch extras and the extras of the result Intent, so a caller
    // reads the result with these constants.
    companion object {
        const val KEY_SELECTED_BARCODE_ITEM = "key_selected_item"
        const val KEY_DUPLICATED_ITEMS = "key_duplicated_items"
        const val KEY_SCANNED_CODE = "key_scanned_code"

        /**
         * The duplicates are turned into lightweight models before they go into the Bundle; a null
         * scannedBarcode is stored as null and later handed back unchanged.
         */
        fun getLaunchInstance(
            context: Context,
            duplicatedList: ArrayList<ItemUiModel>,
            barcodeItemUiModel: BarcodeItemUiModel,
            scannedBarcode: String? = null
        ): Intent {
            return Intent(context, DuplicateItemsActivity::class.java)
                .apply {
                    val lightweightItemList = duplicatedList.toLightweightItemUiModels().toArrayList()
                    val bundle = Bundle().apply {
                        putParcelableArrayList(KEY_DUPLICATED_ITEMS, lightweightItemList)
                        putParcelable(KEY_SELECTED_BARCODE_ITEM, barcodeItemUiModel)
                        putString(KEY_SCANNED_CODE, scannedBarcode)
                    }
                    putExtras(bundle)
                }
        }
    }


    override fun getLayoutId() = R.layout.activity_duplicate_found

    override fun initUi() {
        super.initUi()
        binding = viewBinding as ActivityDuplicateFoundBinding
        binding.presenter = duplicateItemsPresenter
        // This must run before the adapter setup, because the adapter is filled once from the
        // presenter's list; swapping the two calls would show an empty list.
        getBundleData()
        setupDuplicatedItemListAdapter()
        setListeners()
    }

    private fun getBundleData() {
        intent?.let {

            // A missing item reads as null, which the presenter ignores, so it keeps its default
            // BarcodeItemUiModel.
            duplicateItemsPresenter.setSavingItem(it.getParcelableExtra(KEY_SELECTED_BARCODE_ITEM))

            // A missing list falls back to an empty one, which the presenter also ignores.
            val duplicatedList = it.getParcelableArrayListExtra<ItemUiModel>(KEY_DUPLICATED_ITEMS)
                ?: arrayListOf()
            duplicateItemsPresenter.setDuplicatedItemList(duplicatedList)
        }
    }

    private fun setupDuplicatedItemListAdapter() {
        rvDuplicatedItems.let {
            it.init(duplicatedBarcodeAdapter, LinearLayoutManager(this))
            duplicatedBarcodeAdapter.addAll(duplicateItemsPresenter.getDuplicatedItemList())
        }
    }

    private fun setListeners() {
        btnSaveAnyway.setOnClickListener {
            setResultAndFinish()
        }
        // The toolbar back arrow takes the same path as the system back.
        ivBack.setOnClickListener { onBackPressed() }
    }

    override fun setResultAndFinish() {
        Intent().apply {
            // Inside apply the receiver is the new result Intent, so intent here is still the
            // launch Intent and the scanned code goes back exactly as it came in.
            putExtra(KEY_SELECTED_BARCODE_ITEM, duplicateItemsPresenter.getSavingItem())
            putExtra(KEY_SCANNED_CODE, intent.getStringExtra(KEY_SCANNED_CODE))

            setResult(RESULT_OK, this)

            // Close activity.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }
}
