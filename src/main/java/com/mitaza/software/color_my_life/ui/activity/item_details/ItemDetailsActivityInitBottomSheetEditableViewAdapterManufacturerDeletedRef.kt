/*
 * Binds the presenter's manufacturerDeleted to a one-argument function, so a deleted manufacturer
 * model reaches the presenter through a plain callback.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetManufacturerUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemDetailsActivityInitBottomSheetEditableViewAdapterManufacturerDeletedRef(receiver: Any) : FunctionReferenceImpl(1, receiver, ItemDetailsPresenter::class.java, "manufacturerDeleted", "manufacturerDeleted(Lcom/mitaza/software/color_my_life/ui/model/bottom_sheet_vt_models/BottomSheetManufacturerUiModel;)V", 0), (BottomSheetManufacturerUiModel) -> Unit {
    /**
     * The receiver must be an ItemDetailsPresenter; because the constructor accepts Any, a wrong
     * receiver fails only at this point.
     */
    override fun invoke(p0: BottomSheetManufacturerUiModel) {
        (receiver as ItemDetailsPresenter).manufacturerDeleted(p0)
    }
}
