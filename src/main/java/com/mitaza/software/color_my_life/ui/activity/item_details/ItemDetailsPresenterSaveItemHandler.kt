/*
 * Builds the callback run after a save, branching on the presenter's screen state: in EDIT it
 * either finishes adding or reloads the item and both bottom-sheet adapters, otherwise it shows
 * the success dialog with the item.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.enums.ItemDetailsScreenState
import com.mitaza.software.color_my_life.ui.model.ItemUiModel

internal fun saveItemHandler(
    presenter: ItemDetailsPresenter,
    finishActivityAfterSave: Boolean,
    item: ItemUiModel,
    closeEditMode: Boolean,
    bottomSheetItem: ItemUiModel
): () -> Unit {
    return {
        if (presenter.itemDetailsScreenState.value == ItemDetailsScreenState.EDIT) {
            if (finishActivityAfterSave)
                presenter.viewState.completeItemAdding()
            else {
                // Sets are copied from the bottom-sheet item before setNewItem, so the new item
                // carries them.
                item.sets = bottomSheetItem.sets
                presenter.setNewItem(item)
                presenter.viewState.setNewToolbarTitle()
                presenter.viewState.updateViewAdapter(presenter.getBottomSheetList())
                presenter.viewState.updateEditableViewAdapter(presenter.getBottomSheetEditableList())
                // Leaving edit mode clears the flag and disables pager editing; staying in it
                // reloads the tag and storage lists instead.
                if (closeEditMode) {
                    presenter.isEditModeEnabled.value = false
                    presenter.viewState.setViewPagerEditState(false)
                } else {
                    presenter.getTagList()
                    presenter.getStorageList()
                }
            }
        } else {
            item.sets = bottomSheetItem.sets
            presenter.viewState.showItemSuccessAddingDialogue(item)
        }
    }
}
