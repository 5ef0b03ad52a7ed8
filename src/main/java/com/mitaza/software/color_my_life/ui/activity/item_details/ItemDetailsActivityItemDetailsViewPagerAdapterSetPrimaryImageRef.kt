/*
 * Exposes the presenter's setPrimaryImage as an (ImageUiModel) -> Unit, so anything holding just
 * that function can choose the primary image.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemDetailsActivityItemDetailsViewPagerAdapterSetPrimaryImageRef(receiver: Any) : FunctionReferenceImpl(1, receiver, ItemDetailsPresenter::class.java, "setPrimaryImage", "setPrimaryImage(Lcom/mitaza/software/color_my_life/ui/model/ImageUiModel;)V", 0), (ImageUiModel) -> Unit {
    /**
     * The receiver is captured once, and each call casts it to ItemDetailsPresenter.
     */
    override fun invoke(p0: ImageUiModel) {
        (receiver as ItemDetailsPresenter).setPrimaryImage(p0)
    }
}
