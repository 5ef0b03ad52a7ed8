/*
 * Top counterpart of the bottom menu: a vertical list of menu items that slides down from the top
 * whenever new items are supplied. In init, the layout is inflated before initViews runs, because
 * initViews uses the inflated rvUpperMenu. Adapter item taps are forwarded to onClickListener,
 * which is looked up on each tap, so it can be assigned after construction.
 */
package com.mitaza.software.color_my_life.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.adapter.MenuAdapter
import com.mitaza.software.color_my_life.ui.model.MenuUiModel
import com.mitaza.software.color_my_life.util.extension.init
import com.mitaza.software.color_my_life.util.extension.loadAnimation
import com.mitaza.software.color_my_life.util.item_decorator.UpperMenuItemDecoration
import kotlinx.android.synthetic.main.view_upper_menu.view.*

class ViewUpperMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var onClickListener: ((Int) -> Unit)? = null

    private val menuAdapter by lazy { MenuAdapter() }

    init {
        inflate(context, R.layout.view_upper_menu, this)
        initViews()
    }

    fun fetchUpperMenu(upperMenuList: List<MenuUiModel>) = menuAdapter.replace(upperMenuList)
        .also { animateView(true) }

    // Callers pass false to slide the menu back up; within this class, only fetchUpperMenu passes
    // true.
    fun animateView(needShowing: Boolean) {
        if (needShowing) {
            loadAnimation(R.anim.translate_from_top, context)
        } else {
            loadAnimation(R.anim.translate_to_top, context)
        }
    }

    private fun initViews() {
        menuAdapter.onClickListener = { onClickListener?.invoke(it) }
        // A LinearLayoutManager created with only a context is vertical, so the items stack from
        // top to bottom.
        rvUpperMenu.init(menuAdapter, LinearLayoutManager(context))
        rvUpperMenu.addItemDecoration(UpperMenuItemDecoration(context))
    }
}
