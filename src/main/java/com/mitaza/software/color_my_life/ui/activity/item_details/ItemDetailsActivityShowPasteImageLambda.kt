/*
 * Picks how to paste a clipboard item: a content URI goes to setImageByUri, otherwise the activity
 * tries loading the image by URL.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import android.content.ClipData
import kotlin.jvm.internal.Lambda

internal class ItemDetailsActivityShowPasteImageLambda(
    private val item: ClipData.Item,
    private val activity: ItemDetailsActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if(item.uri != null) activity.setImageByUri(item.uri) else activity.getClipboardedBitmapByUrl()
    }

}
