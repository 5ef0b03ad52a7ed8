package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.fragment.upper_menu.InnerUpperMenuFragment

/**
 * A reference for an action to pop back fragment navigation stack for [InnerUpperMenuFragment].
 */
internal class SortMenuPopBackAction(
    private val fragment: InnerUpperMenuFragment
) : () -> Unit {
    override fun invoke() {
        // Pops the activity's fragment manager, not a child one; throws if the fragment is
        // detached.
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
