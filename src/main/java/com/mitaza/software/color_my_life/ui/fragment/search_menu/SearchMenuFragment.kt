/*
 * Shows the search menu over a target fragment and hands the user's choice back by calling that
 * fragment's onActivityResult with REQUEST_CODE_SEARCH and RESULT_OK. The target is kept in a
 * static field that getNewInstance sets and that is cleared when the target is destroyed. Each
 * text edit goes to the presenter, which sends results back through updateSearchAdapter. Picking a
 * row, pressing the IME search key or returning from the color picker stores the choice in
 * history, delivers it to the target and asks MainActivity to hide this fragment. Every close path
 * casts the host to MainActivity, so the host must be one.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentSearchMenuBinding
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerActivity
import com.mitaza.software.color_my_life.ui.activity.main.MainActivity
import com.mitaza.software.color_my_life.ui.adapter.SearchAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.util.RvItemClickSupport
import com.mitaza.software.color_my_life.util.extension.loadAnimation
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_search_menu.*

class SearchMenuFragment : BaseMvpViewFragment(), SearchMenuView {

    companion object {
        /**
         * Shared by all instances, so only one target is remembered at a time and a later
         * getNewInstance replaces an earlier one.
         */
        private var initialFragment: Fragment? = null
        /**
         * Request code the target receives for every choice; the target tells choices apart by
         * which extra key is present: item, tag or list of colors.
         */
        const val REQUEST_CODE_SEARCH = 1001
        /**
         * Used for this fragment's own color picker launch and checked again in onActivityResult
         * below.
         */
        const val REQUEST_COLOR_PICKER = 1002
        const val EXTRA_ITEM_SEARCH_UI_MODEL = "key_isum"
        const val EXTRA_TAG_SEARCH_UI_MODEL = "key_tsum"
        const val EXTRA_LIST_COLOR_SEARCH_UI_MODEL = "key_list_csum"

        /**
         * Stores the target before creating the fragment, so the static field is already set when
         * any later selection is delivered.
         */
        fun getNewInstance(targetFragment: Fragment): Fragment {
            setInitialFragment(targetFragment)
            return SearchMenuFragment()
        }

        fun getInitialFragment(): Fragment? {
            return initialFragment
        }

        /**
         * Watches the target's lifecycle so the static reference does not outlive it. On
         * ON_DESTROY the field is cleared only if it still holds this same fragment (identity
         * check), so a newer target set in the meantime is kept. The observer then removes itself.
         * Passing null only clears the field and registers nothing.
         */
        fun setInitialFragment(fragment: Fragment?) {
            initialFragment = fragment
            fragment?.lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onTargetDestroy() {
                    if (initialFragment === fragment) initialFragment = null
                    fragment.lifecycle.removeObserver(this)
                }
            })
        }
    }

    // Assigned by the presenters binder's bind method, not constructed here.
    @InjectPresenter
    lateinit var searchMenuPresenter: SearchMenuPresenter

    private lateinit var binding: FragmentSearchMenuBinding

    private val searchAdapter: SearchAdapter by lazy { SearchAdapter() }

    // Animations start first, then the binding gets the presenter for the layout, then listeners
    // and the recycler are wired; when the search field loses focus the keyboard is hidden.
    override fun initUi() {
        super.initUi()
        setAnimation()
        binding = viewBinding as FragmentSearchMenuBinding
        binding.presenter = searchMenuPresenter
        setListeners()
        initSearchRecycler()
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_menu
    }

    // Replaces the whole list. The presenter calls this for search results, for stored history on
    // first attach and with an empty list after history is cleared.
    override fun updateSearchAdapter(searchList: List<SearchUiModel>) {
        searchAdapter.replace(searchList)
    }

    private fun setAnimation() {
        llSearchBackground.loadAnimation(R.anim.translate_from_top, requireContext())
        clMainComponent.loadAnimation(android.R.anim.fade_in, requireContext())
    }

    private fun setListeners() {
        rvSearch.setOnClickListener {
            (mBaseActivity as MainActivity).hideSearchFragment()
        }
        ivBack.setOnClickListener {
            hideKeyboard()
            (mBaseActivity as MainActivity).hideSearchFragment()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Searches on every edit, deletions included; an emptied field still triggers a search
            // with an empty string, which the presenter trims.
            override fun afterTextChanged(s: Editable?) {
                searchMenuPresenter.performSearch(s.toString())
            }
        })
        // Consumes only the IME search action by returning true; any other action returns false so
        // default handling goes on. The typed text becomes an ItemSearchUiModel that is appended
        // to history and delivered to the target before the menu closes.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard()
                    val item = ItemSearchUiModel(v.text.toString())
                    searchMenuPresenter.updateSearchHistory(item)
                    initialFragment?.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK,
                            Intent().putExtra(EXTRA_ITEM_SEARCH_UI_MODEL, item))
                    (mBaseActivity as MainActivity).hideSearchFragment()
                    true
                }
                else -> false
            }
        }
        ibColor.setOnClickListener { showColorPicker() }
        // The presenter clears stored history and empties the shown list.
        ibTrashcan.setOnClickListener { searchMenuPresenter.clearSearchHistory() }
    }

    override fun showColorPicker() {
        // The result comes back to this fragment's onActivityResult under REQUEST_COLOR_PICKER.
        startActivityForResult(ColorPickerActivity.getLaunchInstance(requireContext()), REQUEST_COLOR_PICKER)
    }

    private fun initSearchRecycler() {
        rvSearch.layoutManager = LinearLayoutManager(requireContext())
        rvSearch.adapter = searchAdapter
        // Row clicks are handled through this helper, apart from the touch listener below.
        val itemClick = RvItemClickSupport.addTo(rvSearch)
        // A touch on the idle list area closes the search menu
        rvSearch.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN && rvSearch.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                (mBaseActivity as MainActivity).hideSearchFragment()
            // Hands the event on to the view so scrolling and clicks still happen; if v is null
            // the touch counts as handled.
            v?.onTouchEvent(event) ?: true
        }
        // The row type is read from the view holder at the clicked position, and getItem is cast
        // to the matching model. Item and tag choices are sent as single extras. A color choice is
        // wrapped in a one-element list under the list key, the same shape the color picker path
        // sends. If the holder is none of these three, or is not laid out, the click only hides
        // the keyboard.
        itemClick.setOnItemClickListener { recyclerView, position, _ ->
            hideKeyboard()
            if (recyclerView.findViewHolderForAdapterPosition(position) is SearchAdapter.ItemSearchViewHolder) {
                val item = searchAdapter.getItem(position) as ItemSearchUiModel
                searchMenuPresenter.updateSearchHistory(item)
                initialFragment?.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_ITEM_SEARCH_UI_MODEL, item))
                (mBaseActivity as MainActivity).hideSearchFragment()
            }
            if (recyclerView.findViewHolderForAdapterPosition(position) is SearchAdapter.TagSearchViewHolder) {
                val item = searchAdapter.getItem(position) as TagSearchUiModel
                searchMenuPresenter.updateSearchHistory(item)
                initialFragment?.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_TAG_SEARCH_UI_MODEL, item))
                (mBaseActivity as MainActivity).hideSearchFragment()
            }
            if (recyclerView.findViewHolderForAdapterPosition(position) is SearchAdapter.ColorSearchViewHolder) {
                val item = searchAdapter.getItem(position) as ColorSearchUiModel
                searchMenuPresenter.updateSearchHistory(item)
                initialFragment?.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK,
                        Intent().putParcelableArrayListExtra(EXTRA_LIST_COLOR_SEARCH_UI_MODEL, arrayListOf(item)))
                (mBaseActivity as MainActivity).hideSearchFragment()
            }
        }
    }

    // Handles only REQUEST_COLOR_PICKER with non-null data, and resultCode is not checked. A
    // missing color extra gives an empty list, which still leaves history unchanged, is sent to
    // the target, and closes the menu. Example: three picked colors become three
    // ColorSearchUiModel entries that are added to history and sent together.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COLOR_PICKER && data != null) {
            val selectedColors = data.getParcelableArrayListExtra<ColorUiModel>("extra.add.colors.color.my.life").orEmpty()
            val list = ArrayList<ColorSearchUiModel>()
            list.addAll(selectedColors.map { ColorSearchUiModel(it) })
            searchMenuPresenter.updateSearchHistory(list)
            initialFragment?.onActivityResult(REQUEST_CODE_SEARCH, Activity.RESULT_OK,
                    Intent().putParcelableArrayListExtra(EXTRA_LIST_COLOR_SEARCH_UI_MODEL, list))
            (mBaseActivity as MainActivity).hideSearchFragment()
        }
    }
}
