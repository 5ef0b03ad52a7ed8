/*
 * Builds a Boolean callback that resets the manufacturer bottom-sheet model to an empty
 * manufacturer and refreshes the view's editable manufacturer adapter.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetManufacturerUiModel

internal fun manufacturerDeletedHandler(
    bottomSheetManufacturerUiModel: BottomSheetManufacturerUiModel,
    presenter: ItemDetailsPresenter,
    manufacturer: ManufacturerUiModel
): (Boolean) -> Unit {
    return {
        // If the flag is false, minus() drops only the first occurrence of the manufacturer's name
        // from the prompts, so [A, B, A] becomes [B, A]; if true, the prompts are kept unchanged.
        val newModel = bottomSheetManufacturerUiModel.copy(
            ManufacturerUiModel(),
            if (it)
                bottomSheetManufacturerUiModel.promptList
            else
                bottomSheetManufacturerUiModel.promptList.minus(manufacturer.name).toMutableList()
        )
        presenter.viewState.notifyBottomViewEditableAdapter(
            newModel,
            BottomSheetViewEditableType.MANUFACTURER
        )
    }
}
