/*
 * Loads a bitmap from a URL on whichever thread calls invoke, then reports the outcome on the
 * activity's UI thread.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.util.getBitmapFromURL
import com.mitaza.software.color_my_life.util.getSavedImageUiModel
import java.net.URL
import kotlin.jvm.internal.Lambda

internal class ItemDetailsActivityGetClipboardedBitmapByUrlLambda(
    private val url: URL,
    private val activity: ItemDetailsActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = getBitmapFromURL(url).let {
        // A bitmap goes through getSavedImageUiModel into the presenter and marks the pager
        // adapter as changed, while a null result shows the paste-failure toast instead.
        if(it != null) activity.runOnUiThread { activity.itemDetailsPresenter.addImageToModel(activity.getSavedImageUiModel(it)).also { activity.itemDetailsViewPagerAdapter.changed = true } } else activity.runOnUiThread { activity.showUnableToPasteImageToast() }
    }

}
