/*
 * A callable reference to the activity's handleUpperMenusId, so an Int menu id can be forwarded
 * through a plain (Int) -> Unit.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemDetailsActivityHandleUpperMenusIdRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, ItemDetailsActivity::class.java, "handleUpperMenusId", "handleUpperMenusId(I)V", 0), (Int) -> Unit {
    override fun invoke(p0: Int) {
        (receiver as ItemDetailsActivity).handleUpperMenusId(p0)
    }
}
