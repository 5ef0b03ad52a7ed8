/*
 * Shows the browse screen: a list or two-column grid of items and sets, rows of search chips for
 * colors and tags, a filter side bar in the host activity's drawer, and a plus button that opens
 * create-item and create-set actions. BrowsePresenter holds the shared state, such as the view
 * mode, the search and filter lists, and flags held as LiveData values, and calls back through
 * BrowseView to fill adapters and open screens. User actions here update that state and then call
 * performSearch, so the presenter recomputes the results and pushes them to
 * updateCurrentBrowseAdapter. Every setup step finds views with requireView, and several listeners
 * go on views owned by MainActivity, so setup has to run after the view exists and inside that
 * activity. A long press opens a bottom menu for one entry at a time, and in pick mode a tap hands
 * the entry back to MainActivity instead of opening its details.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.databinding.FragmentBrowseBinding
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectActivity
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetActivity
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsActivity
import com.mitaza.software.color_my_life.ui.adapter.BaseDiffUtil
import com.mitaza.software.color_my_life.ui.adapter.SideBarPickerAdapter
import com.mitaza.software.color_my_life.ui.adapter.TagSearchAdapter
import com.mitaza.software.color_my_life.ui.adapter.browse.BrowseGridAdapter
import com.mitaza.software.color_my_life.ui.adapter.browse.BrowseListAdapter
import com.mitaza.software.color_my_life.ui.adapter.color.ColorSelectAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.enums.BrowseItemSelectorType
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType.CATEGORY
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType.COLOR
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType.ITEM_TYPE
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType.MANUFACTURER
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType.QUANTITY
import com.mitaza.software.color_my_life.ui.enums.RvFilterGroupType.STORAGE
import com.mitaza.software.color_my_life.ui.fragment.bottom_menu.BottomMenuFragment
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuFragment.Companion.REQUEST_CODE_SEARCH
import com.mitaza.software.color_my_life.ui.fragment.upper_menu.InnerUpperMenuFragment
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemShowMoreUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel
import com.mitaza.software.color_my_life.ui.view.TopSnappedStickyLayoutManager
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputColorSelectorDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoOptionDialogue
import com.mitaza.software.color_my_life.util.FADE_ANIMATION_DURATION
import com.mitaza.software.color_my_life.util.SHOW_MORE_ITEMS_APPEARANCE
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.setFadeInAnimation
import com.mitaza.software.color_my_life.util.extension.setFadeInAnimationWithRotation
import com.mitaza.software.color_my_life.util.extension.setFadeOutAnimation
import com.mitaza.software.color_my_life.util.extension.textColor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.gson.Gson
import java.util.Locale
import timber.log.Timber

/**
 * Implements BrowseView so the presenter can drive it; the overrides below are presenter
 * callbacks, while the private helpers handle local widgets, menus and dialogues.
 */
class BrowseFragment : BaseMvpViewFragment(), BrowseView {

    /**
     * Typed binding, assigned in initUi from the base class's viewBinding; its presenter variable
     * lets the layout bind straight to BrowsePresenter state.
     */
    private var binding: FragmentBrowseBinding? = null

    /**
     * Created and attached by the MVP library. onCreateView already calls into it, before the view
     * is inflated.
     */
    @InjectPresenter
    lateinit var browsePresenter: BrowsePresenter

    override fun getLayoutId() = R.layout.fragment_browse

    /**
     * Gate for long presses: it is true while a bottom menu for one entry is open, so a second
     * long press is ignored. The menu's click and cancel callbacks and onPause set it back to
     * false.
     */
    private var isSelectionActive = false

    /**
     * Kept so onDestroyView can detach this listener from the activity's drawer, which outlives
     * this fragment's view.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    /**
     * Built on first use. The list and grid adapters get the same tap and long-press handlers, so
     * switching modes does not change what a touch does.
     */
    private val browseListAdapter by lazy {
        BrowseListAdapter().apply {
            setOnLongClick { handleOnLongClickBrowserItem(it) }
            setOnClick { handleOnClickBrowserItem(it) }
        }
    }

    private val browseGridAdapter by lazy {
        BrowseGridAdapter().apply {
            setOnLongClick { handleOnLongClickBrowserItem(it) }
            setOnClick { handleOnClickBrowserItem(it) }
        }
    }

    /**
     * Feeds the filter side bar in the activity's drawer. For each group it holds a sticky header,
     * the visible choices and, for long groups, a show-more row.
     */
    private val sidebarPickerAdapter by lazy { SideBarPickerAdapter() }

    /**
     * Chips for the active color search; tapping a chip removes that color from the search.
     */
    private val colorSearchAdapter by lazy {
        ColorSelectAdapter().apply {
            setOnClick { deleteSearchColorFromAdapter(it) }
        }
    }

    /**
     * Chips for the active item and tag search; tapping a chip removes it.
     */
    private val tagSearchAdapter by lazy {
        TagSearchAdapter().apply {
            setOnClick { deleteSearchTagFromAdapter(it) }
        }
    }

    /**
     * Binding and presenter are set before anything else. The launch arguments are read before any
     * adapter or listener is wired, and the sort observer is registered last.
     */
    override fun initUi() {
        super.initUi()
        // The base class inflates the layout; the cast relies on getLayoutId naming
        // fragment_browse, the layout this binding class is generated from.
        binding = viewBinding as FragmentBrowseBinding
        binding?.presenter = browsePresenter
        setHasOptionsMenu(true)
        checkLaunchType()
        setupSidebarPickerAdapter()
        setupColorSearchAdapter()
        setupTagSearchAdapter()
        setListeners()
        observeSortClick()
    }

