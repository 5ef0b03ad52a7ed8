/*
 * Contract for views that show a search fragment for a target and hide it.
 */
package com.mitaza.software.color_my_life.ui.base

import androidx.fragment.app.Fragment

interface BaseSearchView {
    fun showSearchFragment(targetFragment: Fragment)
    fun hideSearchFragment()
}
