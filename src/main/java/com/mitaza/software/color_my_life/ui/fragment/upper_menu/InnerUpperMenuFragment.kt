/*
 * Shows a menu built from the MenuUiModel list stored in the fragment arguments, and reports back
 * through two host-set callbacks. setClickedStringResId receives the Int of a tapped item.
 * onCancel fires on back press or on a tap on the root view outside the menu. The fragment never
 * removes itself, so closing it is left to whoever sets onCancel.
 */
package com.mitaza.software.color_my_life.ui.fragment.upper_menu

import android.content.Context
import androidx.activity.addCallback
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import kotlinx.android.synthetic.main.fragment_upper_inner_menu.*
import org.jetbrains.anko.bundleOf

class InnerUpperMenuFragment : BaseMvpViewFragment() {

    var setClickedStringResId: ((Int) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_upper_inner_menu
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as lifecycle owner removes the back callback when the fragment is
        // destroyed. While the callback is registered, back presses stop here even if onCancel is
        // null.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onCancel?.invoke() }
    }
    override fun initUi() {
        super.initUi()
        // If the arguments hold no list, the menu is filled from an empty list instead.
        vUpperMenu.fetchUpperMenu(arguments?.getParcelableArrayList(KEY_EXTRA_PARCEABLE_LIST) ?: arrayListOf())
        requireView().setOnClickListener{
            onCancel?.invoke()
        }
        vUpperMenu.onClickListener = {
            setClickedStringResId?.invoke(it)
        }
    }

    override fun onDestroyView() {
        vUpperMenu.animateView(false)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_EXTRA_PARCEABLE_LIST = "extra_parcelable_list"

        fun newInstance(menu: ArrayList<MenuUiModel>): InnerUpperMenuFragment {
            val fragment = InnerUpperMenuFragment()
            fragment.arguments = bundleOf(KEY_EXTRA_PARCEABLE_LIST to menu)
            return fragment
        }

    }
}