    override fun onResume() {
        super.onResume()
        // Billing is checked again on each resume. The subscription status arrives as a JSON
        // string, which Gson parses into SubscriptionResponse, and that result decides what the
        // create-item button does.
        browsePresenter.checkBilling()
        browsePresenter.getSubscriptionStatus().observe(this, {
            val subscriptionResponse = Gson().fromJson(it, SubscriptionResponse::class.java)
            getSubscriptionStatus(subscriptionResponse)
        })
        // The applied-filter flag lives in the presenter, while the label color lives only on the
        // view, so the red tint is restored from the flag here.
        val filterTextView = requireView().findViewById<AppCompatTextView>(R.id.tvFilter)
        if (browsePresenter.isApplyFilterButtonClicked) {
            filterTextView.textColor(R.color.redB83563)
        }
        // Reruns the search on each resume so the list reflects the presenter's current search and
        // filter state.
        performSearch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Image download observation starts before the base class inflates the view.
        browsePresenter.run {
            observeImagesDownload()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen resets the plus-menu flag and the long-press gate, so neither stays
        // set if the screen is left while a menu is open.
        browsePresenter.isAddButtonClicked.value = false
        isSelectionActive = false
    }

    override fun onDestroyView() {
        // The drawer belongs to MainActivity. Without this removal the listener would keep calling
        // into this fragment's presenter after the view is gone, and each new view would add
        // another listener.
        drawerListener?.let {
            (mBaseActivity as MainActivity).findViewById<DrawerLayout>(R.id.drawerLayout)
                ?.removeDrawerListener(it)
        }
        drawerListener = null
        super.onDestroyView()
    }

    override fun showImagesPullFinished() {
        // The dialogue is attached to the activity's fragment manager and tagged with this
        // fragment's tag.
        PopUpTextDialogue(true, "Images sync", "Images pull finished", getString(R.string.ok)).show(
            requireActivity().supportFragmentManager, tag
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results for REQUEST_CODE_SEARCH. Each extra is optional and applied independently:
        // a single item or tag is added as a search tag, and a color list is merged into the color
        // filter.
        if (requestCode == REQUEST_CODE_SEARCH && data != null) {
            (data.getParcelableExtra("key_isum") as ItemSearchUiModel?)?.let {
                // ItemSearchUiModel and TagSearchUiModel both end up in the same tag chip list,
                // and addSearchTagToAdapter drops duplicates.
                addSearchTagToAdapter(it)
            }

            (data.getParcelableExtra("key_tsum") as TagSearchUiModel?)?.let {
                addSearchTagToAdapter(it)
            }

            data.getParcelableArrayListExtra<ColorSearchUiModel>("key_list_csum")?.let {
                // Only the ColorUiModel inside each result is kept. The whole list goes through
                // one call, so the search runs once rather than once per color.
                addSearchColorListToAdapter(it.map { csum -> csum.colorUiModel })
            }
        }
    }

    /**
     * A new item opens the editor in the NEW state with no model, and an existing one opens in
     * EDIT with its model. CLEAR_TOP closes any activities above an ItemDetailsActivity already
     * running in the task and reuses it.
     */
    override fun showItemDetails(itemUiModel: ItemUiModel?, isNew: Boolean) {
        // The plus menu is closed first so it is not left open when the user comes back.
        closePlusBtnIfOpen()
        if (isNew) startActivity(
            ItemDetailsActivity.getLaunchInstance(
                requireContext(),
                ItemDetailsScreenState.NEW
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        else startActivity(
            ItemDetailsActivity.getLaunchInstance(
                requireContext(),
                ItemDetailsScreenState.EDIT, itemUiModel
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun showSetDetails(setUiModel: SetUiModel) {
        closePlusBtnIfOpen()
        startActivity(
            SetDetailsActivity.getLaunchInstance(
                context = requireContext(),
                setUiModel = setUiModel
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun showCreateNewSetDialogue() {
        // Asks for a new set's name and color. The empty-name strings are passed in for the
        // dialogue's own validation message, and the entered name and color are forwarded to
        // createNewSet.
        val dialogue = PopUpTextInputColorSelectorDialogue(
            true,
            title = getString(R.string.create_new_set).toUpperCase(Locale.getDefault()),
            description = getString(R.string.come_up_with_a_name_for_your_set),
            buttonTitle = getString(R.string.create),
            optionOnClick = { name, color -> browsePresenter.createNewSet(name, color) },
            emptyStringValidationError = getString(R.string.error_set_name_empty),
            emptyStringValidationTitle = getString(R.string.create_set_problem),
            emptyStringValidationButtonTitle = getString(R.string.ok)
        )
        // The dialogue is shown through a fresh transaction on the activity's fragment manager,
        // tagged with the dialogue class's canonical name.
        dialogue.show(requireActivity().supportFragmentManager.beginTransaction(), dialogue.javaClass.canonicalName)
    }

    override fun setupFilterWithCategory(mutableList: MutableList<CategorySelectorUiModel>) {
        // Each group starts with a sticky header; the show-more handlers later locate the group's
        // rows from this header's position.
        sidebarPickerAdapter.add(StickyHeaderUiModel(CATEGORY))

        // Long groups show only the first SHOW_MORE_ITEMS_APPEARANCE entries, followed by a
        // show-more row whose text is the number left out. With 8 entries and a limit of 5, the
        // rows are the header, 5 entries and a show-more row reading "3". With exactly 5 entries
        // no show-more row is added, because the test is strictly greater.
        if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
            sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
            sidebarPickerAdapter.add(
                ItemShowMoreUiModel(
                    (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
                    CATEGORY,
                    false
                )
            )
        } else {
            sidebarPickerAdapter.addAll(mutableList)
        }
    }

    override fun setupFilterWithManufacturer(mutableList: MutableList<ManufacturerSelectorUiModel>) {
        // Same layout as the category group: header, up to SHOW_MORE_ITEMS_APPEARANCE entries,
        // then a show-more row tagged MANUFACTURER that carries the hidden count.
        sidebarPickerAdapter.add(StickyHeaderUiModel(MANUFACTURER))
        if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
            sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
            sidebarPickerAdapter.add(
                ItemShowMoreUiModel(
                    (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
                    MANUFACTURER,
                    false
                )
            )
        } else {
            sidebarPickerAdapter.addAll(mutableList)
        }
    }

    override fun setupFilterWithBrowseItemsType(mutableList: MutableList<BrowseItemTypeSelectorUiModel>) {
        // Same layout as the other groups, with the header and show-more row tagged ITEM_TYPE.
        sidebarPickerAdapter.add(StickyHeaderUiModel(ITEM_TYPE))
        if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
            sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
            sidebarPickerAdapter.add(
                ItemShowMoreUiModel(
                    (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
                    ITEM_TYPE,
                    false
                )
            )
        } else {
            sidebarPickerAdapter.addAll(mutableList)
        }
    }

    override fun setupFilterWithStorage(mutableList: MutableList<StorageSelectorUiModel>) {
        // Same layout as the other groups, tagged STORAGE; its show-more row is expanded by
        // onShowMoreStorageClicked.
        sidebarPickerAdapter.add(StickyHeaderUiModel(STORAGE))
        if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
            sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
            sidebarPickerAdapter.add(
                ItemShowMoreUiModel(
                    (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
                    STORAGE,
                    false
                )
            )
        } else {
            sidebarPickerAdapter.addAll(mutableList)
        }
    }

    override fun setupFilterWithQuantity(mutableList: MutableList<QuantitySelectorUiModel>) {
        // Same layout as the other groups, tagged QUANTITY.
        sidebarPickerAdapter.add(StickyHeaderUiModel(QUANTITY))
        if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
            sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
            sidebarPickerAdapter.add(
                ItemShowMoreUiModel(
                    (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
                    QUANTITY,
                    false
                )
            )
        } else {
            sidebarPickerAdapter.addAll(mutableList)
        }
    }

    override fun setupFilterWithColor(mutableList: MutableList<ColorSelectorUiModel>) {
        // Same layout as the other groups, tagged COLOR; its show-more row is expanded by
        // onShowMoreColorClicked.
        sidebarPickerAdapter.add(StickyHeaderUiModel(COLOR))
        if (mutableList.size > SHOW_MORE_ITEMS_APPEARANCE) {
            sidebarPickerAdapter.addAll(mutableList.subList(0, SHOW_MORE_ITEMS_APPEARANCE))
            sidebarPickerAdapter.add(
                ItemShowMoreUiModel(
                    (mutableList.size - SHOW_MORE_ITEMS_APPEARANCE).toString(),
                    COLOR,
                    false
                )
            )
        } else {
            sidebarPickerAdapter.addAll(mutableList)
        }
    }

    /**
     * Removes the color from both the chip adapter and the presenter's searchColorList, which are
     * kept in step so the chips match what the presenter searches on. It then hides the chip row
     * if it is now empty and searches again.
     */
    override fun deleteSearchColorFromAdapter(color: ColorUiModel) {
        colorSearchAdapter.remove(color)
        browsePresenter.searchColorList.remove(color)
        updateSearchColorRvVisibilityState()
        performSearch()
    }

    /**
     * A color already shown as a chip is ignored, so no duplicate reaches searchColorList by this
     * path and no extra search runs.
     */
    override fun addSearchColorToAdapter(color: ColorUiModel) {
        if (color !in colorSearchAdapter.items) {
            colorSearchAdapter.add(color)
            browsePresenter.searchColorList.add(color)
            updateSearchColorRvVisibilityState()
            performSearch()
        }
    }

    /**
     * Duplicates are skipped one by one, but the visibility update and the search run once at the
     * end, even when every color was already present.
     */
    override fun addSearchColorListToAdapter(colorList: List<ColorUiModel>) {
        colorList.forEach {
            if (it !in colorSearchAdapter.items) {
                colorSearchAdapter.add(it)
                browsePresenter.searchColorList.add(it)
            }
        }
        updateSearchColorRvVisibilityState()
        performSearch()
    }

    /**
     * Mirrors deleteSearchColorFromAdapter for the tag chips and the presenter's searchTagList.
     */
    override fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel) {
        tagSearchAdapter.remove(searchUiModel)
        browsePresenter.searchTagList.remove(searchUiModel)
        updateSearchTagRvVisibilityState()
        performSearch()
    }

    /**
     * The duplicate check runs against the adapter's items, so SearchUiModel equality decides what
     * counts as already added.
     */
    override fun addSearchTagToAdapter(searchUiModel: SearchUiModel) {
        if (searchUiModel !in tagSearchAdapter.items) {
            tagSearchAdapter.add(searchUiModel)
            browsePresenter.searchTagList.add(searchUiModel)
            updateSearchTagRvVisibilityState()
            performSearch()
        }
    }

    override fun performSearch() {
        // The presenter computes the results from its own search and filter state; this view only
        // starts the search.
        browsePresenter.performBrowseItemSearch()
    }

    override fun close() {
        activity?.finish()
    }

    override fun clearFilterSideBarAdapter() {
        sidebarPickerAdapter.clear()
    }

    override fun setNewRvLayoutManager() {
        // Rebuilds the browse RecyclerView for the saved mode. The button shows the other mode's
        // icon: ic_browse while in list mode and ic_list_view while in grid mode. A value matching
        // neither state leaves the view as it is.
        when (browsePresenter.rvSavedViewState.value) {
            RVStates.LIST_STATE.state -> {
                requireView().findViewById<AppCompatImageButton>(R.id.ibItemsView)
                    .setImageResource(R.drawable.ic_browse)
                initBrowseListRecycler()
            }
            RVStates.GRID_STATE.state -> {
                requireView().findViewById<AppCompatImageButton>(R.id.ibItemsView)
                    .setImageResource(R.drawable.ic_list_view)
                initBrowseGridRecycler()
            }
        }
    }

    override fun updateCurrentBrowseAdapter(browseItemList: List<CheckedModel<BrowseItemUiModel>>) {
        // Updates are dropped while the fragment is not resumed; onResume calls performSearch,
        // which asks the presenter for a fresh result.
        if (isResumed) {
            when (browsePresenter.rvSavedViewState.value) {
                RVStates.LIST_STATE.state -> {
                    // The diff has to be computed against the adapter's old items before setItems
                    // replaces them. Computed afterwards, it would compare the new list with
                    // itself and dispatch no changes. calculateDiff runs on the calling thread.
                    val diffResult = DiffUtil.calculateDiff(
                        BaseDiffUtil(
                            browseListAdapter.items,
                            browseItemList
                        )
                    )
                    browseListAdapter.setItems(browseItemList)
                    diffResult.dispatchUpdatesTo(browseListAdapter)
                }
                RVStates.GRID_STATE.state -> {
                    val diffResult = DiffUtil.calculateDiff(
                        BaseDiffUtil(
                            browseGridAdapter.items,
                            browseItemList
                        )
                    )
                    browseGridAdapter.setItems(browseItemList)
                    diffResult.dispatchUpdatesTo(browseGridAdapter)
                }
            }
        }
    }

    override fun notifyCurrentListAdapter() {
        // Redraws every row of the adapter for the current mode, with no diff.
        when (browsePresenter.rvSavedViewState.value) {
            RVStates.LIST_STATE.state -> browseListAdapter.notifyDataSetChanged()
            RVStates.GRID_STATE.state -> browseGridAdapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        // Switches between the list and grid layouts.
        requireView().findViewById<AppCompatImageButton>(R.id.ibItemsView).setOnClickListener {
            onRvSwitchViewClick()
        }
        requireView().findViewById<FrameLayout>(R.id.flPlusItem).setOnClickListener {
            // The flag is flipped first, and the animation then reads the new value to decide
            // between opening and closing.
            browsePresenter.isAddButtonClicked.value = browsePresenter.isAddButtonClicked.value?.not()
            startAnimationOnPlusButtonClick()
        }
        // The create-set card is looked up inside the included btnCreateSetComponent; the
        // create-item card with the same id is wired separately, in getSubscriptionStatus.
        requireView().findViewById<View>(R.id.btnCreateSetComponent)
            .findViewById<CardView>(R.id.flComponentAddItem)
            .setOnClickListener {
                closePlusBtnIfOpen()
                showCreateNewSetDialogue()
            }
        // The filter label opens the activity's drawer, which holds the side bar set up in
        // setupSidebarPickerAdapter.
        requireView().findViewById<LinearLayout>(R.id.llFilter).setOnClickListener {
            (mBaseActivity as MainActivity).openDrawer()
        }
        requireView().findViewById<AppCompatImageButton>(R.id.ibItemSearch).setOnClickListener {
            (mBaseActivity as MainActivity).showSearchFragment(this)
        }

        (mBaseActivity as MainActivity).findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener {
            // The boolean from saveFilterState sets the label red when true and black when false.
            // It is also stored in isApplyFilterButtonClicked so onResume can restore the red
            // tint.
            val activeFilter = browsePresenter.saveFilterState()
            val filterTextView = requireView().findViewById<AppCompatTextView>(R.id.tvFilter)
            if (activeFilter) {
                browsePresenter.isApplyFilterButtonClicked = true
                filterTextView.textColor(R.color.redB83563)
            } else {
                browsePresenter.isApplyFilterButtonClicked = false
                filterTextView.textColor(R.color.black)
            }
            (mBaseActivity as MainActivity).closeDrawer()
            performSearch()
        }

        (mBaseActivity as MainActivity).findViewById<AppCompatButton>(R.id.btnReset).setOnClickListener {
            // Reset clears the selections in both the side bar adapter and the presenter, searches
            // again and turns the label black; the drawer stays open.
            browsePresenter.isApplyFilterButtonClicked = false
            sidebarPickerAdapter.unSelectAll()
            browsePresenter.unSelectAll()
            performSearch()
            requireView().findViewById<AppCompatTextView>(R.id.tvFilter).textColor(R.color.black)
        }

        (mBaseActivity as MainActivity).findViewById<DrawerLayout>(R.id.drawerLayout)
            .addDrawerListener(object : DrawerLayout.DrawerListener {

                // When the drawer closes, the presenter is asked to drop unselected filters and
                // then rebuild the side bar.
                override fun onDrawerClosed(drawerView: View) {
                    browsePresenter.removeUnselectedFilters()
                    browsePresenter.setupFilterSideBar()
                }

                override fun onDrawerOpened(drawerView: View) {
                    // The keyboard is hidden when the drawer opens, so it does not cover the
                    // filter list.
                    hideKeyboard()
                }

                override fun onDrawerStateChanged(newState: Int) {}

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            }.also { drawerListener = it })
    }

    private fun startAnimationOnPlusButtonClick() {
        // Runs after the flag has been toggled. True rotates the plus icon to 45 degrees and fades
        // both create buttons in; false rotates it back to 0 and fades them out. The value is read
        // with !!, so the flag must hold a value before this runs.
        if (browsePresenter.isAddButtonClicked.value!!) {
            requireView().findViewById<AppCompatImageView>(R.id.ivAddItem)
                .setFadeInAnimationWithRotation(45f, FADE_ANIMATION_DURATION)
            requireView().findViewById<View>(R.id.btnCreateSetComponent)
                .setFadeInAnimation(duration = FADE_ANIMATION_DURATION)
            requireView().findViewById<View>(R.id.btnCreateItemComponent)
                .setFadeInAnimation(duration = FADE_ANIMATION_DURATION)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivAddItem)
                .setFadeInAnimationWithRotation(0f, FADE_ANIMATION_DURATION)
            requireView().findViewById<View>(R.id.btnCreateSetComponent).setFadeOutAnimation(FADE_ANIMATION_DURATION)
            requireView().findViewById<View>(R.id.btnCreateItemComponent)
                .setFadeOutAnimation(FADE_ANIMATION_DURATION)
        }
    }

    private fun closePlusBtnIfOpen() {
        // Acts only when the menu is open, so it does nothing if the menu is already closed.
        if (browsePresenter.isAddButtonClicked.value == true) {
            browsePresenter.isAddButtonClicked.value = browsePresenter.isAddButtonClicked.value?.not()
            startAnimationOnPlusButtonClick()
        }
    }

    private fun onRvSwitchViewClick() {
        // Saves the new mode in the presenter, swaps the icon and the layout manager, and then
        // asks the presenter to push the current results into the adapter that is now attached.
        when (browsePresenter.rvSavedViewState.value) {
            RVStates.LIST_STATE.state -> {
                browsePresenter.onRvSwitchViewClick(RVStates.GRID_STATE)
                requireView().findViewById<AppCompatImageButton>(R.id.ibItemsView)
                    .setImageResource(R.drawable.ic_list_view)
                initBrowseGridRecycler()
            }
            RVStates.GRID_STATE.state -> {
                browsePresenter.onRvSwitchViewClick(RVStates.LIST_STATE)
                requireView().findViewById<AppCompatImageButton>(R.id.ibItemsView)
                    .setImageResource(R.drawable.ic_browse)
                initBrowseListRecycler()
            }
        }
        browsePresenter.updateCurrentBrowseAdapter(true)
    }

    private fun initBrowseListRecycler() {
        // Predictive item animations are turned off for the list layout.
        val linearLayoutManager = object : LinearLayoutManager(requireContext()) {
            override fun supportsPredictiveItemAnimations() = false
        }
        requireView().findViewById<RecyclerView>(R.id.rvBrowseItems)
            .init(
                adapter = browseListAdapter,
                layoutManager = linearLayoutManager
            )
    }

    private fun initBrowseGridRecycler() {
        // Two vertical columns. GAP_HANDLING_NONE keeps the staggered grid from moving items
        // between columns to close gaps.
        val gridLayoutManager = StaggeredGridLayoutManager(
            2,
            RecyclerView.VERTICAL
        )
        gridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.rvBrowseItems).apply {
            // Fixed size tells the RecyclerView that adapter changes do not alter its own size.
            // The cache keeps up to 200 off-screen item views that can come back without
            // rebinding.
            setHasFixedSize(true)
            setItemViewCacheSize(200)
        }
        requireView().findViewById<RecyclerView>(R.id.rvBrowseItems)
            .init(
                adapter = browseGridAdapter,
                layoutManager = gridLayoutManager
            )
    }

    private fun setupSidebarPickerAdapter() {
        // The show-more row's isOpen is inverted before dispatch, and each group's handler
        // receives the inverted value. Only CATEGORY, MANUFACTURER, STORAGE and COLOR have
        // handlers; any other group falls through to a debug log.
        sidebarPickerAdapter.setOnShowMoreClick {
            when (it.relatedViewType) {
                CATEGORY -> onShowMoreCategoryClicked(!it.isOpen)
                MANUFACTURER -> onShowMoreManufacturerClicked(
                    !it.isOpen
                )
                STORAGE -> onShowMoreStorageClicked(!it.isOpen)
                COLOR -> onShowMoreColorClicked(!it.isOpen)
                else -> Timber.d("Wrong type")
            }
        }
        (mBaseActivity as MainActivity).findViewById<RecyclerView>(R.id.rvFilter).init(
            adapter = sidebarPickerAdapter,
            layoutManager = TopSnappedStickyLayoutManager(context, sidebarPickerAdapter)
        )
    }

    private fun setupColorSearchAdapter() {
        // Horizontal, non-reversed row of color chips.
        requireView().findViewById<RecyclerView>(R.id.rvColorSearch).init(
            adapter = colorSearchAdapter,
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
    }

    private fun setupTagSearchAdapter() {
        // Horizontal, non-reversed row of tag chips.
        requireView().findViewById<RecyclerView>(R.id.rvTagSearch).init(
            adapter = tagSearchAdapter,
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
    }

    private fun updateSearchColorRvVisibilityState() {
        // The chip row's visibility flag in the presenter follows whether the adapter still holds
        // chips, so the row hides when the last chip is removed.
        browsePresenter.isColorSearchRvVisible.value = colorSearchAdapter.items.isNotEmpty()
    }

    private fun updateSearchTagRvVisibilityState() {
        // Same rule for the tag chip row.
        browsePresenter.isTagSearchRvVisible.value = tagSearchAdapter.items.isNotEmpty()
    }

    private fun onShowMoreCategoryClicked(isOpen: Boolean) {
        // The group's header index anchors its rows: the first hidden entry sits at header index +
        // SHOW_MORE_ITEMS_APPEARANCE + 1. For example, with the header at 10 and a limit of 5, the
        // visible entries are 11 to 15 and that position is 16. When true, remove is called with
        // that position and the index of this group's show-more row. When false, the presenter's
        // sublist from SHOW_MORE_ITEMS_APPEARANCE is inserted at that same position, ahead of the
        // show-more row.
        if (isOpen) {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == CATEGORY }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            val showMoreElement =
                sidebarPickerAdapter.items.firstOrNull { it is ItemShowMoreUiModel && it.relatedViewType == CATEGORY }
            val showMoreElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == showMoreElement }
            sidebarPickerAdapter.remove(
                (stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1),
                showMoreElementIndex
            )
        } else {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == CATEGORY }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            sidebarPickerAdapter.addAll(
                stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1,
                browsePresenter.run {
                    filterCategoryList.getSublist(SHOW_MORE_ITEMS_APPEARANCE)
                }
            )
        }
    }

    private fun onShowMoreManufacturerClicked(isOpen: Boolean) {
        // Same index scheme as the category handler, applied to the MANUFACTURER header and
        // show-more row and to filterManufacturerList.
        if (isOpen) {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == MANUFACTURER }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            val showMoreElement =
                sidebarPickerAdapter.items.firstOrNull { it is ItemShowMoreUiModel && it.relatedViewType == MANUFACTURER }
            val showMoreElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == showMoreElement }
            sidebarPickerAdapter.remove(
                (stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1),
                showMoreElementIndex
            )
        } else {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == MANUFACTURER }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            sidebarPickerAdapter.addAll(
                stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1,
                browsePresenter.run {
                    filterManufacturerList.getSublist(SHOW_MORE_ITEMS_APPEARANCE)
                }
            )
        }
    }

    private fun onShowMoreStorageClicked(isOpen: Boolean) {
        // Same index scheme as the category handler, applied to the STORAGE rows and to
        // filterStorageList.
        if (isOpen) {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == STORAGE }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            val showMoreElement =
                sidebarPickerAdapter.items.firstOrNull { it is ItemShowMoreUiModel && it.relatedViewType == STORAGE }
            val showMoreElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == showMoreElement }
            sidebarPickerAdapter.remove(
                (stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1),
                showMoreElementIndex
            )
        } else {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == STORAGE }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            sidebarPickerAdapter.addAll(
                stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1,
                browsePresenter.run {
                    filterStorageList.getSublist(SHOW_MORE_ITEMS_APPEARANCE)
                }
            )
        }
    }

    private fun onShowMoreColorClicked(isOpen: Boolean) {
        // Same index scheme as the category handler, applied to the COLOR rows and to
        // filterColorList.
        if (isOpen) {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == COLOR }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            val showMoreElement =
                sidebarPickerAdapter.items.firstOrNull { it is ItemShowMoreUiModel && it.relatedViewType == COLOR }
            val showMoreElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == showMoreElement }
            sidebarPickerAdapter.remove(
                (stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1),
                showMoreElementIndex
            )
        } else {
            val stickyHeaderElement =
                sidebarPickerAdapter.items.firstOrNull { it is StickyHeaderUiModel && it.name == COLOR }
            val stickyHeaderElementIndex =
                sidebarPickerAdapter.items.indexOfFirst { it == stickyHeaderElement }
            sidebarPickerAdapter.addAll(
                stickyHeaderElementIndex + SHOW_MORE_ITEMS_APPEARANCE + 1,
                browsePresenter.run { filterColorList.getSublist(SHOW_MORE_ITEMS_APPEARANCE) }
            )
        }
    }

    private fun checkLaunchType() {
        // Reads a PickType stored under "launchType". The three pick modes limit the list to items
        // only or sets only and set isLaunchedForPick, so a tap returns the entry; they then load
        // the target project or set by code, passing an empty code when the argument is missing.
        // SHOW_BECOME_PRO goes straight to the subscriptions screen, and no argument or any other
        // value leaves normal browsing.
        when (arguments?.getSerializable("launchType")) {
            PickType.ADD_ITEM_TO_PROJECT -> {
                browsePresenter.launchType = BrowseItemSelectorType.ITEMS_ONLY
                browsePresenter.isLaunchedForPick.value = true
                browsePresenter.loadProject(arguments?.getString("project_code").orEmpty())
            }
            PickType.ADD_ITEM_TO_SET -> {
                browsePresenter.launchType = BrowseItemSelectorType.ITEMS_ONLY
                browsePresenter.isLaunchedForPick.value = true
                browsePresenter.loadSet(arguments?.getString("set_code").orEmpty())
            }
            PickType.ADD_SET_TO_PROJECT -> {
                browsePresenter.launchType = BrowseItemSelectorType.SETS_ONLY
                browsePresenter.isLaunchedForPick.value = true
                browsePresenter.loadProject(arguments?.getString("project_code").orEmpty())
            }
            PickType.SHOW_BECOME_PRO -> {
                findNavController().navigate(
                    R.id.action_browseFragment_to_subscriptions,
                    bundleOf("isFromSet" to true)
                )
            }
            else -> {

            }
        }
    }

    private fun observeSortClick() {
        // Tied to the view lifecycle, so the observer is removed with the view; only a true value
        // opens the menu.
        browsePresenter.showSortMenu.observe(viewLifecycleOwner, {
            if (it) {
                showSortMenu()
            }
        })
    }

    private fun showSortMenu() {
        // The menu is added through the child fragment manager into flSortContainer and onto the
        // back stack, so popBackStack removes it both after a choice and on cancel. Each entry is
        // a string resource id, and the chosen id is handed to setBrowseSortType.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val menuItems = arrayListOf<MenuUiModel>()
        menuItems.add(MenuUiModel(R.string.name))
        menuItems.add(MenuUiModel(R.string.most_recent))
        menuItems.add(MenuUiModel(R.string.category))
        menuItems.add(MenuUiModel(R.string.manufacturer))
        menuItems.add(MenuUiModel(R.string.most_liked))
        menuItems.add(MenuUiModel(R.string.sets_first))
        menuItems.add(MenuUiModel(R.string.items_first))
        menuItems.add(MenuUiModel(R.string.color))
        val fragment = InnerUpperMenuFragment.newInstance(menuItems)
        // Applies the chosen sort, asks the presenter to push the reordered list, then pops the
        // menu.
        fragment.setClickedStringResId = {
            browsePresenter.setBrowseSortType(it)
            browsePresenter.updateCurrentBrowseAdapter(true)
            fragmentManager.popBackStack()
        }
        fragment.onCancel = {
            fragmentManager.popBackStack()
        }
        // Fade in and out for enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        transaction.add(R.id.flSortContainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun showBottomMenuForItem(item: CheckedModel<ItemUiModel>) {
        val items = arrayListOf<MenuUiModel>()
        // The first entry depends on the current wishlist state; its string id later selects add
        // or remove in onBottomMenuClicked, so the label and the action stay paired.
        if (browsePresenter.isItemInWishlist(item.data.code)) {
            items.add(
                MenuUiModel(
                    R.string.remove_from_wishlist,
                    R.drawable.ic_wishlist
                )
            )
        } else {
            items.add(
                MenuUiModel(
                    R.string.add_to_wishlist,
                    R.drawable.ic_wishlist
                )
            )
        }
        items.add(
            MenuUiModel(
                R.string.edit_details,
                R.drawable.ic_edit_upper_menu
            )
        )
        items.add(MenuUiModel(R.string.manage_sets, R.drawable.ic_set_menu))
        items.add(
            MenuUiModel(
                R.string.add_to_project,
                R.drawable.ic_projects_new_menu
            )
        )
        items.add(MenuUiModel(R.string.delete_item, R.drawable.ic_trashcan))
        val fragment = BottomMenuFragment.newInstance(items)
        // Both callbacks release the long-press gate, clear the entry's checked state and remove
        // the menu before anything else, whether an option was chosen or the menu was cancelled.
        fragment.setClickedStringResId = {
            isSelectionActive = false
            item.isChecked.set(false)
            removeFragmentFromBackStack(fragment)
            onBottomMenuClicked(it, item)
        }
        fragment.onCancel = {
            isSelectionActive = false
            item.isChecked.set(false)
            removeFragmentFromBackStack(fragment)
        }
        addFragment(fragment, animation = android.R.anim.fade_in)
    }

    private fun showBottomMenuForSet(item: CheckedModel<SetUiModel>) {
        // The set menu offers rename, add to project and delete.
        val items = arrayListOf<MenuUiModel>()
        items.add(
            MenuUiModel(
                R.string.rename_set,
                R.drawable.ic_edit_upper_menu
            )
        )
        items.add(
            MenuUiModel(
                R.string.add_to_project,
                R.drawable.ic_projects_new_menu
            )
        )
        items.add(
            MenuUiModel(
                R.string.delete_set,
                R.drawable.ic_trashcan
            )
        )
        val fragment = BottomMenuFragment.newInstance(items)
        // Same order as the item menu: release the gate, uncheck, remove the menu, then handle the
        // chosen id.
        fragment.setClickedStringResId = {
            isSelectionActive = false
            item.isChecked.set(false)
            removeFragmentFromBackStack(fragment)
            onBottomMenuClicked(it, item)
        }
        fragment.onCancel = {
            isSelectionActive = false
            item.isChecked.set(false)
            removeFragmentFromBackStack(fragment)
        }
        addFragment(fragment, animation = android.R.anim.fade_in)
    }

    private fun onBottomMenuClicked(menuId: Int, item: CheckedModel<out BrowseItemUiModel>) {
        // Menu string resource ids act as action ids. The branch is chosen by the entry's runtime
        // type, and the casts are unchecked because generic types are erased at run time.
        // add_to_project appears in both branches and opens the same project selector, and an id
        // with no match does nothing.
        when (item.data) {
            is ItemUiModel -> {
                when (menuId) {
                    R.string.add_to_wishlist -> browsePresenter.addToWishList(item.data)
                    R.string.remove_from_wishlist -> browsePresenter.removeFromWishList(item.data)
                    R.string.edit_details -> editItemDetails(item as CheckedModel<ItemUiModel>)
                    R.string.manage_sets -> showSetSelector(item as CheckedModel<ItemUiModel>)
                    R.string.add_to_project -> showProjectSelector(item as CheckedModel<BrowseItemUiModel>)
                    R.string.delete_item -> showDeleteItemDialog(item as CheckedModel<ItemUiModel>)
                }
            }
            is SetUiModel -> {
                when (menuId) {
                    R.string.rename_set -> showRenameSetDialogue(item as CheckedModel<SetUiModel>)
                    R.string.add_to_project -> showProjectSelector(item as CheckedModel<BrowseItemUiModel>)
                    R.string.delete_set -> showDeleteSetDialogue(item as CheckedModel<SetUiModel>)
                }
            }
        }
    }

    private fun editItemDetails(item: CheckedModel<ItemUiModel>) {
        // Opens the editor in EDIT_ENABLED, unlike a tap, which opens EDIT; this launch sets no
        // CLEAR_TOP flag.
        startActivity(
            ItemDetailsActivity.getLaunchInstance(
                requireContext(),
                ItemDetailsScreenState.EDIT_ENABLED,
                item.data
            )
        )
    }

    private fun showSetSelector(item: CheckedModel<ItemUiModel>) {
        // Hands the item to ManageSetActivity.
        startActivity(ManageSetActivity.getLaunchInstance(requireContext(), item.data))
    }

    private fun showProjectSelector(item: CheckedModel<BrowseItemUiModel>) {
        // Items and sets both go to AddToProjectActivity as BrowseItemUiModel.
        startActivity(AddToProjectActivity.getLaunchInstance(requireContext(), item.data))
    }

    private fun showDeleteItemDialog(item: CheckedModel<ItemUiModel>) {
        // The entry's name is formatted into the confirmation text, and the delete call, which
        // receives the whole CheckedModel, is bound to the first option.
        val dialog = PopUpTwoHorizontalOptionsDialogue(
            true,
            title = getString(R.string.delete_item).toUpperCase(Locale.getDefault()),
            description = String.format(
                getString(R.string.are_you_sure_you_want_to_delete_item),
                item.data.name
            ),
            option1Title = getString(R.string.yes_delete),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = { browsePresenter.deleteItem(item) }
        )
        dialog.show(requireActivity().supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    private fun showRenameSetDialogue(item: CheckedModel<SetUiModel>) {
        // Prefilled with the set's current name and color; the presenter receives the set together
        // with the entered name and color.
        val dialog = PopUpTextInputColorSelectorDialogue(
            title = getString(R.string.rename_set).toUpperCase(Locale.getDefault()),
            description = getString(R.string.come_up_with_a_name_for_your_set),
            etText = item.data.name,
            buttonTitle = getString(R.string.save),
            optionOnClick = { name, color -> browsePresenter.renameSet(item.data, name, color) },
            emptyStringValidationError = getString(R.string.error_set_name_empty),
            emptyStringValidationTitle = getString(R.string.rename_set_problem),
            emptyStringValidationButtonTitle = getString(R.string.ok),
            defaultColor = item.data.color
        )
        dialog.show(requireActivity().supportFragmentManager, "PopUpTwoHorizontalOptionsDialogue")
    }

    private fun showDeleteSetDialogue(item: CheckedModel<SetUiModel>) {
        // Same confirmation pattern as item deletion, with deleteSet bound to the first option.
        val dialog = PopUpTwoHorizontalOptionsDialogue(
            true,
            title = getString(R.string.delete_set).toUpperCase(Locale.getDefault()),
            description = String.format(
                getString(R.string.are_you_sure_you_want_to_delete_set),
                item.data.name
            ),
            option1Title = getString(R.string.yes_delete),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = { browsePresenter.deleteSet(item) }
        )
        dialog.show(requireActivity().supportFragmentManager, "PopUpTwoHorizontalOptionsDialogue")
    }

    override fun showTrialSubscriptionDialogue(trialExceptionDate: String) {
        // The trial end date is formatted into the text; subscribing navigates to the
        // subscriptions screen, and the remind-later option does nothing.
        val dialog = PopUpTwoOptionDialogue(
            isCancelable = true,
            isDismissible = true,
            title = getString(R.string.free_trial).toUpperCase(Locale.getDefault()),
            description = String.format(
                getString(R.string.your_free_trial_will_expire),
                trialExceptionDate
            ),
            option1Title = getString(R.string.subscribe),
            option2Title = getString(R.string.remind_me_later),
            option1OnClickListener = {
                findNavController().navigate(
                    R.id.action_browseFragment_to_subscriptions2
                )
            },
            option2OnClickListener = {}
        )
        dialog.show(requireActivity().supportFragmentManager, "PopUpTwoOptionDialogue")
    }

    override fun scrollRecyclerViewToStart() {
        // Jumps to the first position without animation; if no layout manager is attached yet, the
        // scroll is skipped.
        requireView().findViewById<RecyclerView>(R.id.rvBrowseItems)?.layoutManager?.scrollToPosition(
            0
        )
    }

    override fun hideLoader() {
        // Hidden with GONE, so the loader no longer takes up layout space.
        requireView().findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
    }

    internal fun handleOnClickBrowserItem(item: CheckedModel<BrowseItemUiModel>) {
        // In pick mode an item or a set is handed back through MainActivity's setDataAndFinish;
        // otherwise a tap opens its details screen. Entries of any other type are ignored.
        if (item.data is ItemUiModel) {
            if (browsePresenter.isLaunchedForPick.value == true) {
                (mBaseActivity as MainActivity).setDataAndFinish(item.data)
            } else {
                showItemDetails(item.data, false)
            }
        }
        if (item.data is SetUiModel) {
            if (browsePresenter.isLaunchedForPick.value == true) {
                (mBaseActivity as MainActivity).setDataAndFinish(item.data)
            } else {
                showSetDetails(item.data)
            }
        }
    }

    internal fun handleOnLongClickBrowserItem(item: CheckedModel<BrowseItemUiModel>): Boolean {
        // Returns true only when this press opened a menu; while a menu is already open it returns
        // false and changes nothing.
        if (isSelectionActive.not()) {
            isSelectionActive = true
            handleOnLongClickBrowserItemChecked(item)
            return true
        }
        return false
    }

    private fun handleOnLongClickBrowserItemChecked(item: CheckedModel<BrowseItemUiModel>) {
        // The entry is marked checked before its menu opens; the bottom menu callbacks clear the
        // mark again.
        item.isChecked.set(true)
        when (item.data) {
            is ItemUiModel -> {
                showBottomMenuForItem(item as CheckedModel<ItemUiModel>)
            }
            is SetUiModel -> {
                showBottomMenuForSet(item as CheckedModel<SetUiModel>)
            }
        }
    }

    private fun getSubscriptionStatus(subscriptionResponse: SubscriptionResponse) {
        // A valid, non-free subscription sets isFree to false and makes the create-item card open
        // a blank item editor. Otherwise isFree is true and the card leads to the subscriptions
        // screen. The click listener is replaced each time a status arrives.
        if (subscriptionResponse.isSubscriptionNotFreeAndValid()) {
            browsePresenter.isFree.value = false
            requireView().findViewById<View>(R.id.btnCreateItemComponent)
                .findViewById<CardView>(R.id.flComponentAddItem)
                .setOnClickListener {
                closePlusBtnIfOpen()
                showItemDetails(itemUiModel = null, isNew = true)}

        } else {
            browsePresenter.isFree.value = true
            requireView().findViewById<View>(R.id.btnCreateItemComponent)
                .findViewById<CardView>(R.id.flComponentAddItem)
                .setOnClickListener {
                closePlusBtnIfOpen()
                findNavController().navigate(R.id.action_browseFragment_to_subscriptions2)
            }
        }
    }

}
