/*
 * Copies the activity's setClickedStringResId callback onto an upper menu fragment.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.fragment.upper_menu.UpperMenuFragment
import kotlin.jvm.internal.Lambda

internal class ItemDetailsActivityUpperMenuLambda(private val activity: ItemDetailsActivity) : Lambda<Unit>(1), (UpperMenuFragment) -> Unit {
    override fun invoke(upperMenuFragment: UpperMenuFragment) {
        // The callback is read once per invoke, so later changes on the activity don't reach the
        // fragment.
        upperMenuFragment.setClickedStringResId = ItemDetailsActivitySetClickedStringResIdProperty(activity).get()
    }
}
