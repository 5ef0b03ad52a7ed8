/*
 * Shows one set's items as a list or as a two-column staggered grid, and routes each user action
 * to SetDetailsPresenter, which calls back through the SetDetailsView methods. initUi has to run
 * first: it copies the set passed in the launch intent into the presenter and the binding, then
 * builds the recycler for the presenter's saved view state. Each onResume asks the presenter to
 * reload the items and observes the subscription status, which decides what the create-item button
 * opens. A long press starts a selection mode with a bottom menu for that item, and using or
 * cancelling the menu ends it. Leaving the screen returns the set code as the result.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.databinding.ActivitySetDetailsBinding
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectActivity
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetActivity
import com.mitaza.software.color_my_life.ui.adapter.BaseDiffUtil
import com.mitaza.software.color_my_life.ui.adapter.browse.BrowseGridAdapter
import com.mitaza.software.color_my_life.ui.adapter.browse.BrowseListAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMenuActivity
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.fragment.bottom_menu.BottomMenuFragment
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.toLightweightProjectModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextInputColorSelectorDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.util.FADE_ANIMATION_DURATION
import com.mitaza.software.color_my_life.util.RvItemClickSupport
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.setFadeInAnimation
import com.mitaza.software.color_my_life.util.extension.setFadeInAnimationWithRotation
import com.mitaza.software.color_my_life.util.extension.setFadeOutAnimation
import com.mitaza.software.color_my_life.util.extension.setImageDrawable
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.gson.Gson
import java.util.Locale

class SetDetailsActivity : BaseMenuActivity(), SetDetailsView {

    companion object {
        /**
         * The same key carries two different payloads: the launch extra holds the parcelable
         * lightweight set, while the result intent built in onBackPressed puts the set code under
         * it.
         */
        const val KEY_EXTRA_SET_UI_MODEL = "key_sum"
        /**
         * Request code for the item picker started in showItemSelectorActivity; onActivityResult
         * only handles results that match it.
         */
        const val BROWSER_ITEM_CODE = 1002

        /**
         * Only the lightweight form of the set goes into the extras; setupSetUiModelIfExists reads
         * it back.
         */
        fun getLaunchInstance(context: Context, setUiModel: SetUiModel): Intent {
            return Intent(context, SetDetailsActivity::class.java).apply {
                putExtra(KEY_EXTRA_SET_UI_MODEL, setUiModel.toLightweightProjectModel())
            }
        }
    }

    /**
     * Assigned through SetDetailsActivity$$PresentersBinder, not set anywhere in this class.
     */
    @InjectPresenter
    lateinit var setDetailsPresenter: SetDetailsPresenter
    private lateinit var binding: ActivitySetDetailsBinding

    /**
     * Both adapters are built lazily on first use and share the same click and long-click
     * handlers, so tapping and selection work the same way in list and grid.
     */
    private val browseListAdapter: BrowseListAdapter by lazy {
        BrowseListAdapter().apply {
            setOnLongClick(::handleOnLongClickBrowserItem)
            setOnClick(::handleOnClickBrowserItem)
        }
    }
    private val browseGridAdapter: BrowseGridAdapter by lazy {
        BrowseGridAdapter().apply {
            setOnLongClick(::handleOnLongClickBrowserItem)
            setOnClick(::handleOnClickBrowserItem)
        }
    }

    /**
     * True while a long-pressed item's selection is running; while it is set, a further long press
     * does not start another selection.
     */
    private var isSelectionActive = false

    override fun getLayoutId(): Int {
        return R.layout.activity_set_details
    }

    /**
     * binding is assigned before setupSetUiModelIfExists writes the set model into it. The
     * recycler for the saved view state is built before the listeners that let the user switch it.
     */
    override fun initUi() {
        super.initUi()
        binding = viewBinding as ActivitySetDetailsBinding
        binding.presenter = setDetailsPresenter
        setupSetUiModelIfExists()
        setNewRvLayoutManager()
        setListeners()
    }

    override fun onResume() {
        // Reloads the items on every resume, so changes made in screens opened from here show when
        // the user comes back.
        setDetailsPresenter.getNewSetItemList()
        // The status arrives as a JSON string and is parsed into SubscriptionResponse. Because of
        // the negation, true is passed when the subscription is free or not valid.
        setDetailsPresenter.subscriptionStatus.observe(this, { subscriptionStatus ->
            val isSubscriptionNotFreeAndValid =
                Gson().fromJson(subscriptionStatus, SubscriptionResponse::class.java)
                    .isSubscriptionNotFreeAndValid()
            processingSubscriptionStatus(isSubscriptionNotFreeAndValid.not())
        })
        super.onResume()
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if ItemDetailsActivity is already in the task, the activities
     * above it are cleared instead of a new copy being stacked.
     */
    override fun showItemDetailsActivity(itemUiModel: ItemUiModel) {
        ItemDetailsActivity.getLaunchInstance(
            this,
            ItemDetailsScreenState.EDIT,
            itemUiModel
        )
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .also { startActivity(it) }
    }

    /**
     * Opens item details in NEW_FROM_SET state, passing this set's lightweight model as the only
     * entry of the list argument.
     */
    override fun createNewItemFromSet() {
        startActivity(
            ItemDetailsActivity.getLaunchInstance(
                this,
                ItemDetailsScreenState.NEW_FROM_SET,
                null,
                mutableListOf(setDetailsPresenter.setUiModel.toLightweightProjectModel())
            )
        )
    }

    /**
     * The picker's answer comes back through onActivityResult under BROWSER_ITEM_CODE.
     */
    override fun showItemSelectorActivity() {
        startActivityForResult(
            MainActivity.getLaunchIntentForPick(
                this,
                PickType.ADD_ITEM_TO_SET,
                setDetailsPresenter.setUiModel
            ), BROWSER_ITEM_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null intent are required here. A missing
        // browse_item_ui_model_code extra is passed on as an empty string.
        if (requestCode == BROWSER_ITEM_CODE && data != null) {
            setDetailsPresenter.updateSetWithItem(data.getStringExtra("browse_item_ui_model_code") ?: "")
        }
    }

    /**
     * Only the first option calls deleteSet on the presenter. The set name is formatted into the
     * confirmation text.
     */
    override fun showDeleteSetDialogue(setName: String) {
        PopUpTwoHorizontalOptionsDialogue(
            isDismissible = true,
            title = getString(R.string.delete_set).toUpperCase(Locale.getDefault()),
            description = String.format(getString(R.string.are_you_sure_you_want_to_delete_set), setName),
            option1Title = getString(R.string.yes_delete),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = { setDetailsPresenter.deleteSet() })
            .show(supportFragmentManager, "PopUpTwoHorizontalOptionsDialogue")
    }

    /**
     * Goes through onBackPressed so the set code is put into the result before the activity
     * finishes.
     */
    override fun finishActivity() {
        onBackPressed()
    }

    /**
     * The current name and colour fill the dialog, saving goes straight to the presenter's
     * editSet, and the empty-name strings supply its validation message.
     */
    override fun showRenameSetDialogue(set: SetUiModel) {
        PopUpTextInputColorSelectorDialogue(
            title = getString(R.string.rename_set).toUpperCase(Locale.getDefault()),
            description = getString(R.string.come_up_with_a_name_for_your_set),
            etText = set.name,
            buttonTitle = getString(R.string.save),
            optionOnClick = setDetailsPresenter::editSet,
            emptyStringValidationError = getString(R.string.error_set_name_empty),
            emptyStringValidationTitle = getString(R.string.rename_set_problem),
            emptyStringValidationButtonTitle = getString(R.string.ok),
            defaultColor = set.color
        ).show(supportFragmentManager, "PopUpTwoHorizontalOptionsDialogue")
    }

    /**
     * Only the toolbar title view is changed; the model held by the binding is not reassigned
     * here.
     */
    override fun setWasRenamed(setName: String) {
        findViewById<AppCompatTextView>(R.id.tvSetTitle).text = setName
    }

    /**
     * The result carries only the set code, not the parcelable model, under the key also used for
     * the launch extra.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra(KEY_EXTRA_SET_UI_MODEL, setDetailsPresenter.setUiModel.code)
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    /**
     * Works out the differences between the adapter's current items and the new list, then stores
     * the new list before sending out the changes, so the adapter already holds it when the
     * notifications arrive. Only the adapter for the active view state is updated, and a state
     * that matches neither constant leaves both unchanged.
     */
    override fun updateCurrentSetDetailsAdapter(browseItemList: List<CheckedModel<BrowseItemUiModel>>) {
        when (setDetailsPresenter.rvSavedViewState.value) {
            RVStates.LIST_STATE.state -> {
                val diffResult = DiffUtil.calculateDiff(
                    BaseDiffUtil(
                        browseListAdapter.getItems(),
                        browseItemList
                    )
                )
                browseListAdapter.setItems(browseItemList)
                diffResult.dispatchUpdatesTo(browseListAdapter)
            }
            RVStates.GRID_STATE.state -> {
                val diffResult = DiffUtil.calculateDiff(
                    BaseDiffUtil(
                        browseGridAdapter.getItems(),
                        browseItemList
                    )
                )
                browseGridAdapter.setItems(browseItemList)
                diffResult.dispatchUpdatesTo(browseGridAdapter)
            }
        }
    }


    /**
     * The create-item button gets its listener in processingSubscriptionStatus instead of here,
     * because its action depends on the subscription.
     */
    private fun setListeners() {
        findViewById<AppCompatImageButton>(R.id.ibBack).setOnClickListener { onBackPressed() }
        findViewById<AppCompatImageButton>(R.id.ibItemsView).setOnClickListener { onRvSwitchViewClick() }
        findViewById<FrameLayout>(R.id.flPlusItem).setOnClickListener {
            // Toggles the open state of the plus button
            setDetailsPresenter.isAddButtonClicked.value = setDetailsPresenter.isAddButtonClicked.value?.not()
            // The animation reads the flag that was just flipped, so the toggle must happen first.
            startAnimationOnPlusButtonClick()
        }
        findViewById<View>(R.id.btnBrowseExistingItemsComponent)
            .findViewById<CardView>(R.id.flComponentAddItem).setOnClickListener {
                // The plus menu is closed first so its option buttons fade out before the picker
                // opens.
                closePlusBtnIfOpen()
                showItemSelectorActivity()
            }
        findViewById<AppCompatImageButton>(R.id.ibItemContextMenu).setOnClickListener { showUpperMenu() }
    }

    /**
     * Any open item bottom menu is cancelled first, which also ends selection mode. The set's own
     * menu then opens with handleUpperMenusId as its click handler.
     */
    private fun showUpperMenu() {
        cancelSelectionDialog()
        changeUpperMenuState(
            setDetailsPresenter.getUpperMenuItems()
        ) { setClickedStringResId = ::handleUpperMenusId }
    }

    /**
     * Looks for a BottomMenuFragment tagged with its class's simple name and runs its onCancel. If
     * there is no such fragment or onCancel is null, nothing happens.
     */
    private fun cancelSelectionDialog() {
        (supportFragmentManager.findFragmentByTag(
            BottomMenuFragment::class.simpleName
        ) as? BottomMenuFragment)?.onCancel?.invoke()
    }

    private fun setupSetUiModelIfExists() {
        // Without the extra, an empty SetUiModel() is used, so later code never works with a null
        // model.
        setDetailsPresenter.setUiModel = intent?.extras?.getParcelable(KEY_EXTRA_SET_UI_MODEL) ?: SetUiModel()
        binding.setUiModel = setDetailsPresenter.setUiModel
    }

    private fun startAnimationOnPlusButtonClick() {
        // isAddButtonClicked must already hold a value or the !! throws. When true, the plus icon
        // turns to 45 degrees and both option buttons fade in; when false, it turns back to 0 and
        // they fade out.
        if (setDetailsPresenter.isAddButtonClicked.value!!) {
            findViewById<AppCompatImageView>(R.id.ivAddItem).setFadeInAnimationWithRotation(45f, FADE_ANIMATION_DURATION)
            findViewById<View>(R.id.btnBrowseExistingItemsComponent).setFadeInAnimation(FADE_ANIMATION_DURATION)
            findViewById<View>(R.id.btnCreateItemComponent).setFadeInAnimation(FADE_ANIMATION_DURATION)
        } else {
            findViewById<AppCompatImageView>(R.id.ivAddItem).setFadeInAnimationWithRotation(0f, FADE_ANIMATION_DURATION)
            findViewById<View>(R.id.btnBrowseExistingItemsComponent).setFadeOutAnimation(FADE_ANIMATION_DURATION)
            findViewById<View>(R.id.btnCreateItemComponent).setFadeOutAnimation(FADE_ANIMATION_DURATION)
        }
    }

    private fun closePlusBtnIfOpen() {
        // Acts only when the menu is open, so calling it while closed plays no closing animation.
        if (setDetailsPresenter.isAddButtonClicked.value == true) {
            setDetailsPresenter.isAddButtonClicked.value = setDetailsPresenter.isAddButtonClicked.value?.not()
            startAnimationOnPlusButtonClick()
        }
    }

    /**
     * The button icon shows the view the next tap switches to: the list icon while in grid and the
     * browse icon while in list. After switching, items are rebuilt from setUiModel.items, each
     * cast to BrowseItemUiModel and wrapped in a new CheckedModel, then fed to the freshly
     * attached adapter.
     */
    private fun onRvSwitchViewClick() {
        when (setDetailsPresenter.rvSavedViewState.value) {
            RVStates.LIST_STATE.state -> {
                setDetailsPresenter.onRvSwitchViewClick(RVStates.GRID_STATE)
                findViewById<AppCompatImageButton>(R.id.ibItemsView).setImageResource(R.drawable.ic_list_view)
                initBrowseGridRecycler()
                updateCurrentSetDetailsAdapter(
                    setDetailsPresenter.setUiModel.items.map { CheckedModel(it as BrowseItemUiModel) }
                )
            }
            RVStates.GRID_STATE.state -> {
                setDetailsPresenter.onRvSwitchViewClick(RVStates.LIST_STATE)
                findViewById<AppCompatImageButton>(R.id.ibItemsView).setImageResource(R.drawable.ic_browse)
                initBrowseListRecycler()
                updateCurrentSetDetailsAdapter(
                    setDetailsPresenter.setUiModel.items.map { CheckedModel(it as BrowseItemUiModel) }
                )
            }
        }
    }

    /**
     * Also part of the view interface, so the presenter can call it as well as initUi. A state
     * value that matches neither constant attaches no adapter here.
     */
    override fun setNewRvLayoutManager() {
        when (setDetailsPresenter.rvSavedViewState.value) {
            RVStates.LIST_STATE.state -> {
                findViewById<AppCompatImageButton>(R.id.ibItemsView).setImageResource(R.drawable.ic_browse)
                initBrowseListRecycler()
            }
            RVStates.GRID_STATE.state -> {
                findViewById<AppCompatImageButton>(R.id.ibItemsView).setImageResource(R.drawable.ic_list_view)
                initBrowseGridRecycler()
            }
        }
    }

    /**
     * Opens MainActivity in pick mode with the given launch type and no set attached.
     */
    override fun showBecomePro(launchType: PickType) {
        startActivity(
            MainActivity.getLaunchIntentForPick(
                this,
                launchType
            )
        )
    }

    /**
     * Only the adapter is passed, so the layout manager is whatever init uses by default.
     */
    private fun initBrowseListRecycler() {
        findViewById<RecyclerView>(R.id.rvSetItems).init(
            adapter = browseListAdapter
        )
    }

    /**
     * Two vertical columns. GAP_HANDLING_NONE stops the staggered layout from moving items between
     * columns to close gaps. The view cache keeps up to 100 off-screen item views before they are
     * recycled.
     */
    private fun initBrowseGridRecycler() {
        val rvSetItems = findViewById<RecyclerView>(R.id.rvSetItems)
        rvSetItems.init(
            adapter = browseGridAdapter,
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        )
        rvSetItems.setHasFixedSize(true)
        rvSetItems.setItemViewCacheSize(100)
        // In grid mode, taps also reach item details through RvItemClickSupport, in addition to
        // the adapter's own click handler.
        RvItemClickSupport.addTo(rvSetItems)
            .setOnItemClickListener { _, position, _ ->
                showItemDetailsActivity(browseGridAdapter.getItem(position).data as ItemUiModel)
            }
    }

    /**
     * The ids are the string resources of the upper menu entries; any other id is ignored.
     */
    private fun handleUpperMenusId(@StringRes stringResId: Int) {
        when (stringResId) {
            R.string.add_to_project -> startActivity(
                AddToProjectActivity.getLaunchInstance(
                    this,
                    setDetailsPresenter.setUiModel.toLightweightProjectModel()
                )
            )
            R.string.rename_set -> setDetailsPresenter.showRenameSetDialogue()
            R.string.delete_set -> setDetailsPresenter.showDeleteSetDialogue()
        }
    }

    /**
     * The argument is true when the subscription is not a valid paid one. Only the create-item
     * button changes: when free it opens the upgrade flow through the presenter, otherwise it
     * opens item creation. Each call replaces the listener, so the button follows the latest
     * status.
     */
    private fun processingSubscriptionStatus(isSubscriptionFree: Boolean) {
        if (isSubscriptionFree) {
            setDetailsPresenter.isFree.value = true
            findViewById<View>(R.id.btnCreateItemComponent)
                .findViewById<CardView>(R.id.flComponentAddItem).setOnClickListener {
                    closePlusBtnIfOpen()
                    setDetailsPresenter.onShowBecomePro()
                }
        } else {
            setDetailsPresenter.isFree.value = false
            findViewById<View>(R.id.btnCreateItemComponent)
                .findViewById<CardView>(R.id.flComponentAddItem).setOnClickListener {
                    closePlusBtnIfOpen()
                    createNewItemFromSet()
                }
        }
    }

    /**
     * The long press is consumed only when it starts a selection. While a selection is active it
     * returns false and does nothing.
     */
    private fun handleOnLongClickBrowserItem(item: CheckedModel<BrowseItemUiModel>): Boolean {
        return if (isSelectionActive.not()) {
            setSelectionActive(true)
            handleOnLongClickBrowserItemChecked(item)
            true
        } else {
            false
        }
    }

    /**
     * The item is marked checked before any menu opens. Only ItemUiModel entries get a bottom
     * menu.
     */
    private fun handleOnLongClickBrowserItemChecked(item: CheckedModel<BrowseItemUiModel>) {
        item.isChecked.set(true)
        if (item.data is ItemUiModel) {
            showBottomMenuForItem(item as CheckedModel<ItemUiModel>)
        }
    }

    private fun handleOnClickBrowserItem(item: CheckedModel<BrowseItemUiModel>) {
        showItemDetailsActivity(item.data as ItemUiModel)
    }

    /**
     * The first entry depends on wishlist membership, so either add or remove appears, followed by
     * four fixed actions. Both callbacks end selection mode, uncheck the item and remove the
     * fragment; a click then runs the chosen action on the item.
     */
    private fun showBottomMenuForItem(item: CheckedModel<ItemUiModel>) {
        val menus = ArrayList<MenuUiModel>().apply {
            if (setDetailsPresenter.isItemInWishlist(item.data.code)) {
                add(MenuUiModel(R.string.remove_from_wishlist, R.drawable.ic_wishlist))
            } else {
                add(MenuUiModel(R.string.add_to_wishlist, R.drawable.ic_wishlist))
            }
            add(MenuUiModel(R.string.edit_details, R.drawable.ic_edit_upper_menu))
            add(MenuUiModel(R.string.manage_sets, R.drawable.ic_set_upper_menu))
            add(MenuUiModel(R.string.add_to_project, R.drawable.ic_projects_menu))
            add(MenuUiModel(R.string.delete_item, R.drawable.ic_trashcan))
        }
        val newFragmentInstance = BottomMenuFragment.newInstance(menus)
        newFragmentInstance.apply {
            setClickedStringResId = {
                setSelectionActive(false)
                item.isChecked.set(false)
                removeFragmentFromBackStack(this)
                onBottomMenuClicked(it, item)
            }
            onCancel = {
                setSelectionActive(false)
                item.isChecked.set(false)
                removeFragmentFromBackStack(this)
            }
        }
        addFragment(newFragmentInstance, animation = android.R.anim.fade_in)
    }

    /**
     * During selection the back button shows a cross; otherwise it shows the arrow.
     */
    private fun setSelectionActive(isActive: Boolean) {
        val icon = if (isActive) {
            R.drawable.ic_cross
        } else {
            R.drawable.ic_back_arrow
        }
        binding.toolbar.ibBack.setImageDrawable(icon)
        isSelectionActive = isActive
    }

    /**
     * Only ItemUiModel data is handled; other entry types and unknown menu ids do nothing.
     */
    private fun onBottomMenuClicked(
        menuId: Int,
        item: CheckedModel<out BrowseItemUiModel>
    ) {
        when (item.data) {
            is ItemUiModel -> {
                when (menuId) {
                    R.string.edit_details -> editItemDetails(item as CheckedModel<ItemUiModel>)
                    R.string.manage_sets -> showSetSelector(item as CheckedModel<ItemUiModel>)
                    R.string.add_to_project -> showProjectSelector(item as CheckedModel<BrowseItemUiModel>)
                    R.string.delete_item -> showDeleteItemDialog(item as CheckedModel<ItemUiModel>)
                    R.string.add_to_wishlist -> setDetailsPresenter.addToWishList(item.data)
                    R.string.remove_from_wishlist -> setDetailsPresenter.removeFromWishList(item.data)
                }
            }
        }
    }

    /**
     * Unlike a plain tap, which opens EDIT with FLAG_ACTIVITY_CLEAR_TOP, this opens EDIT_ENABLED
     * and adds no flags.
     */
    private fun editItemDetails(item: CheckedModel<ItemUiModel>) {
        startActivity(
            ItemDetailsActivity.getLaunchInstance(
                this,
                ItemDetailsScreenState.EDIT_ENABLED,
                item.data
            )
        )
    }

    private fun showSetSelector(item: CheckedModel<ItemUiModel>) {
        startActivity(ManageSetActivity.getLaunchInstance(this, item.data))
    }

    private fun showProjectSelector(item: CheckedModel<BrowseItemUiModel>) {
        startActivity(AddToProjectActivity.getLaunchInstance(this, item.data))
    }

    /**
     * The presenter's deleteItem gets the whole CheckedModel. The dialog is shown through a new
     * fragment transaction and tagged with this class's canonical name.
     */
    private fun showDeleteItemDialog(item: CheckedModel<ItemUiModel>) {
        PopUpTwoHorizontalOptionsDialogue(
            isDismissible = true,
            title = getString(R.string.delete_item).toUpperCase(Locale.getDefault()),
            description = String.format(
                getString(R.string.are_you_sure_you_want_to_delete_item),
                item.data.name
            ),
            option1Title = getString(R.string.yes_delete),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = { setDetailsPresenter.deleteItem(item) })
            .show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }
}
