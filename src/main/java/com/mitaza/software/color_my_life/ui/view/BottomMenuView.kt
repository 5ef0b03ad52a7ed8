/*
 * Hosts a bottom menu list that slides up from the bottom whenever new items are supplied. In
 * init, the layout is inflated before initViews runs, because initViews uses the inflated
 * rvBottomMenu. Item taps reported by the adapter are passed on to this view's onClickListener,
 * which is looked up on each tap, so it may be assigned after construction.
 */
package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.adapter.MenuAdapter
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.item_decorator.UpperMenuItemDecoration
import kotlinx.android.synthetic.main.view_botom_menu.view.*

class BottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Receives the Int that the adapter reports for a tapped item; while this is null, taps are
    // dropped.
    var onClickListener: ((Int) -> Unit)? = null

    private val menuAdapter by lazy { MenuAdapter() }

    init {
        inflate(context, R.layout.view_botom_menu, this)
        initViews()
    }

    // Replaces the adapter's items and then plays the slide-in animation, so each fetch shows the
    // menu again.
    fun fetchUpperMenu(upperMenuList: List<MenuUiModel>) = menuAdapter.replace(upperMenuList)
        .also { animateView(true) }

    // Callers pass false to slide the menu out; within this class, only fetchUpperMenu passes
    // true.
    fun animateView(needShowing: Boolean) {
        if (needShowing) {
            loadAnimation(R.anim.translate_from_bottom)
        } else {
            loadAnimation(R.anim.translate_to_bottom)
        }
    }

    private fun loadAnimation(anim: Int) {
        startAnimation(AnimationUtils.loadAnimation(context.applicationContext, anim))
    }

    private fun initViews() {
        menuAdapter.onClickListener = { onClickListener?.invoke(it) }
        rvBottomMenu.init(menuAdapter)
        rvBottomMenu.addItemDecoration(UpperMenuItemDecoration(context))
    }
}
