/*
 * Shows the wishlist items in either a one-column list or a two-column staggered grid, switching
 * whenever the presenter's wishListState LiveData changes. Two horizontal rows hold the active
 * color and tag search filters. Every add or remove goes to both the row's adapter and the
 * matching presenter list, updates a visibility flag, and then reruns performWishlistSearch. A
 * long press opens a bottom menu as a child fragment, and isSelectionActive blocks a second menu
 * until the first is clicked or cancelled. Each menu choice either calls the presenter or starts
 * another activity for the pressed item.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentWishlistBinding
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectActivity
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetActivity
import com.mitaza.software.color_my_life.ui.adapter.TagSearchAdapter
import com.mitaza.software.color_my_life.ui.adapter.color.ColorSelectAdapter
import com.mitaza.software.color_my_life.ui.adapter.wishlist.WishlistGridAdapter
import com.mitaza.software.color_my_life.ui.adapter.wishlist.WishlistListAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.fragment.bottom_menu.BottomMenuFragment
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuFragment.Companion.REQUEST_CODE_SEARCH
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_wishlist.*
import kotlinx.android.synthetic.main.toolbar_wishlist.*
import java.util.Locale

class WishlistFragment : BaseMvpViewFragment(), WishListView {
    @InjectPresenter
    lateinit var wishlistPresenter: WishlistPresenter

    /**
     * Both item adapters wrap the same presenter itemList and route a tap to details and a long
     * press to the menu, so either can be attached without copying data.
     */
    private val gridAdapter by lazy {
        WishlistGridAdapter(wishlistPresenter.itemList).apply {
            setOnLongClick { handleOnLongClickItem(it) }
            setOnClick { showItemDetails(it) }
        }
    }
    private val lisAdapter by lazy {
        WishlistListAdapter(wishlistPresenter.itemList).apply {
            setOnLongClick { handleOnLongClickItem(it) }
            setOnClick { showItemDetails(it) }
        }
    }
    private val colorSearchAdapter by lazy {
        ColorSelectAdapter().apply {
            setOnClick { deleteSearchColorFromAdapter(it) }
        }
    }

    private val tagSearchAdapter by lazy {
        TagSearchAdapter().apply {
            setOnClick { deleteSearchTagFromAdapter(it) }
        }
    }

    /**
     * True from the long press that opens a bottom menu until that menu's click or cancel callback
     * resets it.
     */
    private var isSelectionActive: Boolean = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_wishlist
    }

    override fun initUi() {
        super.initUi()
        (viewBinding as? FragmentWishlistBinding)?.presenter = wishlistPresenter
        // The value RVStates.LIST_STATE.state selects the vertical list and switcher child 1, and
        // any other value selects the grid and child 0. Both layouts reuse the single rvItems
        // view.
        wishlistPresenter.wishListState.observe(this, Observer {
            if (it == RVStates.LIST_STATE.state) {
                vsListGrid.displayedChild = 1
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvItems.init(lisAdapter, layoutManager)
            } else {
                vsListGrid.displayedChild = 0
                rvItems.setHasFixedSize(true)
                // Keeps up to 50 off-screen grid item views cached instead of rebinding them while
                // scrolling.
                rvItems.setItemViewCacheSize(50)
                rvItems.isDrawingCacheEnabled = true
                rvItems.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                rvItems.layoutManager =
                    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                rvItems.adapter = gridAdapter

            }
        })
        setupColorSearchAdapter()
        setupTagSearchAdapter()
    }

    /**
     * The search reruns on every resume, including returns from the details, set and project
     * activities this fragment starts.
     */
    override fun onResume() {
        super.onResume()
        wishlistPresenter.performWishlistSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_SEARCH with data is handled. Each of the three extras is optional and applied
        // on its own, so one result can start up to three searches.
        if (requestCode == REQUEST_CODE_SEARCH && data != null) {
            // The item and tag extras are both SearchUiModel values, so both go into the tag row.
            // Colors arrive wrapped and are unwrapped to ColorUiModel.
            val isum =
                data.getParcelableExtra<ItemSearchUiModel>("key_isum")
            if (isum != null) addSearchTagToAdapter(isum)
            val tsum =
                data.getParcelableExtra<TagSearchUiModel>("key_tsum")
            if (tsum != null) addSearchTagToAdapter(tsum)
            val csums =
                data.getParcelableArrayListExtra<ColorSearchUiModel>("key_list_csum")
            if (csums != null) addSearchColorListToAdapter(csums.map { it.colorUiModel })
        }
    }

    /**
     * Requires the host activity to be MainActivity, otherwise the cast throws ClassCastException.
     */
    override fun showSearchMenu() {
        (mBaseActivity as MainActivity).showSearchFragment(this)
    }

    /**
     * Removing from both the adapter and the presenter list keeps the visible filters and the
     * searched filters in step.
     */
    override fun deleteSearchColorFromAdapter(color: ColorUiModel) {
        colorSearchAdapter.remove(color)
        wishlistPresenter.searchColorList.remove(color)
        updateSearchColorRvVisibilityState()
        performSearch()
    }

    /**
     * Duplicates are checked against the adapter's items only. Adding a color that is already
     * shown does nothing and starts no search.
     */
    override fun addSearchColorToAdapter(color: ColorUiModel) {
        if (!colorSearchAdapter.items.contains(color)) {
            colorSearchAdapter.add(color)
            wishlistPresenter.searchColorList.add(color)
            updateSearchColorRvVisibilityState()
            performSearch()
        }
    }

    /**
     * Unlike the single add, the visibility update and the search run once after the loop, even
     * when every color was already present. For example, two known colors still cause one search.
     */
    override fun addSearchColorListToAdapter(colorList: List<ColorUiModel>) {
        for (color in colorList) {
            if (!colorSearchAdapter.items.contains(color)) {
                colorSearchAdapter.add(color)
                wishlistPresenter.searchColorList.add(color)
            }
        }
        updateSearchColorRvVisibilityState()
        performSearch()
    }

    override fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel) {
        tagSearchAdapter.remove(searchUiModel)
        wishlistPresenter.searchTagList.remove(searchUiModel)
        updateSearchTagRvVisibilityState()
        performSearch()
    }

    /**
     * Same duplicate guard as for colors: an already present tag changes nothing and starts no
     * search.
     */
    override fun addSearchTagToAdapter(searchUiModel: SearchUiModel) {
        if (!tagSearchAdapter.items.contains(searchUiModel)) {
            tagSearchAdapter.add(searchUiModel)
            wishlistPresenter.searchTagList.add(searchUiModel)
            updateSearchTagRvVisibilityState()
            performSearch()
        }
    }

    /**
     * The row is shown only while it holds at least one color.
     */
    private fun updateSearchColorRvVisibilityState() {
        wishlistPresenter.isColorSearchRvVisible.value = colorSearchAdapter.items.isNotEmpty()
    }

    private fun updateSearchTagRvVisibilityState() {
        wishlistPresenter.isTagSearchRvVisible.value = tagSearchAdapter.items.isNotEmpty()
    }

    private fun performSearch() {
        wishlistPresenter.performWishlistSearch()
    }

    // ---------------------------longTap-----------------------------------------

    private fun showBottomMenu(item: CheckedModel<ItemUiModel>) {
        // Each entry is identified by its string resource id, which onBottomMenuClicked matches. A
        // new entry therefore needs a matching branch there.
        val menuElements =
            arrayListOf<MenuUiModel>()
        menuElements.add(
            MenuUiModel(
                R.string.remove_from_wishlist,
                R.drawable.ic_wishlist
            )
        )
        menuElements.add(
            MenuUiModel(
                R.string.edit_details,
                R.drawable.ic_edit_upper_menu
            )
        )
        menuElements.add(
            MenuUiModel(
                R.string.manage_sets,
                R.drawable.ic_set_upper_menu
            )
        )
        menuElements.add(
            MenuUiModel(
                R.string.add_to_project,
                R.drawable.ic_projects_new_menu
            )
        )
        menuElements.add(
            MenuUiModel(
                R.string.delete_item,
                R.drawable.ic_trashcan
            )
        )

        // The menu is added as a child fragment in flMenuContainer and put on the back stack, so
        // popBackStack in either callback removes it.
        val fragmentTransaction = this.childFragmentManager.beginTransaction()

        val bottomMenu = BottomMenuFragment.newInstance(menuElements)
        // Selection is cleared, the item is unchecked and the menu is popped before the chosen
        // action runs.
        bottomMenu.setClickedStringResId = {

            this@WishlistFragment.isSelectionActive = false
            item.isChecked.set(false)
            this@WishlistFragment.childFragmentManager.popBackStack()

            onBottomMenuClicked(it, item)
        }
        // Cancelling does the same reset but runs no action.
        bottomMenu.onCancel = {

            isSelectionActive = false
            item.isChecked.set(false)
            this@WishlistFragment.childFragmentManager.popBackStack()

        }

        fragmentTransaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        fragmentTransaction.add(
            R.id.flMenuContainer,
            bottomMenu
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    //---------------------------Long Tap-----------------------------------------

    internal fun handleOnLongClickItem(item: CheckedModel<ItemUiModel>): Boolean {
        // Returns true only when this press opened the menu. A press while a menu is open returns
        // false and is ignored.
        if (!isSelectionActive) {
            isSelectionActive = true
            handleOnLongClickItemChecked(item)
            return true
        }
        return false
    }

    private fun handleOnLongClickItemChecked(item: CheckedModel<ItemUiModel>) {
        showBottomMenu(item)

    }

    // ---------------------------BottomMenu-----------------------------------------

    private fun onBottomMenuClicked(menuId: Int, item: CheckedModel<ItemUiModel>) {

        // Ids with no branch are ignored.
        when (menuId) {
            R.string.remove_from_wishlist -> {
                wishlistPresenter.removeFromWishList(item)
            }
            R.string.edit_details -> {
                editItemDetails(item)
            }
            R.string.manage_sets -> {
                showSetSelector(item)
            }
            R.string.add_to_project -> {
                showProjectSelector(item)
            }
            R.string.delete_item -> {
                showDeleteItemDialog(item)
            }
        }
    }

    private fun showDeleteItemDialog(item: CheckedModel<ItemUiModel>) {
        // Only the first option deletes. The item's name is formatted into the question, and the
        // dialog is shown through the activity's fragment manager.
        PopUpTwoHorizontalOptionsDialogue(
            true,
            title = getString(R.string.delete_item).toUpperCase(Locale.getDefault()),
            description = String.format(
                getString(R.string.are_you_sure_you_want_to_delete_item),
                item.data.name
            ),
            option1Title = getString(R.string.yes_delete),
            option2Title = getString(R.string.cancel),
            option1OnClickListener = {
                wishlistPresenter.deleteItem(item)
            })
            .show(
                requireActivity().supportFragmentManager.beginTransaction(),
                javaClass.canonicalName
            )
    }

    private fun showProjectSelector(item: CheckedModel<ItemUiModel>) {
        startActivity(AddToProjectActivity.getLaunchInstance(requireContext(), item.data))
    }

    private fun showSetSelector(item: CheckedModel<ItemUiModel>) {
        startActivity(ManageSetActivity.getLaunchInstance(requireContext(), item.data))
    }

    /**
     * A plain tap opens details in the EDIT state, while the menu's edit choice uses EDIT_ENABLED.
     */
    internal fun showItemDetails(item: CheckedModel<ItemUiModel>) {
        startActivity(
            ItemDetailsActivity.getLaunchInstance(
                requireContext(),
                ItemDetailsScreenState.EDIT,
                item.data
            )
        )
    }

    private fun editItemDetails(item: CheckedModel<ItemUiModel>) {
        startActivity(
            ItemDetailsActivity.getLaunchInstance(
                requireContext(),
                ItemDetailsScreenState.EDIT_ENABLED,
                item.data
            )
        )
    }

    /**
     * Both search rows scroll horizontally.
     */
    private fun setupColorSearchAdapter() {
        rvColorSearch.init(
            colorSearchAdapter,
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
    }

    private fun setupTagSearchAdapter() {
        rvTagSearch.init(
            tagSearchAdapter,
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
    }

}
