/*
 * Records and forwards every BarcodeSearchView call for the Moxy MVP library, so a presenter can
 * call the view whether or not an activity is attached. Each override wraps its arguments in a
 * ViewCommand and lets the command queue apply that command's strategy. It then calls every
 * attached view. A view that attaches later receives the queued commands, so the strategy decides
 * what survives: AddToEndStrategy keeps every call, AddToEndSingleStrategy keeps only the newest
 * command of its class, and SkipStrategy keeps nothing. Every method follows the same order:
 * beforeApply, then the view loop, then afterApply.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search

import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter can hold this object in place of a real
 * view. mViews and mViewCommands are inherited from MvpViewState.
 */
class `BarcodeSearchView$$State` : MvpViewState<BarcodeSearchView>(), BarcodeSearchView {

    override fun updateBarcodeListAdapter(barcodeList: List<BarcodeItemUiModel>) {
        // The command keeps the same list reference rather than a copy, so a later replay shows
        // the list's contents as they are at replay time.
        val command = UpdateBarcodeListAdapterCommand(barcodeList)
        // beforeApply runs the strategy against the queue before any view is touched, so the
        // command is stored even when no view is attached. With AddToEndStrategy, three updates
        // are replayed as three updates in their original order.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here. The queued command is then the only effect
        // of the call, and afterApply is not reached.
        if (hasNotView()) return

        // Each attached view gets the call, not just the first one.
        for (view in mViews) {
            view.updateBarcodeListAdapter(barcodeList)
        }

        // afterApply gives the strategy a chance to adjust the queue once the views have run the
        // command.
        mViewCommands.afterApply(command)
    }

