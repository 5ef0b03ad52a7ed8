/*
 * Shows a bottom menu built from a list of MenuUiModel items passed in the fragment arguments.
 * newInstance stores the list, and initUi reads it back and hands it to the BottomMenuView. A back
 * press or a tap on the root view calls onCancel. A menu item tap passes its string resource id to
 * setClickedStringResId. The host must assign both callbacks; while either is null, that event
 * does nothing.
 */
package com.mitaza.software.color_my_life.ui.fragment.bottom_menu

import android.content.Context
import androidx.activity.addCallback
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.ui.view.BottomMenuView
import org.jetbrains.anko.bundleOf

class BottomMenuFragment : BaseMvpViewFragment() {

    companion object {
        fun newInstance(menu: ArrayList<MenuUiModel>): BottomMenuFragment {
            val fragment = BottomMenuFragment()
            // This key must match the one read in initUi, or the menu comes up empty.
            fragment.arguments =
                bundleOf("extra_parcelable_list" to menu)
            return fragment
        }
    }

    var onCancel: (() -> Unit)? = null

    var setClickedStringResId: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_bottom_menu

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // handle back button's click listener
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onCancel?.invoke()
        }
    }

    override fun initUi() {
        super.initUi()
        val menu: ArrayList<MenuUiModel>? = arguments?.getParcelableArrayList("extra_parcelable_list")

        // Missing arguments fall back to an empty list, so no items are shown.
        view!!.findViewById<BottomMenuView>(R.id.vBottomMenu).fetchUpperMenu(menu ?: arrayListOf())
        // Taps on the root view outside the menu count as a cancel.
        requireView().setOnClickListener {
            onCancel?.invoke()
        }
        view!!.findViewById<BottomMenuView>(R.id.vBottomMenu).onClickListener = { resId ->
            setClickedStringResId?.invoke(resId)
        }
    }

    override fun onDestroyView() {
        // Runs before super so the view still exists while the closing animation starts.
        view!!.findViewById<BottomMenuView>(R.id.vBottomMenu).animateView(false)
        super.onDestroyView()
    }
}
