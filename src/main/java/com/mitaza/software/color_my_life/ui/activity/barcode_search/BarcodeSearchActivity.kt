/*
 * Runs a search screen: text typed into etSearch, after a debounce or the keyboard search key,
 * resets paging and asks BarcodeSearchPresenter for results, which come back through the
 * BarcodeSearchView callbacks and are appended to a paged list that loads more when scrolled to
 * its bottom. A side drawer holds category and manufacturer filters, each built from a sticky
 * header, the first SHOW_MORE_ITEMS_APPEARANCE entries and a show-more row that expands or
 * collapses the rest. Applying the drawer saves the filter state in the presenter and recolors
 * tvFilter, while closing it without applying rebuilds the earlier state. A picked result either
 * opens item details and finishes, or goes through the duplicate-items screen, whose result comes
 * back to that same details launch.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityBarcodeSearchBinding
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsActivity
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.adapter.SideBarPickerAdapter
import com.mitaza.software.color_my_life.ui.adapter.barcode.BarcodeSearchAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemShowMoreUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightSetModels
import com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.view.TopSnappedStickyLayoutManager
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.SHOW_MORE_ITEMS_APPEARANCE
import com.mitaza.software.color_my_life.util.extension.showKeyboard
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.textColor
import com.mitaza.software.color_my_life.util.extension.toArrayList
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_barcode_search.*
import kotlinx.android.synthetic.main.sidebar_filter.*
import kotlinx.android.synthetic.main.toolbar_barcode_search.*

class BarcodeSearchActivity : BaseMvpViewActivity(), BarcodeSearchView {

  // Set in initUi from the base class's viewBinding; because it is lateinit, reading it before
  // initUi runs throws.
  private lateinit var binding: ActivityBarcodeSearchBinding

  // Filled in by the PresentersBinder class, whose providePresenter creates a new
  // BarcodeSearchPresenter.
  @InjectPresenter
  lateinit var barcodeSearchPresenter: BarcodeSearchPresenter

  // Created in onResume and disposed in onPause, so typing is not observed while paused and each
  // resume makes a fresh subscription.
  private var searchSubscription: Disposable? = null

  // The drawer listener added by the last setListeners call, so a later call can replace it.
  private var drawerListener: DrawerLayout.DrawerListener? = null

  // A row click only hands the chosen model to the presenter; no screen is started from here.
  private val barcodeSearchAdapter by lazy {
    BarcodeSearchAdapter().apply {
      setOnClick {
        barcodeSearchPresenter.saveSelectedBarcodeModel(it)
      }
    }
  }

  private val sidebarPickerAdapter by lazy {
    SideBarPickerAdapter()
  }

  // Puts the presenter into the layout binding and wires both RecyclerViews; the lazy adapters are
  // created by this first access.
  override fun initUi() {
    super.initUi()
    binding = viewBinding as ActivityBarcodeSearchBinding
    binding.presenter = barcodeSearchPresenter
    setupBarcodeSearchListAdapter()
    setupSidebarPickerAdapter()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only a successful result from the duplicate-items screen is handled; a cancel or a missing
    // key_selected_item extra does nothing.
    if (requestCode == REQUEST_CODE_DUPLICATE_ITEM && resultCode == Activity.RESULT_OK) {

      data?.getParcelableExtra<BarcodeItemUiModel>("key_selected_item")?.let {
        showItemDetailsActivity(it)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing filter extra becomes an empty list, so the presenter always gets non-null id
    // lists; tvFilter is red when any id is present and black otherwise, the same colors btnApply
    // and btnReset use.
    val checkedCategories =
      intent.getIntegerArrayListExtra("key_filter_category") ?: arrayListOf()
    val checkedMfgs =
      intent.getIntegerArrayListExtra("key_filter_mfg") ?: arrayListOf()
    barcodeSearchPresenter.apply {
      checkedCategoriesIds = checkedCategories
      checkedMfgIds = checkedMfgs
    }
    if (checkedCategories.isEmpty() && checkedMfgs.isEmpty()) {
      tvFilter.textColor(R.color.black)
    } else {
      tvFilter.textColor(R.color.redB83563)
    }

    // A null query also differs from "" and takes the search branch, where
    // getTitleAndPerformSearch skips blank text; isApplyButtonClicked is set so the first drawer
    // close saves the filter state instead of restoring it. An empty query opens the keyboard
    // instead.
    val query = intent.getStringExtra("key_query")
    etSearch.setText(query)
    if (query != "") {
      barcodeSearchPresenter.page = 1
      barcodeSearchAdapter.clear()
      barcodeSearchPresenter.isApplyButtonClicked = true
      getTitleAndPerformSearch()
    } else {
      etSearch.showKeyboard()
    }
  }

  override fun onResume() {
    super.onResume()
    setListeners()
    // skip(1) drops the current text that textChanges emits on subscribe, so resuming with text
    // already in the box does not search again; debounce waits for 1000 ms without changes. Unlike
    // getTitleAndPerformSearch, this searches even blank text, and isSearchEnable lets the scroll
    // listener page further.
    searchSubscription = RxTextView.textChanges(etSearch).skip(1)
      .debounce(1000L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread()).subscribe {
        barcodeSearchPresenter.page = 1
        barcodeSearchPresenter.isSearchEnable = true
        barcodeSearchAdapter.clear()
        barcodeSearchPresenter.performSearch(etSearch.text.toString())
      }
  }

  override fun onPause() {
    super.onPause()
    searchSubscription?.dispose()
  }

  // Appends rather than replaces: every fresh page-1 search clears the adapter first, so later
  // pages build on earlier ones.
  override fun updateBarcodeListAdapter(barcodeList: List<BarcodeItemUiModel>) {
    barcodeSearchAdapter.addAll(barcodeList)
  }

  // Passes the set list and storage from this activity's own launch extras (an empty set list when
  // absent), the current text and the checked filters, then finishes so this screen leaves the
  // back stack.
  override fun showItemDetailsActivity(barcodeItemUiModel: BarcodeItemUiModel) {
    ItemDetailsActivity.getLaunchInstance(
      this,
      ItemDetailsScreenState.SEARCH,
      null,
      intent?.getParcelableArrayListExtra<SetUiModel>("key_set_extensions") ?: emptyList(),
      barcodeItemUiModel,
      intent?.getParcelableExtra<StorageUiModel>("key_storage_extensions"),
      etSearch.text.toString(),
      barcodeSearchPresenter.getCheckedManufacturerUiModels(barcodeSearchPresenter.manufacturerList),
      barcodeSearchPresenter.getCheckedCategoryUiModels(barcodeSearchPresenter.categoryList)
    ).also {
      startActivity(it)
      finish()
    }
  }

  // Appends a CATEGORY group after whatever the adapter holds, so callers clear it first when
  // rebuilding. With more entries than SHOW_MORE_ITEMS_APPEARANCE, only that many are added plus a
  // closed show-more row labeled with the hidden count; if the limit were 5, 12 entries would show
  // 5 and a row reading 7.
  override fun setupFilterWithCategory(mutableList: MutableList<CategorySelectorUiModel>) {
    sidebarPickerAdapter.add(
      StickyHeaderUiModel(
        RvFilterGroupType.CATEGORY
      )
    )
    if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
      sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
      sidebarPickerAdapter.add(
        ItemShowMoreUiModel(
          (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
          RvFilterGroupType.CATEGORY,
          false
        )
      )
    } else {
      sidebarPickerAdapter.addAll(mutableList)
    }
  }

  // Same layout as the category group for MANUFACTURER; calling the two in that order puts
  // manufacturers below categories.
  override fun setupFilterWithManufacturer(mutableList: MutableList<ManufacturerSelectorUiModel>) {
    sidebarPickerAdapter.add(
      StickyHeaderUiModel(
        RvFilterGroupType.MANUFACTURER
      )
    )
    if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
      sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
      sidebarPickerAdapter.add(
        ItemShowMoreUiModel(
          (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
          RvFilterGroupType.MANUFACTURER,
          false
        )
      )
    } else {
      sidebarPickerAdapter.addAll(mutableList)
    }
  }


  // Started for a result so the item chosen among duplicates returns to onActivityResult under
  // REQUEST_CODE_DUPLICATE_ITEM.
  override fun showDuplicatedItemsActivity(
    selectedBarcodeItemUiModel: BarcodeItemUiModel,
    duplicatedItems: List<ItemUiModel>
  ) {
    startActivityForResult(
      DuplicateItemsActivity.getLaunchInstance(
        this,
        ArrayList(duplicatedItems),
        selectedBarcodeItemUiModel
      ),
      REQUEST_CODE_DUPLICATE_ITEM
    )
  }

  override fun showPaginationProgress() {
    // An empty list gets the full-screen loader; otherwise the presenter's flag is set with value,
    // which LiveData requires on the main thread. The list then scrolls to position itemCount, one
    // past its last row.
    if (barcodeSearchAdapter.itemCount == 0) {
      showProgressLoading()
    } else {
      barcodeSearchPresenter.isPaginationProgressBarVisible.value = true
    }
    rvBarcodeSearchItemPicker.smoothScrollToPosition(barcodeSearchAdapter.itemCount)
  }

  override fun hidePaginationProgress() {
    hideProgressLoading()
    // postValue queues the flag change to the main thread, so this can be called off it.
    barcodeSearchPresenter.isPaginationProgressBarVisible.postValue(false)
  }

  // Runs on every onResume, so each listener must replace the old one: the setters overwrite, and
  // the previous drawer listener is removed below.
  private fun setListeners() {
    etSearch.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // Resets to page 1 and clears results before searching the typed text, even if blank;
        // returning true consumes the action.
        hideKeyboard()

        barcodeSearchPresenter.page = 1
        barcodeSearchPresenter.isSearchEnable = true
        barcodeSearchAdapter.clear()
        barcodeSearchPresenter.performSearch(etSearch.text.toString())

        true
      } else {
        false
      }
    }
    llFilter.setOnClickListener {
      drawerLayout.openDrawer(Gravity.END)
    }
    btnApply.setOnClickListener {
      // Clears extra ids and paging, marks the apply so the drawer close below saves state instead
      // of restoring it, colors tvFilter by whether saveFilterState reports an active filter,
      // searches, then closes the drawer, which fires onDrawerClosed.
      barcodeSearchPresenter.clearExtraIds()
      barcodeSearchPresenter.page = 1
      barcodeSearchAdapter.clear()
      barcodeSearchPresenter.isApplyButtonClicked = true
      if (barcodeSearchPresenter.saveFilterState(sidebarPickerAdapter.getItems())) {
        tvFilter.textColor(R.color.redB83563)
      } else {
        tvFilter.textColor(R.color.black)
      }
      getTitleAndPerformSearch()
      drawerLayout.closeDrawer(Gravity.END)
    }
    btnReset.setOnClickListener {
      // Empties both adapters and unchecks all filters in the presenter but leaves the drawer open
      // and isApplyButtonClicked unset, so a later close rebuilds the drawer from the presenter's
      // previous-state lists.
      barcodeSearchPresenter.page = 1
      barcodeSearchAdapter.clear()
      sidebarPickerAdapter.clear()
      barcodeSearchPresenter.unSelectAll()
      barcodeSearchPresenter.clearExtraIds()
      getTitleAndPerformSearch()
      tvFilter.textColor(R.color.black)
    }
    // Without this removal each resume would add another listener and onDrawerClosed would run
    // once per resume.
    drawerListener?.let { drawerLayout.removeDrawerListener(it) }
    drawerLayout.addDrawerListener((object : DrawerLayout.DrawerListener {
      override fun onDrawerClosed(drawerView: View) {
        if (!barcodeSearchPresenter.isApplyButtonClicked) {
          // Closed without applying: restore the previously applied filter state
          sidebarPickerAdapter.clear()
          setupFilterWithCategory(
            barcodeSearchPresenter
              .getPreviousCategoryListState().toMutableList()
          )
          setupFilterWithManufacturer(
            barcodeSearchPresenter
              .getPreviousManufacturerListState().toMutableList()
          )
        } else {
          // The applied filters become the new previous state, and clearing the flag lets a later
          // plain close restore them.
          barcodeSearchPresenter.saveApplyingFilterState()
          barcodeSearchPresenter.isApplyButtonClicked = false
        }
      }

      override fun onDrawerStateChanged(newState: Int) {
      }

      override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
      }

      override fun onDrawerOpened(drawerView: View) {
        // Keeps the keyboard from covering the drawer's controls.
        hideKeyboard()
      }
    }).also { drawerListener = it })
  }

  private fun setupBarcodeSearchListAdapter() {
    rvBarcodeSearchItemPicker.init(barcodeSearchAdapter, LinearLayoutManager(this))
    // Loads the next page when scrolling stops at the bottom (canScrollVertically(1) is false)
    // while isSearchEnable is on; the presenter's page counter picks the page, and blank text
    // sends no request.
    rvBarcodeSearchItemPicker.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (barcodeSearchPresenter.isSearchEnable && !recyclerView.canScrollVertically(1) &&
          newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
          getTitleAndPerformSearch()
        }
      }
    })
  }

  private fun getTitleAndPerformSearch() {
    // Blank text sends nothing; since the presenter keeps page and filter state, this serves both
    // fresh searches and next pages.
    if (etSearch.text.isNullOrBlank().not()) {
      barcodeSearchPresenter.performSearch(etSearch.text.toString())
    }
  }

  override fun showBarcodeInternetConnectionErrorDialogue() {
    // The class's canonical name serves as the dialogue's fragment tag.
    PopUpTextDialogue(
      true, getString(R.string.barcode_problem),
      getString(R.string.the_internet_connection_appears_to_be_offline), getString(R.string.ok)
    ).show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
  }

  private fun onShowMoreCategoryClicked(isOpen: Boolean) {
    // True collapses: the removal starts just after the first SHOW_MORE_ITEMS_APPEARANCE entries
    // below the CATEGORY header and ends at the show-more row's index. With the header at 0 and a
    // limit of 5, entries 1 to 5 stay and removal starts at 6.
    if (isOpen) {
      val categoryHeader = sidebarPickerAdapter.getItems().firstOrNull { item ->
        item is StickyHeaderUiModel && item.name == RvFilterGroupType.CATEGORY
      }
      val categoryHeaderI = sidebarPickerAdapter.getItems().indexOf(categoryHeader)
      val showMoreCategory = sidebarPickerAdapter.getItems().firstOrNull { item ->
        item is ItemShowMoreUiModel && item.relatedViewType == RvFilterGroupType.CATEGORY
      }
      val showMoreCategoryI = sidebarPickerAdapter.getItems().indexOf(showMoreCategory)
      // Drop everything between the first 5 entries under the header and the show-more row
      sidebarPickerAdapter.remove(
        categoryHeaderI + SHOW_MORE_ITEMS_APPEARANCE + 1,
        showMoreCategoryI
      )
    } else {
      // Expanding inserts the presenter's categoryList from index SHOW_MORE_ITEMS_APPEARANCE to
      // its end at that same index, which places it just before the show-more row; the copy into a
      // SelectorUiModel list matches addAll's type.
      val categoryHeader = sidebarPickerAdapter.getItems().firstOrNull { item ->
        item is StickyHeaderUiModel && item.name == RvFilterGroupType.CATEGORY
      }
      val categoryHeaderI = sidebarPickerAdapter.getItems().indexOf(categoryHeader)
      sidebarPickerAdapter.addAll(
        categoryHeaderI + SHOW_MORE_ITEMS_APPEARANCE + 1,
        arrayListOf<SelectorUiModel>().apply {
          addAll(
            barcodeSearchPresenter.categoryList.subList(
              SHOW_MORE_ITEMS_APPEARANCE, barcodeSearchPresenter.categoryList.size
            )
          )
        }
      )
    }
  }

  // Mirrors the category handler for the MANUFACTURER group, expanding from the presenter's
  // manufacturerList.
  private fun onShowMoreManufacturerClicked(isOpen: Boolean) {
    if (isOpen) {
      val manufacturerHeader = sidebarPickerAdapter.getItems().firstOrNull { item ->
        item is StickyHeaderUiModel && item.name == RvFilterGroupType.MANUFACTURER
      }
      val manufacturerHeaderI = sidebarPickerAdapter.getItems().indexOf(manufacturerHeader)
      val showMoreManufactures = sidebarPickerAdapter.getItems().firstOrNull { item ->
        item is ItemShowMoreUiModel && item.relatedViewType == RvFilterGroupType.MANUFACTURER
      }
      val showMoreManufacturesI = sidebarPickerAdapter.getItems().indexOf(showMoreManufactures)
      sidebarPickerAdapter.remove(
        manufacturerHeaderI + SHOW_MORE_ITEMS_APPEARANCE + 1,
        showMoreManufacturesI
      )
    } else {
      val manufacturerHeader = sidebarPickerAdapter.getItems().firstOrNull { item ->
        item is StickyHeaderUiModel && item.name == RvFilterGroupType.MANUFACTURER
      }

      val manufacturerHeaderI = sidebarPickerAdapter.getItems().indexOf(manufacturerHeader)
      sidebarPickerAdapter.addAll(
        manufacturerHeaderI + SHOW_MORE_ITEMS_APPEARANCE + 1,
        arrayListOf<SelectorUiModel>().apply {
          addAll(
            barcodeSearchPresenter.manufacturerList.subList(
              SHOW_MORE_ITEMS_APPEARANCE, barcodeSearchPresenter.manufacturerList.size
            )
          )
        }
      )
    }
  }

  private fun setupSidebarPickerAdapter() {
    // The row's isOpen is its current state, so it is inverted: a closed row expands and an open
    // one collapses; any other group type is ignored.
    sidebarPickerAdapter.setOnShowMoreClick {
      when (it.relatedViewType) {
        RvFilterGroupType.CATEGORY -> {
          onShowMoreCategoryClicked(!it.isOpen)
        }
        RvFilterGroupType.MANUFACTURER -> {
          onShowMoreManufacturerClicked(!it.isOpen)
        }
        else -> {
        }
      }
    }

    rvFilter.init(
      sidebarPickerAdapter,
      layoutManager = TopSnappedStickyLayoutManager(this, sidebarPickerAdapter)
    )
  }

  override fun getLayoutId() = R.layout.activity_barcode_search

  companion object {
    /**
     * Matched in onActivityResult to tell the duplicate-items result apart.
     */
    const val REQUEST_CODE_DUPLICATE_ITEM = 1001

    /**
     * Builds the intent that onCreate and showItemDetailsActivity read back; sets are reduced with
     * toLightweightSetModels, and a null setList stores a null extra that is later read as an
     * empty list. The default empty query makes onCreate open the keyboard instead of searching.
     */
    fun getLaunchInstance(
      context: Context,
      setList: ArrayList<SetUiModel>? = null,
      storage: StorageUiModel,
      query: String = "",
      searchFilterMfg: ArrayList<Int> = arrayListOf(),
      searchFilterCategory: ArrayList<Int> = arrayListOf()
    ) = Intent(context, BarcodeSearchActivity::class.java).apply {
      putParcelableArrayListExtra(
        "key_set_extensions",
        setList?.toLightweightSetModels()?.toArrayList()
      )
      putExtra("key_storage_extensions", storage)
      putExtra("key_query", query)
      putIntegerArrayListExtra("key_filter_mfg", searchFilterMfg)
      putIntegerArrayListExtra("key_filter_category", searchFilterCategory)
    }
  }
}
