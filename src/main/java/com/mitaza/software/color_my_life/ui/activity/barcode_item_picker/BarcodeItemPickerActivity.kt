/*
 * Shows a selectable list of barcode items passed in by the caller and returns the one chosen. The
 * incoming list goes to BarcodeItemPickerPresenter, which answers through BarcodeItemPickerView
 * callbacks. fetchBarcodeItemSelector fills the list, showEmptyPickerErrorDialogue shows an error
 * popup, and showDuplicatedItemsActivity opens DuplicateItemsActivity. That screen's result comes
 * back through onActivityResult and can end in setResultAndFinish.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityBarcodeItemPickerBinding
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsActivity
import com.mitaza.software.color_my_life.ui.adapter.barcode.BarcodeItemPickerAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.item_decorator.SelectorItemDecoration
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_barcode_item_picker.*

class BarcodeItemPickerActivity : BaseMvpViewActivity(), BarcodeItemPickerView {

    companion object {
        fun getLaunchInstance(
            context: Context,
            barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>
        ): Intent {
            val intent = Intent(context, BarcodeItemPickerActivity::class.java)
            intent.putParcelableArrayListExtra(
                KEY_EXTRA_CHECKED_BARCODE_ITEM_UI_MODEL_LIST,
                barcodeItemUiModelList
            )
            return intent
        }

        /**
         * The same key carries both the incoming list and the single item returned in the result.
         */
        const val KEY_EXTRA_CHECKED_BARCODE_ITEM_UI_MODEL_LIST = "key_checked_list_bium"

        /**
         * onActivityResult matches this code to recognise the DuplicateItemsActivity result.
         */
        const val REQUEST_CODE_DUPLICATE_ITEM = 1001
    }

    @InjectPresenter
    lateinit var barcodeItemPickerPresenter: BarcodeItemPickerPresenter

    private lateinit var binding: ActivityBarcodeItemPickerBinding

    private val barcodeItemPickerAdapter: BarcodeItemPickerAdapter by lazy { BarcodeItemPickerAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_barcode_item_picker
    }

    override fun initUi() {
        super.initUi()

        binding = viewBinding as ActivityBarcodeItemPickerBinding
        binding.presenter = barcodeItemPickerPresenter
        rvBarcodeItemPicker.init(
            barcodeItemPickerAdapter,
            LinearLayoutManager(this)
        )
        rvBarcodeItemPicker.addItemDecoration(SelectorItemDecoration(this))

        // Loading stays visible until the presenter calls fetchBarcodeItemSelector, which hides
        // it.
        showProgressLoading()

        // This is null when the intent lacks the extra, and the value is passed to the presenter
        // unchanged.
        val list =
            intent?.extras?.getParcelableArrayList<BarcodeItemUiModel>(
                KEY_EXTRA_CHECKED_BARCODE_ITEM_UI_MODEL_LIST
            )

        barcodeItemPickerPresenter.setCheckedList(list)

        setListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for REQUEST_CODE_DUPLICATE_ITEM are handled. RESULT_OK with a
        // key_selected_item extra finishes with that item, and RESULT_OK without it does nothing.
        // RESULT_CANCELED also leaves this picker, via onBackPressed.
        when (requestCode) {
            REQUEST_CODE_DUPLICATE_ITEM -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.getParcelableExtra<BarcodeItemUiModel>("key_selected_item")?.also {
                            setResultAndFinish(it)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    override fun fetchBarcodeItemSelector(barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>) {
        this.hideProgressLoading()
        barcodeItemPickerAdapter.replace(barcodeItemUiModelList)
    }

    override fun setResultAndFinish(barcodeItemUiModel: BarcodeItemUiModel) {
        val intent = Intent()
        intent.putExtra(KEY_EXTRA_CHECKED_BARCODE_ITEM_UI_MODEL_LIST, barcodeItemUiModel)
        // Finishes with result code 1004 rather than RESULT_OK, so the caller must check for that
        // value; the item is stored under the list key.
        this.setResult(1004, intent)
        this.finish()
    }

    override fun showEmptyPickerErrorDialogue() {
        PopUpTextDialogue(
            true,
            getString(R.string.barcode_scan),
            getString(R.string.error_item_select_empty),
            getString(R.string.ok)
        ).show(supportFragmentManager, this::class.java.canonicalName)
    }

    override fun showDuplicatedItemsActivity(
        selectedBarcodeItemUiModel: BarcodeItemUiModel,
        duplicatedItems: List<ItemUiModel>
    ) {
        this.startActivityForResult(
            DuplicateItemsActivity.getLaunchInstance(
                this,
                ArrayList(duplicatedItems),
                selectedBarcodeItemUiModel
            ),
            REQUEST_CODE_DUPLICATE_ITEM
        )
    }

    private fun setListeners() {
        // Saving is left entirely to the presenter, and the close button behaves like the back
        // button.
        btnSave.setOnClickListener {
            barcodeItemPickerPresenter.saveSelectedBarcode()
        }
        ibClose.setOnClickListener {
            this.onBackPressed()
        }
    }

}
