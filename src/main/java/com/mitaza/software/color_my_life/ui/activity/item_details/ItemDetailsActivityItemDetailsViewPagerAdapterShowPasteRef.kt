/*
 * A zero-argument reference to the activity's showPasteImageContextMenuDialogue, so invoking it
 * opens the paste-image menu on the captured activity.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import kotlin.jvm.internal.FunctionReferenceImpl

internal  class ItemDetailsActivityItemDetailsViewPagerAdapterShowPasteRef(receiver: Any) : FunctionReferenceImpl(0, receiver, ItemDetailsActivity::class.java, "showPasteImageContextMenuDialogue", "showPasteImageContextMenuDialogue()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as ItemDetailsActivity).showPasteImageContextMenuDialogue()
    }
}
