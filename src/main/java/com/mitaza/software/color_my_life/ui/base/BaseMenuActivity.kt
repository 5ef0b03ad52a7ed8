/*
 * Adds and removes fragments in the flContainer overlay, keeping the container's visibility and
 * touch handling in step with whether a fragment is shown. changeUpperMenuState toggles the upper
 * menu: it removes an UpperMenuFragment already in the container, or else adds a new one carrying
 * the list. It then runs the callback on the newly created instance.
 */
package com.mitaza.software.color_my_life.ui.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.fragment.upper_menu.UpperMenuFragment
import com.mitaza.software.color_my_life.ui.model.MenuUiModel

import org.jetbrains.anko.bundleOf

abstract class BaseMenuActivity : BaseMvpViewActivity() {

    protected fun changeUpperMenuState(list: ArrayList<MenuUiModel>, callback: UpperMenuFragment.() -> Unit) {
        val previousFragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        val fragment = UpperMenuFragment.newInstance()
        if (previousFragment is UpperMenuFragment) {
            removeFragmentFromBackStack(previousFragment)
        } else {
            addFragment(fragment, bundleOf("extra_parcelable_list" to list))
        }
        callback.invoke(fragment)
    }

    fun addFragment(fragment: Fragment, bundle: Bundle? = null, animation: Int = android.R.anim.fade_in) {
        val flContainer = findViewById<FrameLayout>(R.id.flContainer)
        // Making the container visible, focusable and clickable lets it take touches, so they do
        // not reach the views beneath while a fragment is shown.
        flContainer.visibility = View.VISIBLE
        flContainer.isFocusable = true
        flContainer.isClickable = true
        supportFragmentManager.beginTransaction().apply {
            bundle?.let { fragment.arguments = bundle }
            setCustomAnimations(animation, 0, 0, 0)
            // The fragment is tagged with its class simple name and pushed onto the back stack, so
            // the system back press can undo the add.
            add(R.id.flContainer, fragment, fragment::class.simpleName)
            addToBackStack(null)
            commit()
        }
    }

    fun removeFragmentFromBackStack(fragment: Fragment, animation: Int = android.R.anim.fade_out) {
        val flContainer = findViewById<FrameLayout>(R.id.flContainer)
        flContainer.visibility = View.GONE
        flContainer.isFocusable = false
        flContainer.isClickable = false
        supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            setCustomAnimations(0, animation, 0, 0)
            commit()
        }
        // Pops the back-stack entry pushed by addFragment, so a later back press is not spent on
        // an entry whose fragment is gone.
        supportFragmentManager.popBackStack()
    }
}
