/*
 * Callback that takes an isUsed flag and pushes an updated storage bottom-sheet model to the
 * presenter's view under the STORAGE type. The model's storage is reset to an empty
 * StorageUiModel. The deleted storage's name leaves the prompt list only when isUsed is false.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetStorageUiModel

internal class StorageDeletedHandler(
    private val bottomSheetStorageUiModel: BottomSheetStorageUiModel,
    private val presenter: ItemDetailsPresenter,
    private val storage: StorageUiModel

) : (Boolean) -> Unit {

    override fun invoke(isUsed: Boolean) {
        // List minus one element drops only its first match, so a name stored twice keeps one
        // copy.
        presenter.viewState.notifyBottomViewEditableAdapter(bottomSheetStorageUiModel.copy(
            storage = StorageUiModel(),
            promptList =
                if (!isUsed)
                    (bottomSheetStorageUiModel.promptList - storage.name).toMutableList()    /* remove from PromptList */
                else bottomSheetStorageUiModel.promptList   /* else keep the same */
        ), BottomSheetViewEditableType.STORAGE)
    }
}
