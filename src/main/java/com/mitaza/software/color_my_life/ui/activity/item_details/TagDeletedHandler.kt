/*
 * Callback that takes an isUsed flag and sends an updated tag bottom-sheet model to the
 * presenter's view under the TAG type. The deleted tag always leaves tagList. Its name leaves
 * promptList only when isUsed is false.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.model.TagUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetTagUiModel

internal class TagDeletedHandler(
    private val bottomSheetTagUiModel: BottomSheetTagUiModel,
    private val presenter: ItemDetailsPresenter,
    private val deletedTag: TagUiModel

) : (Boolean) -> Unit {

    override fun invoke(isUsed: Boolean) {
        presenter.viewState.notifyBottomViewEditableAdapter(bottomSheetTagUiModel.copy(
            tagList = (bottomSheetTagUiModel.tagList - deletedTag).toMutableList(),
            promptList =
                if (!isUsed)
                    (bottomSheetTagUiModel.promptList - deletedTag.name).toMutableList()    /* remove from PromptList */
                else bottomSheetTagUiModel.promptList   /* else keep the same */
        ), BottomSheetViewEditableType.TAG)
    }
}
