/*
 * Shows, creates or edits one item with an image pager and two bottom-sheet lists, one read-only
 * and one editable, whose rows sit at the fixed positions named by BottomSheetViewType and
 * BottomSheetViewEditableType. initUi first reads the launch screen state to set the injected
 * presenter's flags and load the item, then fills the pager and wires both sheets. The presenter
 * holds the model and calls back through ItemDetailsView to refresh rows, images, dialogs and
 * navigation. Child screens are started for result, and onActivityResult writes their extras into
 * the presenter or into the matching editable row. Closing goes through finishCurrentActivity,
 * which returns the item's code.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityItemDetailsBinding
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectActivity
import com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerActivity
import com.mitaza.software.color_my_life.ui.activity.barcode_scanner.BarcodeScannerActivity
import com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchActivity
import com.mitaza.software.color_my_life.ui.activity.category.CategoryPickerActivity
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerActivity
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsActivity
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.activity.set_selector.SetSelectorActivity
import com.mitaza.software.color_my_life.ui.adapter.BottomSheetAdapter
import com.mitaza.software.color_my_life.ui.adapter.ItemDetailsViewPagerAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMenuActivity
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewType
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetBarcodeUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetCategoryUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetColorUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetNameUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetPriceUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetSetUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetStorageUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetTagUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetUiItemModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetWishlistUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightBrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightProjectModel
import com.mitaza.software.color_my_life.ui.model.toLightweightSetModels
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpContextDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoOptionDialogue
import com.mitaza.software.color_my_life.util.CAMERA
import com.mitaza.software.color_my_life.util.GALLERY
import com.mitaza.software.color_my_life.util.Intents
import com.mitaza.software.color_my_life.util.getImageUiModelOnResult
import com.mitaza.software.color_my_life.util.getSavedImageUiModel
import com.mitaza.software.color_my_life.util.extension.hideKeyboard
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.isNetworkAvailable
import com.mitaza.software.color_my_life.util.extension.setOnSingleClickListener
import com.mitaza.software.color_my_life.util.extension.toArrayList
import com.mitaza.software.color_my_life.util.item_decorator.SelectCategoryItemDecoration
import com.mitaza.software.color_my_life.util.item_touch_listener.RecyclerViewDisablerItemTouchListener
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.integration.android.IntentIntegrator

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_item_details.*
import kotlinx.android.synthetic.main.bottom_sheet_item_details.*
import kotlinx.android.synthetic.main.bottom_sheet_item_details_editable.*
import kotlinx.android.synthetic.main.item_like_leveling.*
import kotlinx.android.synthetic.main.toolbar_item_details.*

import org.jetbrains.anko.clipboardManager

import timber.log.Timber

/**
 * Implements ItemDetailsView so the presenter can drive dialogs, adapters and navigation here. The
 * cast in initUi expects the base class's viewBinding to be an ActivityItemDetailsBinding for the
 * layout that getLayoutId names.
 */
class ItemDetailsActivity : BaseMenuActivity(), ItemDetailsView {

    /**
     * Assigned once in initUi. finishCurrentActivity reads binding.root, so it must not run before
     * initUi has set this field.
     */
    private lateinit var binding: ActivityItemDetailsBinding

    @InjectPresenter
    lateinit var itemDetailsPresenter: ItemDetailsPresenter

    /**
     * The adapter is built lazily because the bound reference
     * itemDetailsPresenter::setPrimaryImage reads the lateinit presenter when the adapter is
     * created. Touching this property before the presenter is injected would throw. Its first use
     * is in initUi.
     */
    private val itemDetailsViewPagerAdapter: ItemDetailsViewPagerAdapter by lazy {
        // The second and third arguments are callbacks. A primary-image choice in the pager is
        // forwarded to the presenter, and the activity's own paste prompt is handed in so the
        // adapter can open the same dialog that a single click on ivMain opens.
        ItemDetailsViewPagerAdapter(
                null,
                itemDetailsPresenter::setPrimaryImage,
                ::showPasteImageContextMenuDialogue
        )
    }

    /**
     * Read-only sheet list. Rows are swapped by position through notifyBottomViewAdapter and
     * deleteImageRelatedColors, and touches reach it through a disabler listener whose lambda
     * returns true.
     */
    private val bottomSheetAdapter: BottomSheetAdapter by lazy {
        BottomSheetAdapter()
    }

    /**
     * Editable sheet list. Its items are what saveItemToDb and isDataChanged receive. The back,
     * search and add-another paths cast its SET and STORAGE rows, so those positions must hold
     * BottomSheetSetUiModel and BottomSheetStorageUiModel.
     */
    private val bottomSheetEditableAdapter: BottomSheetAdapter by lazy {
        BottomSheetAdapter()
    }

    /**
     * Callback for the upper context menu, null until setListeners assigns handleUpperMenusId to
     * it. The ibContextMenu click copies this same callback into the receiver of the
     * changeUpperMenuState block, so the menu's choice comes back here by string resource id.
     */
    var setClickedStringResId: ((Int) -> Unit)? = null

