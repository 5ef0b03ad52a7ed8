/*
 * Wraps the activity's handleClickedItem as a two-argument function, so a caller holding only that
 * function type can report a clicked item's editable type together with its model.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetUiItemModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemDetailsActivityInitBottomSheetEditableViewAdapterClickRef(receiver: Any) : FunctionReferenceImpl(2, receiver, ItemDetailsActivity::class.java, "handleClickedItem", "handleClickedItem(Lcom/mitaza/software/color_my_life/ui/enums/BottomSheetViewEditableType;Lcom/mitaza/software/color_my_life/ui/model/bottom_sheet_vt_models/BottomSheetUiItemModel;)V", 0), (BottomSheetViewEditableType, BottomSheetUiItemModel) -> Unit {
    /**
     * The receiver is cast on every call, so any receiver other than an ItemDetailsActivity throws
     * ClassCastException here.
     */
    override fun invoke(p0: BottomSheetViewEditableType, p1: BottomSheetUiItemModel) {
        (receiver as ItemDetailsActivity).handleClickedItem(p0, p1)
    }
}