    /**
     * The category and manufacturer filters are also queued with AddToEndStrategy, so a reattached
     * view rebuilds both filters from the stored lists.
     */
    override fun setupFilterWithCategory(mutableList: MutableList<CategorySelectorUiModel>) {
        val command = SetupFilterWithCategoryCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setupFilterWithCategory(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupFilterWithManufacturer(mutableList: MutableList<ManufacturerSelectorUiModel>) {
        val command = SetupFilterWithManufacturerCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setupFilterWithManufacturer(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so this call has no effect while no view is attached. The
     * duplicate list is never reopened when a view reattaches.
     */
    override fun showDuplicatedItemsActivity(selectedBarcodeItemUiModel: BarcodeItemUiModel, duplicatedItems: List<ItemUiModel>) {
        val command = ShowDuplicatedItemsActivityCommand(selectedBarcodeItemUiModel, duplicatedItems)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showDuplicatedItemsActivity(selectedBarcodeItemUiModel, duplicatedItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The error dialog appears only if a view is attached at the moment of the call.
     */
    override fun showBarcodeInternetConnectionErrorDialogue() {
        val command = ShowBarcodeInternetConnectionErrorDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showBarcodeInternetConnectionErrorDialogue()
        }

        mViewCommands.afterApply(command)
    }

    override fun showItemDetailsActivity(barcodeItemUiModel: BarcodeItemUiModel) {
        val command = ShowItemDetailsActivityCommand(barcodeItemUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showItemDetailsActivity(barcodeItemUiModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pagination show and hide are both appended to the queue. A show, hide, show sequence replays
     * as three calls and ends with the progress visible.
     */
    override fun showPaginationProgress() {
        val command = ShowPaginationProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showPaginationProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePaginationProgress() {
        val command = HidePaginationProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hidePaginationProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This method and the ones after it come from BaseMvpView. Their commands below use
     * AddToEndSingleStrategy.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The three onError overloads each build a different command class, although all of them share
     * the tag "onError".
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The two showMessage overloads are split the same way, into ShowMessageCommand and
     * ShowMessage1Command.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Logout passes through the same queue. With no view attached it is held and delivered to the
     * next view that attaches.
     */
    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.logout()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Each inner command carries the arguments of one call and repeats that call in apply. The
     * string is the command's tag and the class literal is its strategy.
     */
    inner class UpdateBarcodeListAdapterCommand(val barcodeList: List<BarcodeItemUiModel>) :
            ViewCommand<BarcodeSearchView>("updateBarcodeListAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.updateBarcodeListAdapter(barcodeList)
        }
    }

    /**
     * The command stores the caller's MutableList directly, so any change made to that list before
     * a replay is seen by the restored view.
     */
    inner class SetupFilterWithCategoryCommand(val mutableList: MutableList<CategorySelectorUiModel>) :
            ViewCommand<BarcodeSearchView>("setupFilterWithCategory", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.setupFilterWithCategory(mutableList)
        }
    }

    inner class SetupFilterWithManufacturerCommand(val mutableList: MutableList<ManufacturerSelectorUiModel>) :
            ViewCommand<BarcodeSearchView>("setupFilterWithManufacturer", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.setupFilterWithManufacturer(mutableList)
        }
    }

    /**
     * Holds both the selected barcode item and its duplicates, so apply passes them back in the
     * same order as the original call.
     */
    inner class ShowDuplicatedItemsActivityCommand(
            val selectedBarcodeItemUiModel: BarcodeItemUiModel,
            val duplicatedItems: List<ItemUiModel>) :
            ViewCommand<BarcodeSearchView>("showDuplicatedItemsActivity", SkipStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showDuplicatedItemsActivity(selectedBarcodeItemUiModel, duplicatedItems)
        }
    }

    /**
     * This command carries no arguments, so apply simply repeats the call.
     */
    inner class ShowBarcodeInternetConnectionErrorDialogueCommand :
            ViewCommand<BarcodeSearchView>("showBarcodeInternetConnectionErrorDialogue", SkipStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showBarcodeInternetConnectionErrorDialogue()
        }
    }

    inner class ShowItemDetailsActivityCommand(val barcodeItemUiModel: BarcodeItemUiModel) :
            ViewCommand<BarcodeSearchView>("showItemDetailsActivity", SkipStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showItemDetailsActivity(barcodeItemUiModel)
        }
    }

    /**
     * The show and hide pagination commands are separate classes. Under AddToEndStrategy every
     * instance of either one stays in the queue.
     */
    inner class ShowPaginationProgressCommand :
            ViewCommand<BarcodeSearchView>("showPaginationProgress", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showPaginationProgress()
        }
    }

    inner class HidePaginationProgressCommand :
            ViewCommand<BarcodeSearchView>("hidePaginationProgress", AddToEndStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.hidePaginationProgress()
        }
    }

    /**
     * Under AddToEndSingleStrategy, a new command of this class removes an older queued one before
     * being appended. For a show, hide, show sequence, the queue ends as hide then show, so a
     * replay ends with loading visible.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<BarcodeSearchView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showProgressLoading()
        }
    }

    /**
     * Hide is a separate class, so queuing it does not remove a pending show command. Both can
     * stay in the queue, and their relative order decides the final state.
     */
    inner class HideProgressLoadingCommand : ViewCommand<BarcodeSearchView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.hideProgressLoading()
        }
    }

    /**
     * Because the three error command classes differ, each overload keeps its own latest call in
     * the queue despite the shared tag.
     */
    inner class OnErrorCommand(val resId: Int) : ViewCommand<BarcodeSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.onError(resId)
        }
    }

    inner class OnError1Command(val message: String) : ViewCommand<BarcodeSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.onError(message)
        }
    }

    /**
     * The Throwable is held by the queued command until it is replaced or the state is discarded.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<BarcodeSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<BarcodeSearchView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showMessage(message)
        }
    }

    /**
     * Keeps the latest resource-based message separately from the latest text message.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<BarcodeSearchView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.showMessage(resId)
        }
    }

    /**
     * Only the newest hide-keyboard request stays in the queue, so a reattached view hides the
     * keyboard once.
     */
    inner class HideKeyboardCommand : ViewCommand<BarcodeSearchView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.hideKeyboard()
        }
    }

    /**
     * Logout is held in the queue like the other AddToEndSingleStrategy commands until a view runs
     * it.
     */
    inner class LogoutCommand : ViewCommand<BarcodeSearchView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BarcodeSearchView) {
            view.logout()
        }
    }
}