    override fun getLayoutId() = R.layout.activity_item_details

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one and each return from a child activity
        // started here, so the presenter's initRealm is called again each time.
        itemDetailsPresenter.initRealm()
    }

    /**
     * Order matters. The screen state is set first because it loads the intent's item into the
     * presenter, and the pager then reads itemUiModel.images. The sheets' adapters are wired
     * before setupBottomSheet asks the presenter for set and prompt data, and listeners come last.
     */
    override fun initUi() {
        super.initUi()
        binding = viewBinding as ActivityItemDetailsBinding
        binding.presenter = itemDetailsPresenter
        setItemDetailsScreenState()
        // Edit is switched off here, but setNewImagesToViewPager, called from the next step, sets
        // it again from isEditModeEnabled. For example, in NEW the pager ends up editable, and in
        // EDIT it stays read-only.
        itemDetailsViewPagerAdapter.setEditEnabled(false)
        initItemDetailsImageListRecycler()
        setupBottomSheet()
        setListeners()
    }

    /**
     * Returns the parcelled set list stored under KEY_SET_EXTENSIONS. When the intent or the extra
     * is absent, it returns an empty list instead of null.
     */
    private fun getSetExtensionListIfExists(): List<SetUiModel> =
        intent?.getParcelableArrayListExtra<SetUiModel>(
            KEY_SET_EXTENSIONS
        ) ?: listOf()

    private fun setupItemIfExists() {
        // The value under this key is whatever getLaunchInstance stored, which is the result of
        // toLightweightBrowseItemUiModel. When the launcher gave no item, null is passed on to
        // setNewItem unchanged.
        val item = intent?.getParcelableExtra<ItemUiModel>(KEY_EXTRA_ITEM_UI_MODEL)
        itemDetailsPresenter.setNewItem(item)
    }

    private fun setupBarcodeItemUiModelIfExists() {
        // When the barcode item extra is absent, null goes to updateItemFromBarcode as it is.
        val barcodeItemUiModel = intent?.getParcelableExtra<BarcodeItemUiModel>(KEY_EXTRA_BARCODE_ITEM_UI_MODEL)
        itemDetailsPresenter.updateItemFromBarcode(barcodeItemUiModel)
    }

    private fun setupStorageUiModelIfExists() {
        // A missing storage extra reaches updateItemWithStorage as null.
        val storage = intent?.getParcelableExtra<StorageUiModel>(KEY_STORAGE_EXTENSIONS)
        itemDetailsPresenter.updateItemWithStorage(storage)
    }

    private fun setupSetIfExists() {
        // getLaunchInstance leaves this extra out for a null or empty set list, so both cases
        // arrive here as an empty list.
        val setList = intent?.getParcelableArrayListExtra<SetUiModel>(KEY_SET_EXTENSIONS) ?: listOf()
        itemDetailsPresenter.setNewSetExtensions(setList)
    }

    /**
     * Takes the first clipboard item's text as an image URL. When the clip or its text is null,
     * Kotlin's toString yields the text "null". That text has no protocol, so URL throws
     * MalformedURLException and the toast path below is taken.
     */
    private fun getClipboardedBitmapByUrl() {
        val textAsURL = try {
            URL((clipboardManager.primaryClip?.getItemAt(0)?.text.toString()))
        } catch (e: MalformedURLException) {
            null
        }

        if (textAsURL != null) {
            // The image is loaded off the main thread, the result is applied on the UI thread
            thread {
                val bitmap: Bitmap? = try {
                    // use closes the stream whatever happens. decodeStream returns null for data
                    // it cannot decode as an image, so a URL that serves something other than an
                    // image also ends in the toast.
                    textAsURL.openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    null
                }
                // Presenter and adapter updates have to happen on the main thread, so both the
                // success case and the failure case are posted back here.
                runOnUiThread {
                    if (bitmap != null) {
                        // The bitmap is saved through getSavedImageUiModel, with the URL parsed
                        // back into a Uri as its source. isChanged then marks the pager as
                        // modified, which makes onBackPressed treat the item as edited.
                        itemDetailsPresenter.addImageToModel(
                            getSavedImageUiModel(this, bitmap, uri = Uri.parse(textAsURL.toString()))
                        )
                        itemDetailsViewPagerAdapter.isChanged = true
                    } else {
                        showUnableToPasteImageToast()
                    }
                }
            }
        } else {
            showUnableToPasteImageToast()
        }
    }

    /**
     * Keeps the camera's temp file path in the presenter. The GALLERY and CAMERA branch of
     * onActivityResult hands this path to getImageUiModelOnResult, so it must still be set when
     * the camera returns.
     */
    private fun setUriTmpImageFile(uriTmpImageFilePath: String) {
        itemDetailsPresenter.uriTmpImageFile = uriTmpImageFilePath
    }

    private fun initItemDetailsImageListRecycler() {
        // A delete tap on a page opens a dialog that lets the user remove the image either with or
        // without the colors taken from it.
        itemDetailsViewPagerAdapter.onDeleteClick =
            { image: ImageUiModel ->
                showDeleteImageColorsDialogue(image)
            }
        vpImageComponent.adapter = itemDetailsViewPagerAdapter

        vpImageComponent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With no pages, the indicator count drops to 0. Otherwise the position modulo the
                // count picks the dot; for example, position 7 with 3 images selects dot 1.
                if (itemDetailsViewPagerAdapter.itemCount == 0) {
                    pageIndicatorView.count = 0
                } else {
                    pageIndicatorView.count = itemDetailsViewPagerAdapter.itemCount
                    pageIndicatorView.selection = position % itemDetailsViewPagerAdapter.itemCount
                }
            }
        })

        // The first fill uses the images already in the presenter's model, which
        // setItemDetailsScreenState loaded from the intent just before.
        setNewImagesToViewPager(itemDetailsPresenter.itemUiModel.images)
    }

    /**
     * Becomes true once an image is pasted from a uri or a URL, or returned by the gallery or the
     * camera. Images added through the color picker do not set it.
     */
    fun isImageViewPagerChanged() = itemDetailsViewPagerAdapter.isChanged

    /**
     * Outside edit mode, the screen closes at once. In edit mode, an unchanged pager together with
     * unchanged editable rows also closes at once. Otherwise a non-empty KEY_EXTRA_QUERY reopens
     * the barcode search with the current sets, storage, query and filters before closing, and
     * without a query the save-or-discard dialog decides.
     */
    override fun onBackPressed() {
        if (itemDetailsPresenter.isEditModeEnabled.value == true) {
            if (!isImageViewPagerChanged() &&
                    !itemDetailsPresenter.isDataChanged(bottomSheetEditableAdapter.items)) {
                finishCurrentActivity()
            } else {
                val query = intent.getStringExtra(KEY_EXTRA_QUERY)

                if (!query.isNullOrEmpty()) {
                    startActivity(BarcodeSearchActivity.getLaunchInstance(
                            context = this,
                            setList = ArrayList<SetUiModel>().apply {
                                // The sets come from the editable SET row, not from the presenter,
                                // so a change picked on this screen but not yet saved is carried
                                // along to the search.
                                val setUiModel = bottomSheetEditableAdapter.getItem(
                                        BottomSheetViewEditableType.SET.position
                                ) as BottomSheetSetUiModel
                                addAll(setUiModel.setList)
                            },
                            storage = (bottomSheetEditableAdapter.getItem(
                                BottomSheetViewEditableType.STORAGE.position
                            ) as BottomSheetStorageUiModel).storage,
                            query = intent.getStringExtra(KEY_EXTRA_QUERY).orEmpty(),
                            searchFilterMfg = intent.getIntegerArrayListExtra(KEY_SEARCH_FILTER_MFG) ?: arrayListOf(),
                            searchFilterCategory = intent.getIntegerArrayListExtra(KEY_SEARCH_FILTER_CATEGORY) ?: arrayListOf()
                    ))
                    finishCurrentActivity()
                } else {
                    showSaveChangesDialogue()
                }
            }
        } else {
            finishCurrentActivity()
        }
    }

    /**
     * Hides the keyboard, then sets RESULT_OK with the item code before finishing. A caller
     * waiting for a result therefore gets the code even when nothing was saved.
     */
    override fun finishCurrentActivity() {
        binding.root.hideKeyboard()
        setResult()
        finish()
    }

    /**
     * The negative option discards by finishing through finishCurrentActivity. The positive option
     * saves with finishActivityAfterSave set to true, so the save itself is asked to close the
     * screen.
     */
    override fun showSaveChangesDialogue() {
        val msg = getString(R.string.do_you_want_to_save_your_changes)
        val negativeBtnText = getString(R.string.no_cancel_changes)
        val positiveBtnText = getString(R.string.yes_save_changes)
        val title = getString(R.string.edit_item).toUpperCase(Locale.getDefault())
        PopUpTwoHorizontalOptionsDialogue(
                true,
                true,
                title,
                msg,
                negativeBtnText,
                positiveBtnText,
                ::finishCurrentActivity,
                { onSaveButtonClicked(true) }
        ).show(supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * The item's name fills the placeholder in the confirmation text. Only the first option has a
     * listener, and that listener asks the presenter to delete the item.
     */
    override fun showDeleteItemDialogue() {
        val title = getString(R.string.delete_item).toUpperCase(Locale.getDefault())
        val msg = String.format(
                getString(R.string.are_you_sure_you_want_to_delete_item),
                itemDetailsPresenter.itemUiModel.name
        )
        val positiveBtnText = getString(R.string.yes_delete)
        val negativeBtnText = getString(R.string.cancel)
        val dialog = PopUpTwoHorizontalOptionsDialogue(
                true,
                title = title,
                description = msg,
                option1Title = positiveBtnText,
                option2Title = negativeBtnText,
                option1OnClickListener = { itemDetailsPresenter.deleteItem() }
        )
        dialog.show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    /**
     * Both options remove the image from the model. Only the first option also strips that image's
     * colors from the COLOR rows of both sheets beforehand.
     */
    override fun showDeleteImageColorsDialogue(image: ImageUiModel) {
        val title = getString(R.string.delete_colors).toUpperCase(Locale.getDefault())
        val msg = getString(R.string.delete_colors_description)
        val positiveBtnText = getString(R.string.yes)
        val negativeBtnText = getString(R.string.no)
        val dialog = PopUpTwoHorizontalOptionsDialogue(
                true,
                title = title,
                description = msg,
                option1Title = positiveBtnText,
                option2Title = negativeBtnText,
                option1OnClickListener = {
                    deleteImageRelatedColors(image)
                    itemDetailsPresenter.deleteImageFromModel(image)
                },
                option2OnClickListener = {
                    itemDetailsPresenter.deleteImageFromModel(image)
                },
        )
        dialog.show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    /**
     * Removes each color of the image from the COLOR row of both sheets, then passes the rows to
     * replace so both lists redraw that position. For example, an image with colors A and B, on a
     * row listing A and C, leaves only C. Each removal drops just the first equal entry.
     */
    fun deleteImageRelatedColors(imageUiModel: ImageUiModel) {
        val bottomSheetEditableColorUiModel =
                bottomSheetEditableAdapter.getItem(BottomSheetViewEditableType.COLOR.position) as BottomSheetColorUiModel
        val bottomSheetColorUiModel =
                bottomSheetAdapter.getItem(BottomSheetViewType.COLOR.position) as BottomSheetColorUiModel

        for (colorModel in imageUiModel.colors) {
            if (bottomSheetEditableColorUiModel.colorList.contains(colorModel)) {
                bottomSheetEditableColorUiModel.colorList -= colorModel
            }
            if (bottomSheetColorUiModel.colorList.contains(colorModel)) {
                bottomSheetColorUiModel.colorList -= colorModel
            }
        }

        bottomSheetEditableAdapter.replace(
                BottomSheetViewEditableType.COLOR.position,
                bottomSheetEditableColorUiModel
        )
        bottomSheetAdapter.replace(
                BottomSheetViewType.COLOR.position,
                bottomSheetColorUiModel
        )
    }

    /**
     * Copies each image before submitting, so the adapter's list holds copies rather than the
     * presenter's own image objects. Edit state falls back to true when the live data has no value
     * yet. An empty list clears isImagesIncluded, while a non-empty list leaves that flag as it
     * was.
     */
    override fun setNewImagesToViewPager(images: List<ImageUiModel>) {
        val imageListCopy = images.map { it.copy() }
        itemDetailsViewPagerAdapter.setEditEnabled(itemDetailsPresenter.isEditModeEnabled.value ?: true)
        itemDetailsViewPagerAdapter.submitList(imageListCopy)
        pageIndicatorView.count = imageListCopy.size
        if (imageListCopy.isEmpty()) {
            itemDetailsPresenter.isImagesIncluded.value = false
        }
    }

    override fun setViewPagerEditState(enabled: Boolean) {
        // notifyDataSetChanged rebinds every page, so the new edit state also shows on pages that
        // are already drawn.
        itemDetailsViewPagerAdapter.setEditEnabled(enabled)
        itemDetailsViewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the editable rows from an item and hides the barcode search layout. The category and
     * manufacturer rows are left unchanged when the item has none. The barcode row shows
     * barcode_ean when barcode_type is "ean", and barcode otherwise.
     */
    override fun updateEditableBottomSheetFromItem(item: ItemUiModel) {
        itemDetailsPresenter.run {
            isBarcodeSearchLayoutVisible.value = false
        }
        notifyBottomViewEditableAdapter(
            BottomSheetNameUiModel(item.name),
            BottomSheetViewEditableType.ITEM_NAME
        )
        item.category?.let {
            notifyBottomViewEditableAdapter(
                BottomSheetCategoryUiModel(it),
                BottomSheetViewEditableType.CATEGORY
            )
        }
        item.manufacturer?.let {
            notifyBottomViewEditableAdapter(
                BottomSheetManufacturerUiModel(it),
                BottomSheetViewEditableType.MANUFACTURER
            )
        }
        notifyBottomViewEditableAdapter(
            BottomSheetBarcodeUiModel(if (item.barcode_type == "ean") item.barcode_ean else item.barcode),
            BottomSheetViewEditableType.BARCODE
        )
        notifyBottomViewEditableAdapter(
            BottomSheetPriceUiModel(item.price),
            BottomSheetViewEditableType.PRICE
        )
    }

    /**
     * Shows a single-button dialog with the given string resource as its message, under the
     * add-item problem title.
     */
    override fun showErrorDialogue(stringRes: Int) {
        val msg = getString(stringRes)
        val positiveBtnText = getString(R.string.ok)
        val title = getString(R.string.add_item_problem)
        val dialog = PopUpTextDialogue(
                true,
                title,
                msg,
                positiveBtnText
        )
        dialog.show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    override fun completeItemAdding() {
        // NEW, NEW_FROM_SET and EDIT simply close. SEARCH first starts MainActivity with CLEAR_TOP
        // and NEW_TASK, which clears the screens above an existing MainActivity in the task. Any
        // other state, or none, does nothing.
        when (itemDetailsPresenter.itemDetailsScreenState.value) {
            ItemDetailsScreenState.NEW, ItemDetailsScreenState.NEW_FROM_SET, ItemDetailsScreenState.EDIT -> {
                finishCurrentActivity()
            }
            ItemDetailsScreenState.SEARCH -> {
                startActivity(MainActivity.getLaunchInstance(this).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                finishCurrentActivity()
            }
            else -> {}
        }
    }

    /**
     * The item's name fills the success text. The first option starts another item, and the second
     * finishes the add in the way completeItemAdding decides for the current state.
     */
    override fun showItemSuccessAddingDialogue(item: ItemUiModel) {
        val msgExp = getString(R.string.your_item_successfully_added)
        val msg = String.format(msgExp, item.name)
        val negativeBtnText = getString(R.string.add_another_item)
        val positiveBtnText = getString(R.string.done)
        val title = getString(R.string.success).toUpperCase(Locale.getDefault())
        val dialog = PopUpTwoOptionDialogue(
            title = title,
            description = msg,
            option1Title = negativeBtnText,
            option2Title = positiveBtnText,
            option1OnClickListener = ::onAddAnotherItemClick,
            option2OnClickListener = ::completeItemAdding,
        )
        dialog.show(
            supportFragmentManager.beginTransaction(),
            javaClass.canonicalName
        )
    }

    private fun onAddAnotherItemClick() {
        // Relaunches this screen in the same state, seeded by
        // getItemUiModelForAddAnotherItemAction. It calls plain finish instead of
        // finishCurrentActivity, so no result is set for the caller. EDIT, and a missing state,
        // fall into the else branch and do nothing.
        when (itemDetailsPresenter.itemDetailsScreenState.value) {
            ItemDetailsScreenState.NEW -> {
                startActivity(
                    getLaunchInstance(
                        this,
                        ItemDetailsScreenState.NEW,
                        itemDetailsPresenter.getItemUiModelForAddAnotherItemAction()
                    )
                )
                finish()
            }
            ItemDetailsScreenState.NEW_FROM_SET -> {
                // listOfNotNull turns a null setUiModelExtension into an empty list, and
                // getLaunchInstance then leaves the set extra out. A non-null extension lets the
                // next item start in the same set.
                val newIntent = getLaunchInstance(
                    this,
                    ItemDetailsScreenState.NEW_FROM_SET,
                    itemDetailsPresenter.getItemUiModelForAddAnotherItemAction(),
                    setExtensions = listOfNotNull(itemDetailsPresenter.setUiModelExtension)
                )
                startActivity(newIntent)

                finish()
            }
            ItemDetailsScreenState.SEARCH -> {
                // In SEARCH, the user goes back to the barcode search, carrying the editable SET
                // and STORAGE rows plus the query and filters that this screen was launched with.
                startActivity(BarcodeSearchActivity.getLaunchInstance(
                        context = this,
                        setList = ArrayList<SetUiModel>().apply {
                            val setUiModel = bottomSheetEditableAdapter.getItem(
                                    BottomSheetViewEditableType.SET.position
                            ) as BottomSheetSetUiModel
                            addAll(setUiModel.setList)
                        },
                        storage = (bottomSheetEditableAdapter.getItem(
                            BottomSheetViewEditableType.STORAGE.position
                        ) as BottomSheetStorageUiModel).storage,
                        query = intent.getStringExtra(KEY_EXTRA_QUERY).orEmpty(),
                        searchFilterMfg = intent.getIntegerArrayListExtra(KEY_SEARCH_FILTER_MFG) ?: arrayListOf(),
                        searchFilterCategory = intent.getIntegerArrayListExtra(KEY_SEARCH_FILTER_CATEGORY) ?: arrayListOf()
                ))
                finishCurrentActivity()
            }
            else -> {}
        }
    }

    private fun initBottomSheetEditableViewAdapter() {
        // Row clicks go to handleClickedItem, and storage, manufacturer and tag deletions go
        // straight to the presenter. The disabler listener's lambda returns false here, while the
        // read-only list's returns true.
        bottomSheetEditableAdapter.isEditable = true
        rvBottomSheetViewEditable.init(bottomSheetEditableAdapter)
        rvBottomSheetViewEditable.addItemDecoration(
            SelectCategoryItemDecoration(this)
        )
        rvBottomSheetViewEditable.addOnItemTouchListener(
            RecyclerViewDisablerItemTouchListener {
                false
            }
        )

        bottomSheetEditableAdapter.itemWasClicked = ::handleClickedItem

        bottomSheetEditableAdapter.storageWasDeleted = itemDetailsPresenter::storageDeleted

        bottomSheetEditableAdapter.manufacturerWasDeleted = itemDetailsPresenter::manufacturerDeleted

        // The tag callback passes both the whole tag row and the single removed tag, so the
        // presenter knows which tag went and from which row.
        bottomSheetEditableAdapter.tagWasDeleted =
            { bottomSheetTagUiModel: BottomSheetTagUiModel, deletedTag: TagUiModel ->
                itemDetailsPresenter.tagDeleted(bottomSheetTagUiModel, deletedTag)
            }
    }

    private fun initBottomSheetViewAdapter() {
        // Not editable, and no click or delete callbacks are set, so this list only displays what
        // updateViewAdapter and notifyBottomViewAdapter put in it.
        bottomSheetAdapter.isEditable = false
        rvBottomSheetView.init(bottomSheetAdapter)
        rvBottomSheetView.addItemDecoration(
            SelectCategoryItemDecoration(this)
        )

        rvBottomSheetView.addOnItemTouchListener(
            RecyclerViewDisablerItemTouchListener {
                true
            }
        )
    }

    override fun setNewToolbarTitle() {
        // Shows the model's current name. The EDIT states call it right after setupItemIfExists,
        // so the loaded item's name appears.
        tvToolbarTitle.text = itemDetailsPresenter.itemUiModel.name
    }

    override fun updateEditableViewAdapter(bottomSheetList: List<BottomSheetUiItemModel>) {
        // Clear followed by addAll replaces every row. The incoming list must therefore keep the
        // order of the view-type positions that getItem and replace use everywhere else in this
        // class.
        bottomSheetEditableAdapter.clear()
        bottomSheetEditableAdapter.addAll(bottomSheetList)
    }

    override fun updateViewAdapter(bottomSheetList: List<BottomSheetUiItemModel>) {
        bottomSheetAdapter.clear()
        bottomSheetAdapter.addAll(bottomSheetList)
    }

    override fun notifyBottomViewEditableAdapter(
        bottomSheetUIModel: BottomSheetUiItemModel,
        viewType: BottomSheetViewEditableType
    ) {
        // Replaces the row only when the new model differs by equals from the one at that
        // position, so resending an equal model causes no redraw.
        if (bottomSheetEditableAdapter.getItem(viewType.position) != bottomSheetUIModel) {
            bottomSheetEditableAdapter.replace(viewType.position, bottomSheetUIModel)
        }
    }

    override fun notifyBottomViewAdapter(
        bottomSheetUIModel: BottomSheetUiItemModel,
        viewType: BottomSheetViewType
    ) {
        // Same equality guard as the editable version, using the read-only list's own position
        // enum.
        if (bottomSheetAdapter.getItem(viewType.position) != bottomSheetUIModel) {
            bottomSheetAdapter.replace(viewType.position, bottomSheetUIModel)
        }
    }

    private fun setupBottomSheet() {
        // Neither sheet can be hidden. Both adapters are wired before the presenter loads the
        // item's sets and the prompt data, so any view updates those loads trigger find the lists
        // ready.
        BottomSheetBehavior.from(cl_bottom_sheet_editable).isHideable = false
        BottomSheetBehavior.from(cl_bottom_sheet).isHideable = false
        initBottomSheetEditableViewAdapter()
        initBottomSheetViewAdapter()
        itemDetailsPresenter.loadSetListOfCurrentItem()
        itemDetailsPresenter.initBottomSheetPromptData()
    }

    private fun setResult() {
        // The result under KEY_EXTRA_ITEM_UI_MODEL is the item's code, not the parcelled model
        // that the same key carries in the launch intent.
        Intent().apply {
            putExtra(KEY_EXTRA_ITEM_UI_MODEL, itemDetailsPresenter.itemUiModel.code)
        }.let {
            setResult(Activity.RESULT_OK, it)
        }
    }

    private fun setListeners() {
        ivNoImage.setOnClickListener {
            openContextMenu(it)
        }

        btnSaveItem.setOnClickListener {
            // Taps are ignored while the editable list has no rows, because saveItemToDb works on
            // those rows.
            if (bottomSheetEditableAdapter.items.isNotEmpty()) {
                onSaveButtonClicked(false)
            }
        }

        ibContextMenu.setOnClickListener {
            changeUpperMenuState(itemDetailsPresenter.getUpperMenuItems()) {
                setClickedStringResId = this@ItemDetailsActivity.setClickedStringResId
            }
        }

        // Both like-level cards trigger the same presenter update; the presenter decides the new
        // level.
        cvLikeLevel1.setOnClickListener {
            onLikeLevelClicked()
        }

        cvLikeLevel0.setOnClickListener {
            onLikeLevelClicked()
        }

        // Assigned after the ibContextMenu listener is set. This is fine, because that listener
        // reads the field only when the button is clicked.
        setClickedStringResId = {
            handleUpperMenusId(it)
        }

        llComponentScanBarcode.setOnClickListener {
            // Existing barcodes are requested before the scanner opens, so the presenter can have
            // them ready by the time the scan result comes back.
            itemDetailsPresenter.getExistingBarcodes()
            onBarcodeScanClicked()
        }

        llComponentSearch.setOnClickListener {
            onBarcodeSearchClicked()
        }

        ivPhotoButton.setOnClickListener {
            showTakePhotoDialogue()
        }

        // A single-click listener, so a quick double tap opens only one paste prompt.
        ivMain.setOnSingleClickListener {
            showPasteImageContextMenuDialogue()
        }
    }

    private fun showTakePhotoDialogue() {
        // 1 (GALLERY): image picked from the gallery
        Intents.showTakePhotoDialogue(this, ::startActivityForResult, ::openCamera)
    }

    private fun setItemDetailsScreenState() {
        // Maps the launch state to presenter flags and loads the matching extras. EDIT opens with
        // edit mode off and the context menu shown. EDIT_ENABLED is stored as EDIT but starts in
        // edit mode. NEW and NEW_FROM_SET show the barcode search layout. SEARCH loads the barcode
        // item, storage and sets. An absent or unknown state sets nothing.
        val state = intent?.getSerializableExtra(KEY_ITEM_DETAILS_SCREEN_STATE)

        when(state) {
            ItemDetailsScreenState.NEW -> {
                itemDetailsPresenter.run {
                    itemDetailsScreenState.value = ItemDetailsScreenState.NEW
                    isContextMenuVisible.value = false
                    isBarcodeSearchLayoutVisible.value = true
                    isEditModeEnabled.value = true
                    setupItemIfExists()
                }
            }
            ItemDetailsScreenState.EDIT-> {
                itemDetailsPresenter.run {
                    itemDetailsScreenState.value = ItemDetailsScreenState.EDIT
                    isContextMenuVisible.value = true
                    isBarcodeSearchLayoutVisible.value = false
                    isEditModeEnabled.value = false
                    // The button is relabelled save only in the two edit states; the other states
                    // keep the layout's own text.
                    btnSaveItem.text = getText(R.string.save)
                    setupItemIfExists()
                    setNewToolbarTitle()
                }
            }
            ItemDetailsScreenState.SEARCH -> {
                itemDetailsPresenter.run {
                    itemDetailsScreenState.value = ItemDetailsScreenState.SEARCH
                    isContextMenuVisible.value = false
                    isBarcodeSearchLayoutVisible.value = false
                    isEditModeEnabled.value = true
                    setupBarcodeItemUiModelIfExists()
                    setupStorageUiModelIfExists()
                    setupSetIfExists()
                }
            }
            ItemDetailsScreenState.NEW_FROM_SET -> {
                itemDetailsPresenter.run {
                    itemDetailsScreenState.value = ItemDetailsScreenState.NEW_FROM_SET
                    isContextMenuVisible.value = false
                    isBarcodeSearchLayoutVisible.value = true
                    isEditModeEnabled.value = true
                    setupItemIfExists()
                    setupSetIfExists()
                }
            }
            ItemDetailsScreenState.EDIT_ENABLED-> {
                itemDetailsPresenter.run {
                    // Stored as EDIT, so completeItemAdding and onAddAnotherItemClick treat this
                    // state exactly like EDIT.
                    itemDetailsScreenState.value = ItemDetailsScreenState.EDIT
                    isContextMenuVisible.value = true
                    isBarcodeSearchLayoutVisible.value = false
                    isEditModeEnabled.value = true
                    btnSaveItem.text = getText(R.string.save)
                    setupItemIfExists()
                    setNewToolbarTitle()
                }
            }
        }
    }

    private fun showUnableToPasteImageToast() {
        Toast.makeText(this, getString(R.string.unable_to_paste_image), Toast.LENGTH_LONG).show()
    }

    /**
     * Works only in edit mode, and only when the first clipboard item has a uri or text. A uri is
     * decoded directly, while plain text is tried as an image URL on a background thread.
     */
    private fun showPasteImageContextMenuDialogue() {
        if (itemDetailsPresenter.isEditModeEnabled.value == true) {
            val itemAtFirstIndex = clipboardManager.primaryClip?.getItemAt(0)
            if (itemAtFirstIndex?.uri != null || itemAtFirstIndex?.text != null ) {
                PopUpContextDialogue(
                    body = getString(R.string.paste_image),
                    option1OnClickListener = {
                        val uri = itemAtFirstIndex?.uri
                        if (uri != null) {
                            setImageByUri(uri)
                        } else {
                            getClipboardedBitmapByUrl()
                        }
                    }
                ).show(
                    supportFragmentManager,
                    "PopUpTwoHorizontalOptionsDialogue"
                )
            }
        }
    }

    private fun setImageByUri(uri: Uri) {
        // runCatching turns any exception from getBitmap, for example content that is missing or
        // not an image, into null, which shows the toast.
        val bitmap: Bitmap? = runCatching {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        }.getOrNull()
        if (bitmap == null) {
            showUnableToPasteImageToast()
            return
        }
        itemDetailsPresenter.addImageToModel(getSavedImageUiModel(this, bitmap, uri = uri))
        itemDetailsViewPagerAdapter.isChanged = true
    }

    private fun onLikeLevelClicked() {
        itemDetailsPresenter.updateItemLikeLevel()
    }

    private fun handleUpperMenusId(stringResId: Int) {
        // Dispatches on the string resource id of the chosen menu entry. manage_sets opens the set
        // picker with isSaveNeeded set to true, so the returned sets are saved at once.
        // edit_details only turns edit mode on when it is off and does nothing otherwise.
        when (stringResId) {
            R.string.add_to_project -> {
                startActivity(
                    AddToProjectActivity.getLaunchInstance(
                        this,
                        itemDetailsPresenter.itemUiModel.toLightweightBrowseItemUiModel()
                    )
                )
            }
            R.string.add_to_wishlist -> {
                itemDetailsPresenter.addOrRemoveToWishList(true)
            }
            R.string.remove_from_wishlist -> {
                itemDetailsPresenter.addOrRemoveToWishList(false)
            }
            R.string.delete_item -> {
                showDeleteItemDialogue()
            }
            R.string.manage_sets -> {
                onSetButtonClicked(true)
            }
            R.string.edit_details -> {
                if (itemDetailsPresenter.isEditModeEnabled.value == false) {
                    itemDetailsPresenter.isEditModeEnabled.value = true
                    setViewPagerEditState(true)
                }
            }
        }
    }

    private fun handleClickedItem(viewType: BottomSheetViewEditableType, data: BottomSheetUiItemModel) {
        // Only CATEGORY, SET, COLOR and WISHLIST rows react to clicks. SET ignores the row data
        // and starts from the presenter's checked sets.
        when (viewType) {
            BottomSheetViewEditableType.CATEGORY -> {
                onCategoryButtonClicked(data)
            }
            BottomSheetViewEditableType.SET -> {
                onSetButtonClicked(false)
            }
            BottomSheetViewEditableType.COLOR -> {
                onColorButtonClicked(data)
            }
            BottomSheetViewEditableType.WISHLIST -> {
                onWishListClicked(data)
            }
            else -> {}
        }
    }

    private fun onBarcodeScanClicked() {
        // The integrator opens BarcodeScannerActivity with REQUEST_CODE_BARCODE_SCANNER, so the
        // scan lands in that branch of onActivityResult, where the same integrator class parses
        // it.
        val integrator = IntentIntegrator(this)
                .setCaptureActivity(BarcodeScannerActivity::class.java)
                .setRequestCode(REQUEST_CODE_BARCODE_SCANNER)
        integrator.initiateScan()
    }

    private fun onBarcodeSearchClicked() {
        // Started without a query or filters, so getLaunchInstance's defaults apply. It is not
        // started for result, so nothing comes back here.
        startActivity(BarcodeSearchActivity.getLaunchInstance(
            context = this,
            setList = ArrayList<SetUiModel>().apply {
                val setUiModel = bottomSheetEditableAdapter.getItem(
                    BottomSheetViewEditableType.SET.position
                ) as BottomSheetSetUiModel
                addAll(setUiModel.setList)
            },
            storage = (bottomSheetEditableAdapter.getItem(
                BottomSheetViewEditableType.STORAGE.position
            ) as BottomSheetStorageUiModel).storage,
        ))
    }

    private fun onCategoryButtonClicked(data: BottomSheetUiItemModel) {
        if (data is BottomSheetCategoryUiModel) {
            startActivityForResult(
                CategoryPickerActivity.getLaunchInstance(this, data.category),
                REQUEST_CODE_PICK_CATEGORY
            )
        }
    }

    private fun onSetButtonClicked(isSaveNeeded: Boolean) {
        // isSaveNeeded is true from the manage_sets menu. From a SET row click it is false, so the
        // choice only updates the row until the user saves.
        startActivityForResult(
            SetSelectorActivity.getLaunchInstance(
                this,
                itemDetailsPresenter.checkedSetUiModelList.value ?: arrayListOf(),
                isSaveNeeded
            ),
            REQUEST_CODE_ADD_TO_SET
        )
    }

    private fun onWishListClicked(data: BottomSheetUiItemModel) {
        if (data is BottomSheetWishlistUiModel) {
            // Flips the row's observable flag and sends the new value, so two clicks add the item
            // to the wishlist and then remove it.
            data.isWished.set(!data.isWished.get())
            itemDetailsPresenter.addOrRemoveToWishList(data.isWished.get())
        }
    }

    private fun openCamera() {
        // 2 (CAMERA): image captured into the temp file whose path the presenter keeps
        Intents.openCamera(this, ::startActivityForResult)?.let(::setUriTmpImageFile)
    }

    private fun onColorButtonClicked(data: BottomSheetUiItemModel) {
        if (data is BottomSheetColorUiModel) {
            // Sends a copy of the row's colors and the model's images, so the picker works from
            // the item's current images.
            startActivityForResult(
                ColorPickerActivity.getLaunchInstance(
                    this,
                    ArrayList(data.colorList),
                    itemDetailsPresenter.itemUiModel.images
                ),
                REQUEST_CODE_COLOR_PICKER
            )
        }
    }

    private fun onSaveButtonClicked(finishActivityAfterSave: Boolean) {
        hideKeyboard()
        // Passes the editable rows to the presenter; the flag tells the save whether to close the
        // screen afterwards.
        itemDetailsPresenter.saveItemToDb(bottomSheetEditableAdapter.items, finishActivityAfterSave)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is dropped for every request code before the switch, so each branch
        // below sees only completed child screens.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // Image picked from the gallery or captured with the camera
            GALLERY, CAMERA -> {
                getImageUiModelOnResult(
                        this,
                        requestCode,
                        resultCode,
                        data,
                        itemDetailsPresenter.uriTmpImageFile
                )?.let { imageUiModel ->
                    itemDetailsPresenter.addImageToModel(imageUiModel)
                    itemDetailsViewPagerAdapter.isChanged = true
                }
            }
            REQUEST_CODE_ADD_TO_SET -> {
                val newSetList = data?.getParcelableArrayListExtra<SetUiModel>(
                    "extra_new_set_list"
                )
                // A missing flag reads as false. When the picker asks for a save, the item is
                // saved at once without closing the screen.
                val isSaveNeeded = data?.getBooleanExtra("extra_is_save_needed", false) ?: false

                // The chosen sets go to both the presenter's live data and the editable SET row.
                if (newSetList != null) {
                    itemDetailsPresenter.checkedSetUiModelList.value = newSetList
                }

                if (newSetList != null) {
                    notifyBottomViewEditableAdapter(
                        BottomSheetSetUiModel(newSetList.toMutableList()),
                        BottomSheetViewEditableType.SET
                    )
                }

                if (isSaveNeeded) {
                    onSaveButtonClicked(false)
                }
            }
            REQUEST_CODE_COLOR_PICKER -> {
                val newColorsList = data?.getParcelableArrayListExtra<ColorUiModel>(
                    "extra.add.colors.color.my.life"
                )
                if (newColorsList != null) {
                    notifyBottomViewEditableAdapter(
                        BottomSheetColorUiModel(newColorsList.toMutableList()),
                        BottomSheetViewEditableType.COLOR
                    )
                }

                // The picker may also return images; a null list is passed to addNewImagesToModel
                // unchanged, and isChanged is not set here.
                val imagesList = data?.getParcelableArrayListExtra<ImageUiModel>(
                    "extra.add.images.color.my.life"
                )
                itemDetailsPresenter.addNewImagesToModel(imagesList)
            }
            REQUEST_CODE_DUPLICATE_ITEM -> {
                // The duplicate screen returns the chosen barcode item together with the code that
                // was scanned, and both go to updateItemFromBarcode.
                val selectedItem = data?.getParcelableExtra<BarcodeItemUiModel>("key_selected_item")
                val scannedCode = data?.getStringExtra("key_scanned_code")
                itemDetailsPresenter.updateItemFromBarcode(selectedItem, scannedCode)
            }
            REQUEST_CODE_EXISTING_ITEM -> {
                // "Save anyway": the existing item with the scanned code fills the sheet.
                data?.getParcelableExtra<ItemUiModel>(ExistingItemsActivity.KEY_ITEM_UI_MODEL)?.let { updateEditableBottomSheetFromItem(it) }
            }
            REQUEST_CODE_BARCODE_SCANNER -> {
                val result = IntentIntegrator.parseActivityResult(resultCode, data)
                // The barcode row is updated only when the scan produced contents.
                result.contents?.let {
                    notifyBottomViewEditableAdapter(
                            BottomSheetBarcodeUiModel(it),
                            BottomSheetViewEditableType.BARCODE
                    )
                }

                // Without a network, the offline dialog replaces the lookup. Otherwise the
                // presenter receives the parsed contents.
                if (!isNetworkAvailable()) {
                    showBarcodeInternetConnectionErrorDialogue()
                } else {
                    itemDetailsPresenter.getItemFromBarcode(result.contents)
                }
            }
            REQUEST_CODE_BARCODE_ITEM_PICKER -> {
                // The picked barcode item fills the model; a missing extra reaches the presenter
                // as null.
                itemDetailsPresenter.updateItemFromBarcode(data?.getParcelableExtra<BarcodeItemUiModel>(
                        "key_checked_list_bium"
                ))
            }
            REQUEST_CODE_PICK_CATEGORY -> {
                // The category row is replaced only when a category came back.
                val category =  data?.getParcelableExtra<CategoryUiModel>("extra_picked_cum")
                category?.let { pickedCategory->
                    notifyBottomViewEditableAdapter(
                            BottomSheetCategoryUiModel(pickedCategory),
                            BottomSheetViewEditableType.CATEGORY
                    )
                }
            }
            else -> {
                // Any request code not handled above ends up here and is logged.
                Timber.e("Missing result")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        showTakePhotoDialogue()
    }

    /**
     * Shown when a scan returns while the device has no network.
     */
    override fun showBarcodeInternetConnectionErrorDialogue() {
        PopUpTextDialogue(
                true,
                getString(R.string.barcode_problem),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok)
        ).show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    override fun showDuplicatedItemsActivity(
        selectedBarcodeItemUiModel: BarcodeItemUiModel,
        duplicatedItems: List<ItemUiModel>,
        scannedCode: String?
    ) {
        // The duplicate list is copied into an ArrayList for the intent. The screen's answer is
        // read back under key_selected_item and key_scanned_code.
        startActivityForResult(
                DuplicateItemsActivity.getLaunchInstance(
                        this,
                        ArrayList(duplicatedItems),
                        selectedBarcodeItemUiModel,
                        scannedCode
                ),
                REQUEST_CODE_DUPLICATE_ITEM
        )
    }

    override fun showExisitngItemsActivity(
        duplicatedItems: List<ItemUiModel>,
        item: ItemUiModel?
    ) {
        // The existing-items screen gets the duplicates and the current item, and its answer fills
        // the editable rows through updateEditableBottomSheetFromItem.
        startActivityForResult(
            ExistingItemsActivity.getLaunchInstance(
                this,
                ArrayList(duplicatedItems),
                item
            ),
            REQUEST_CODE_EXISTING_ITEM
        )
    }

    override fun showBarcodeItemPickerActivity(
            barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>
    ) {
        // The chosen entry comes back under key_checked_list_bium.
        startActivityForResult(
                BarcodeItemPickerActivity.getLaunchInstance(this, barcodeItemUiModelList),
                REQUEST_CODE_BARCODE_ITEM_PICKER
        )
    }

    /**
     * A single-button dialog for a barcode that returned no match.
     */
    override fun showBarcodeNotFoundDialogue() {
        val msg = getString(R.string.barcode_not_found)
        val positiveBtnText = getString(R.string.ok)
        val title = getString(R.string.barcode_problem)
        val dialog = PopUpTextDialogue(
                true,
                title,
                msg,
                positiveBtnText
        )
        dialog.show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    companion object {
        /**
         * The request codes run consecutively from 1001: ADD_TO_SET 1001, COLOR_PICKER 1002,
         * BARCODE_SCANNER 1003, BARCODE_ITEM_PICKER 1004, PICK_CATEGORY 1005, DUPLICATE_ITEM 1006
         * and EXISTING_ITEM 1007. They must stay distinct from GALLERY and CAMERA, which share one
         * branch in onActivityResult.
         */
        const val REQUEST_CODE_ADD_TO_SET = 1001
        const val REQUEST_CODE_COLOR_PICKER = REQUEST_CODE_ADD_TO_SET + 1
        const val REQUEST_CODE_BARCODE_SCANNER = REQUEST_CODE_COLOR_PICKER + 1
        const val REQUEST_CODE_BARCODE_ITEM_PICKER = REQUEST_CODE_BARCODE_SCANNER + 1
        const val REQUEST_CODE_PICK_CATEGORY = REQUEST_CODE_BARCODE_ITEM_PICKER + 1
        const val REQUEST_CODE_DUPLICATE_ITEM = REQUEST_CODE_PICK_CATEGORY + 1
        const val REQUEST_CODE_EXISTING_ITEM = REQUEST_CODE_DUPLICATE_ITEM + 1
        /**
         * The keys are shared by getLaunchInstance, by the setup helpers that read the intent, and
         * by setResult. This one carries a parcelable on the way in and the item's code on the way
         * out.
         */
        const val KEY_EXTRA_ITEM_UI_MODEL = "key_ium"
        const val KEY_EXTRA_BARCODE_ITEM_UI_MODEL = "key_bium"
        const val KEY_STORAGE_EXTENSIONS = "key_storage_extensions"
        const val KEY_SET_EXTENSIONS = "key_set_extensions"
        const val KEY_ITEM_DETAILS_SCREEN_STATE = "key_activity_state"
        const val KEY_EXTRA_QUERY = "key_query"
        const val KEY_SEARCH_FILTER_MFG = "key_filter_mfg"
        const val KEY_SEARCH_FILTER_CATEGORY = "key_filter_category"

        /**
         * Only the screen state is required. The item is converted with
         * toLightweightBrowseItemUiModel before parcelling, and a null item, barcode item or
         * storage is put as a null extra that readers get back as null. The set list is written
         * only when it is non-empty. The query defaults to an empty string, which onBackPressed
         * treats the same as no query.
         */
        fun getLaunchInstance(
            context: Context,
            itemDetailsScreenState: ItemDetailsScreenState,
            itemUiModel: ItemUiModel? = null,
            setExtensions: List<SetUiModel>? = null,
            barcodeItemUiModel: BarcodeItemUiModel? = null,
            storageExtension: StorageUiModel? = null,
            query: String? = "",
            searchFilterMfg: ArrayList<Int>? = arrayListOf(),
            searchFilterCategory: ArrayList<Int>? = arrayListOf()
        ): Intent {
            return Intent(context, ItemDetailsActivity::class.java).apply {
                putExtra(KEY_ITEM_DETAILS_SCREEN_STATE, itemDetailsScreenState)
                putExtra(KEY_EXTRA_ITEM_UI_MODEL, itemUiModel?.toLightweightBrowseItemUiModel())
                putExtra(KEY_EXTRA_BARCODE_ITEM_UI_MODEL, barcodeItemUiModel)
                putExtra(KEY_STORAGE_EXTENSIONS, storageExtension)
                setExtensions?.let {
                    if (it.isNotEmpty()) {
                        putParcelableArrayListExtra(
                                KEY_SET_EXTENSIONS,
                                it.toLightweightSetModels().toArrayList()
                        )
                    }
                }
                putExtra(KEY_EXTRA_QUERY, query)
                putIntegerArrayListExtra(KEY_SEARCH_FILTER_MFG, searchFilterMfg)
                putIntegerArrayListExtra(KEY_SEARCH_FILTER_CATEGORY, searchFilterCategory)
            }
        }
    }
}
