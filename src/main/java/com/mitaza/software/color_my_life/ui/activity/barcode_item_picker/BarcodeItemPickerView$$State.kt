/*
 * Buffers and relays BarcodeItemPickerView calls for the presenter. Each overridden method wraps
 * its arguments in an inner ViewCommand and lets mViewCommands record that command according to
 * its strategy. It then forwards the call to every view in mViews and finally calls afterApply.
 * The command classes hold the arguments so that apply can replay a buffered call later, which is
 * how a view that attaches after the presenter has acted still receives it. Every method follows
 * the same order of steps.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker

import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter's viewState can be called exactly like a
 * view.
 */
class `BarcodeItemPickerView$$State` : MvpViewState<BarcodeItemPickerView>(), BarcodeItemPickerView {


    override fun logout() {
        val logoutCommand = LogoutCommand()
        // beforeApply runs before the no-view check, so the command is recorded even when no view
        // is attached; hasNotView then returns early and skips both forwarding and afterApply.
        mViewCommands.beforeApply(logoutCommand)
        if (hasNotView()) return
        mViews.forEach { it.logout() }
        // afterApply lets the command's strategy update the stored queue once every attached view
        // has handled the call.
        mViewCommands.afterApply(logoutCommand)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind in the buffer, so a
     * re-attached view does not repeat earlier logout calls.
     */
    inner class LogoutCommand : ViewCommand<BarcodeItemPickerView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.logout()
        }
    }

    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        mViewCommands.beforeApply(hideKeyboardCommand)
        if (hasNotView()) return
        mViews.forEach { it.hideKeyboard() }
        mViewCommands.afterApply(hideKeyboardCommand)
    }

    inner class HideKeyboardCommand : ViewCommand<BarcodeItemPickerView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.hideKeyboard()
        }
    }

    /**
     * Two showMessage overloads exist, so the resource-id variant uses the class name
     * ShowMessage1Command to stay distinct from ShowMessageCommand; both carry the tag
     * showMessage.
     */
    override fun showMessage(resId: Int) {
        val showMessageCommand = ShowMessage1Command(resId)
        mViewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return
        mViews.forEach { it.showMessage(resId) }
        mViewCommands.afterApply(showMessageCommand)
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<BarcodeItemPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return
        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(showMessageCommand)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<BarcodeItemPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.showMessage(message)
        }
    }

    /**
     * The three onError overloads likewise map to OnError2Command for a Throwable, OnError1Command
     * for a String and OnErrorCommand for a resource id, all tagged onError.
     */
    override fun onError(throwable: Throwable) {
        val onErrorCommand = OnError2Command(throwable)
        mViewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        mViews.forEach { it.onError(throwable) }
        mViewCommands.afterApply(onErrorCommand)
    }

    /**
     * The command holds the Throwable, so a buffered error keeps that object reachable until the
     * strategy removes the command.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<BarcodeItemPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.onError(throwable)
        }
    }

    override fun onError(message: String) {
        val onErrorCommand = OnError1Command(message)
        mViewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        mViews.forEach { it.onError(message) }
        mViewCommands.afterApply(onErrorCommand)
    }

    inner class OnError1Command(val message: String) : ViewCommand<BarcodeItemPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.onError(message)
        }
    }

    override fun onError(resId: Int) {
        val onErrorCommand = OnErrorCommand(resId)
        mViewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        mViews.forEach { it.onError(resId) }
        mViewCommands.afterApply(onErrorCommand)
    }

    inner class OnErrorCommand(val resId: Int) : ViewCommand<BarcodeItemPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.onError(resId)
        }
    }

    override fun hideProgressLoading() {
        val hideProgressLoadingCommand = HideProgressLoadingCommand()
        mViewCommands.beforeApply(hideProgressLoadingCommand)
        if (hasNotView()) return
        mViews.forEach { it.hideProgressLoading() }
        mViewCommands.afterApply(hideProgressLoadingCommand)
    }

    inner class HideProgressLoadingCommand : ViewCommand<BarcodeItemPickerView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.hideProgressLoading()
        }
    }

    override fun showProgressLoading() {
        val showProgressLoadingCommand = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(showProgressLoadingCommand)
        if (hasNotView()) return
        mViews.forEach { it.showProgressLoading() }
        mViewCommands.afterApply(showProgressLoadingCommand)
    }

    inner class ShowProgressLoadingCommand : ViewCommand<BarcodeItemPickerView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.showProgressLoading()
        }
    }

    override fun showDuplicatedItemsActivity(selectedBarcodeItemUiModel: BarcodeItemUiModel, duplicatedItems: List<ItemUiModel>) {
        val showDuplicatedItemsActivityCommand = ShowDuplicatedItemsActivityCommand(selectedBarcodeItemUiModel, duplicatedItems)
        mViewCommands.beforeApply(showDuplicatedItemsActivityCommand)
        if (hasNotView()) return
        mViews.forEach { it.showDuplicatedItemsActivity(selectedBarcodeItemUiModel, duplicatedItems) }
        mViewCommands.afterApply(showDuplicatedItemsActivityCommand)
    }

    /**
     * SkipStrategy means this command is not stored: only views attached at the moment of the call
     * receive it, and it is lost if none is attached.
     */
    inner class ShowDuplicatedItemsActivityCommand(val selectedBarcodeItemUiModel: BarcodeItemUiModel,
                                                   val duplicatedItems: List<ItemUiModel>) : ViewCommand<BarcodeItemPickerView>("showDuplicatedItemsActivity", SkipStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.showDuplicatedItemsActivity(selectedBarcodeItemUiModel, duplicatedItems)
        }
    }

    override fun showEmptyPickerErrorDialogue() {
        val showEmptyPickerErrorDialogueCommand = ShowEmptyPickerErrorDialogueCommand()
        mViewCommands.beforeApply(showEmptyPickerErrorDialogueCommand)
        if (hasNotView()) return
        mViews.forEach { it.showEmptyPickerErrorDialogue() }
        mViewCommands.afterApply(showEmptyPickerErrorDialogueCommand)
    }

    /**
     * Also SkipStrategy, so the empty-picker dialog appears at most once per call and is not shown
     * again when a view re-attaches.
     */
    inner class ShowEmptyPickerErrorDialogueCommand : ViewCommand<BarcodeItemPickerView>("showEmptyPickerErrorDialogue", SkipStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.showEmptyPickerErrorDialogue()
        }
    }

    override fun setResultAndFinish(barcodeItemUiModel: BarcodeItemUiModel) {
        val setResultAndFinishCommand = SetResultAndFinishCommand(barcodeItemUiModel)
        mViewCommands.beforeApply(setResultAndFinishCommand)
        if (hasNotView()) return
        mViews.forEach { it.setResultAndFinish(barcodeItemUiModel) }
        mViewCommands.afterApply(setResultAndFinishCommand)
    }

    /**
     * AddToEndStrategy appends every call without removing older ones, so each setResultAndFinish
     * issued while saving is buffered and replayed in order.
     */
    inner class SetResultAndFinishCommand(val barcodeItemUiModel: BarcodeItemUiModel) : ViewCommand<BarcodeItemPickerView>("setResultAndFinish", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.setResultAndFinish(barcodeItemUiModel)
        }
    }

    override fun fetchBarcodeItemSelector(barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>) {
        val fetchBarcodeItemSelectorCommand = FetchBarcodeItemSelectorCommand(barcodeItemUiModelList)
        mViewCommands.beforeApply(fetchBarcodeItemSelectorCommand)
        if (hasNotView()) return
        mViews.forEach { it.fetchBarcodeItemSelector(barcodeItemUiModelList) }
        mViewCommands.afterApply(fetchBarcodeItemSelectorCommand)
    }

    /**
     * The command stores the list by reference, so a replay hands the view the same ArrayList the
     * presenter keeps in barcodeItemUiModelList, including any later changes to its entries.
     */
    inner class FetchBarcodeItemSelectorCommand(val barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>) : ViewCommand<BarcodeItemPickerView>("fetchBarcodeItemSelector", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeItemPickerView) {
            view.fetchBarcodeItemSelector(barcodeItemUiModelList)
        }
    }
}
