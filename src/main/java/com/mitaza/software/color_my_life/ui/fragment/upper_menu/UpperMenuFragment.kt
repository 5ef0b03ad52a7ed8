/*
 * Shows the upper menu and removes itself from the back stack after a tap on the root view or on a
 * menu item. For an item tap, the item's Int is passed to setClickedStringResId before the removal
 * call.
 */
package com.mitaza.software.color_my_life.ui.fragment.upper_menu

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import kotlinx.android.synthetic.main.fragment_upper_menu.*

class UpperMenuFragment : BaseMvpViewFragment(), UpperMenuView {

    var setClickedStringResId: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_upper_menu

    override fun initUi() {
        super.initUi()
        // If no list is stored under the key, the menu is given an empty list.
        vUpperMenu.fetchUpperMenu(arguments?.getParcelableArrayList(KEY_EXTRA_PARCEABLE_LIST) ?: arrayListOf())
        requireView().setOnClickListener{
            removeFragmentFromBackStack(this)
        }
        vUpperMenu.onClickListener = {
            setClickedStringResId?.invoke(it)
            removeFragmentFromBackStack(this)
        }
    }

    override fun onDestroyView() {
        vUpperMenu.animateView(false)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_EXTRA_PARCEABLE_LIST = "extra_parcelable_list"

        fun newInstance() = UpperMenuFragment()

    }
}
