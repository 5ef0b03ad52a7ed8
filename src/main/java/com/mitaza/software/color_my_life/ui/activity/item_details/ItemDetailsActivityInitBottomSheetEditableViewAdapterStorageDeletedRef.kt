/*
 * Follows the same pattern as the manufacturer callback, but forwards a deleted storage model to
 * the presenter's storageDeleted.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetStorageUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemDetailsActivityInitBottomSheetEditableViewAdapterStorageDeletedRef(receiver: Any) : FunctionReferenceImpl(1, receiver, ItemDetailsPresenter::class.java, "storageDeleted", "storageDeleted(Lcom/mitaza/software/color_my_life/ui/model/bottom_sheet_vt_models/BottomSheetStorageUiModel;)V", 0), (BottomSheetStorageUiModel) -> Unit {
    /**
     * The cast happens on each call, so the receiver passed at construction must be the presenter
     * and not the activity.
     */
    override fun invoke(p0: BottomSheetStorageUiModel) {
        (receiver as ItemDetailsPresenter).storageDeleted(p0)
    }
}
