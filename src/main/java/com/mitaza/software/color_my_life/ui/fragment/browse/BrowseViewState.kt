/*
 * Sits between the presenter and any attached BrowseView instances. Each BrowseView call is
 * wrapped in a command object, offered to the command queue, forwarded to every attached view, and
 * then reported back to the queue. The strategy fixed for each command class decides what the
 * queue keeps. When a view attaches, the state brings it up to date by reapplying the kept
 * commands in their order. Base-view commands replace earlier ones of the same class, list and
 * filter commands accumulate, and dialog, details and search commands reach only the views present
 * at the call.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Every override follows the same four steps, and a new method must keep that order. The inner
 * command classes at the bottom carry the arguments needed to repeat each call later.
 */
class `BrowseView$$State` : MvpViewState<BrowseView>(), BrowseView {

    /**
     * LogoutCommand uses AddToEndSingleStrategy, so only the latest logout stays in the queue, and
     * a view attaching later still receives it once.
     */
    override fun logout() {
        var command = LogoutCommand()
        // beforeApply runs before the view check, so the command is stored even when nothing is
        // attached. This is what lets an absent view catch up when it attaches.
        mViewCommands.beforeApply(command)

        // With no attached views the method stops here. The command stays queued for replay, but
        // afterApply is not called for it.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the same call directly, not through the command's apply method.
        for (view in mViews) {
            view.logout()
        }

        // afterApply lets the strategy adjust the queue once the views have run the call.
        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        // Follows the same steps as logout. Repeated keyboard hiding keeps a single
        // HideKeyboardCommand in the queue.
        var command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)

    }

    override fun showMessage(resId: Int) {
        // The Int overload uses ShowMessage1Command, which is a different class from the String
        // overload's ShowMessageCommand. So one message of each kind can be kept at a time, even
        // though both use the tag showMessage.
        var command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        var command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)

    }

    override fun onError(throwable: Throwable) {
        // The three onError overloads map to OnError2Command, OnError1Command and OnErrorCommand.
        // Because they are separate classes, a new error from one overload does not remove a
        // queued error from another.
        var command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(message: String) {
        var command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(message)
        }

        mViewCommands.afterApply(command)

    }

    override fun onError(resId: Int) {
        var command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Hide and show progress are separate classes, so both can sit in the queue, each at the
     * position of its latest call. For example, show then hide replays as show followed by hide,
     * which leaves the loading hidden.
     */
    override fun hideProgressLoading() {
        var command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressLoading() {
        var command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)

    }


    /**
     * hideLoader is an unannotated BrowseView method, so it is queued with AddToEndStrategy and
     * every call is kept. Three calls made before a view attaches are replayed three times.
     */
    override fun hideLoader() {
        var command = HideLoaderCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Scrolling to the start also accumulates, so on replay each scroll runs at its original place
     * among the list commands.
     */
    override fun scrollRecyclerViewToStart() {
        var command = ScrollRecyclerViewToStartCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.scrollRecyclerViewToStart()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Tag and color edits accumulate in call order. Replaying an add followed by a delete of the
     * same SearchUiModel repeats both steps in that order.
     */
    override fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel) {
        var command = DeleteSearchTagFromAdapterCommand(searchUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.deleteSearchTagFromAdapter(searchUiModel)
        }

        mViewCommands.afterApply(command)
    }

    override fun addSearchTagToAdapter(searchUiModel: SearchUiModel) {
        var command = AddSearchTagToAdapterCommand(searchUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.addSearchTagToAdapter(searchUiModel)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * The command keeps the list reference it was given, and replay passes that same reference to
     * the view.
     */
    override fun addSearchColorListToAdapter(colorList: List<ColorUiModel>) {
        var command = AddSearchColorListToAdapterCommand(colorList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.addSearchColorListToAdapter(colorList)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteSearchColorFromAdapter(color: ColorUiModel) {
        var command = DeleteSearchColorFromAdapterCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.deleteSearchColorFromAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    override fun addSearchColorToAdapter(color: ColorUiModel) {
        var command = AddSearchColorToAdapterCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.addSearchColorToAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Clearing the side bar is queued like the other calls. On replay it runs after the commands
     * queued before it and before the ones queued after it, so its place relative to the filter
     * setups is preserved.
     */
    override fun clearFilterSideBarAdapter() {
        var command = ClearFilterSideBarAdapterCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.clearFilterSideBarAdapter()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept for replay with AddToEndStrategy, like the other list-maintenance calls around it.
     */
    override fun setNewRvLayoutManager() {
        var command = SetNewRvLayoutManagerCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setNewRvLayoutManager()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Each notify call is stored separately, so a late view replays the same number of adapter
     * notifications.
     */
    override fun notifyCurrentListAdapter() {
        var command = NotifyCurrentListAdapterCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.notifyCurrentListAdapter()
        }

        mViewCommands.afterApply(command)


    }

    /**
     * close is queued as well, so a view that attaches after close was requested still receives it
     * during replay.
     */
    override fun close() {
        var command = CloseCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.close()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * performSearch uses SkipStrategy, so beforeApply does not store it. With no view attached,
     * the call is dropped rather than deferred.
     */
    override fun performSearch() {
        var command = PerformSearchCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.performSearch()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each filter setup stores its mutable list in a command and accumulates. Calling
     * setupFilterWithColor twice before a view attaches replays both lists, in that order.
     */
    override fun setupFilterWithColor(mutableList: MutableList<ColorSelectorUiModel>) {
        var command = SetupFilterWithColorCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupFilterWithColor(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Quantity, storage, item type, manufacturer and category setups behave the same way: each
     * call is queued with its own list and is never replaced by a later call.
     */
    override fun setupFilterWithQuantity(mutableList: MutableList<QuantitySelectorUiModel>) {
        var command = SetupFilterWithQuantityCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupFilterWithQuantity(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupFilterWithStorage(mutableList: MutableList<StorageSelectorUiModel>) {
        var command = SetupFilterWithStorageCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupFilterWithStorage(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupFilterWithBrowseItemsType(mutableList: MutableList<BrowseItemTypeSelectorUiModel>) {
        var command = SetupFilterWithBrowseItemsTypeCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupFilterWithBrowseItemsType(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupFilterWithManufacturer(mutableList: MutableList<ManufacturerSelectorUiModel>) {
        var command = SetupFilterWithManufacturerCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupFilterWithManufacturer(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Because these commands only ever accumulate, repeated setups during a long session all stay
     * in the queue and are all replayed to a newly attached view.
     */
    override fun setupFilterWithCategory(mutableList: MutableList<CategorySelectorUiModel>) {
        var command = SetupFilterWithCategoryCommand(mutableList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupFilterWithCategory(mutableList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This command is skipped, so the browse list goes only to views attached right now, and the
     * state never replays it.
     */
    override fun updateCurrentBrowseAdapter(browseItemList: List<CheckedModel<BrowseItemUiModel>>) {
        var command = UpdateCurrentBrowseAdapterCommand(browseItemList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.updateCurrentBrowseAdapter(browseItemList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This event is skipped, so it is lost if no view is attached when the image pull finishes.
     */
    override fun showImagesPullFinished() {
        var command = ShowImagesPullFinishedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showImagesPullFinished()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * The date string is passed through unchanged to each view. As a skipped command, it is not
     * replayed.
     */
    override fun showTrialSubscriptionDialogue(trialExceptionDate: String) {
        var command = ShowTrialSubscriptionDialogueCommand(trialExceptionDate)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showTrialSubscriptionDialogue(trialExceptionDate)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Dialogs are skipped commands, so a view that attaches later does not reopen a dialog
     * requested earlier.
     */
    override fun showCreateNewSetDialogue() {
        var command = ShowCreateNewSetDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCreateNewSetDialogue()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * setUiModel goes to each attached view as given and is not stored for replay.
     */
    override fun showSetDetails(setUiModel: SetUiModel) {
        var command = ShowSetDetailsCommand(setUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showSetDetails(setUiModel)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * itemUiModel may be null. The nullable value and isNew go to each view as given, and the
     * skipped command is not kept.
     */
    override fun showItemDetails(itemUiModel: ItemUiModel?, isNew: Boolean) {
        var command = ShowItemDetailsCommand(itemUiModel, isNew)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showItemDetails(itemUiModel, isNew)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner class records one call. The tag string and strategy class passed to ViewCommand
     * decide how the queue treats it, and apply repeats the call on a view during replay.
     */
    inner class LogoutCommand :
        ViewCommand<BrowseView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<BrowseView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.hideKeyboard()
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand. AddToEndSingleStrategy matches queued
     * commands by class, so these two never replace each other.
     */
    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<BrowseView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<BrowseView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showMessage(message)
        }
    }

    /**
     * The numbered names only keep the overload classes apart. Each one replaces earlier commands
     * of its own class only.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<BrowseView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<BrowseView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.onError(message)
        }
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<BrowseView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.onError(resId)
        }
    }

    /**
     * Because show and hide are separate classes, a later hide does not remove a queued show. Both
     * stay, and the one queued last wins on replay.
     */
    inner class HideProgressLoadingCommand :
        ViewCommand<BrowseView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<BrowseView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showProgressLoading()
        }
    }

    /**
     * From here on, the commands for BrowseView's own unannotated methods use AddToEndStrategy,
     * which keeps every call and never removes earlier ones.
     */
    inner class HideLoaderCommand :
        ViewCommand<BrowseView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.hideLoader()
        }
    }

    inner class ScrollRecyclerViewToStartCommand :
        ViewCommand<BrowseView>("scrollRecyclerViewToStart", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.scrollRecyclerViewToStart()
        }
    }

    inner class DeleteSearchTagFromAdapterCommand(val searchUiModel: SearchUiModel) :
        ViewCommand<BrowseView>("deleteSearchTagFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.deleteSearchTagFromAdapter(searchUiModel)
        }
    }

    inner class AddSearchTagToAdapterCommand(val searchUiModel: SearchUiModel) :
        ViewCommand<BrowseView>("addSearchTagToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.addSearchTagToAdapter(searchUiModel)
        }
    }

    /**
     * colorList is held by reference. If the caller changes that list later, a replay delivers the
     * changed contents.
     */
    inner class AddSearchColorListToAdapterCommand(val colorList: List<ColorUiModel>) :
        ViewCommand<BrowseView>("addSearchColorListToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.addSearchColorListToAdapter(colorList)
        }
    }

    inner class DeleteSearchColorFromAdapterCommand(val color: ColorUiModel) :
        ViewCommand<BrowseView>("deleteSearchColorFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.deleteSearchColorFromAdapter(color)
        }
    }

    inner class AddSearchColorToAdapterCommand(val color: ColorUiModel) :
        ViewCommand<BrowseView>("addSearchColorToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.addSearchColorToAdapter(color)
        }
    }

    inner class ClearFilterSideBarAdapterCommand :
        ViewCommand<BrowseView>("clearFilterSideBarAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.clearFilterSideBarAdapter()
        }
    }

    inner class SetNewRvLayoutManagerCommand :
        ViewCommand<BrowseView>("setNewRvLayoutManager", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setNewRvLayoutManager()
        }
    }

    inner class NotifyCurrentListAdapterCommand :
        ViewCommand<BrowseView>("notifyCurrentListAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.notifyCurrentListAdapter()
        }
    }

    /**
     * Holds no arguments, so replay only repeats the close call at its queued position.
     */
    inner class CloseCommand : ViewCommand<BrowseView>("close", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.close()
        }
    }

    /**
     * With SkipStrategy this command is never kept in the queue, so its apply is not reached
     * through replay.
     */
    inner class PerformSearchCommand :
        ViewCommand<BrowseView>("performSearch", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.performSearch()
        }
    }

    /**
     * Holds the caller's MutableList itself, so the replayed list is whatever that list contains
     * at replay time.
     */
    inner class SetupFilterWithColorCommand(val mutableList: MutableList<ColorSelectorUiModel>) :
        ViewCommand<BrowseView>("setupFilterWithColor", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setupFilterWithColor(mutableList)
        }
    }

    inner class SetupFilterWithQuantityCommand(val mutableList: MutableList<QuantitySelectorUiModel>) :
        ViewCommand<BrowseView>("setupFilterWithQuantity", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setupFilterWithQuantity(mutableList)
        }
    }

    inner class SetupFilterWithStorageCommand(val mutableList: MutableList<StorageSelectorUiModel>) :
        ViewCommand<BrowseView>("setupFilterWithStorage", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setupFilterWithStorage(mutableList)
        }
    }

    inner class SetupFilterWithBrowseItemsTypeCommand(val mutableList: MutableList<BrowseItemTypeSelectorUiModel>) :
        ViewCommand<BrowseView>("setupFilterWithBrowseItemsType", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setupFilterWithBrowseItemsType(mutableList)
        }
    }

    inner class SetupFilterWithManufacturerCommand(val mutableList: MutableList<ManufacturerSelectorUiModel>) :
        ViewCommand<BrowseView>("setupFilterWithManufacturer", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setupFilterWithManufacturer(mutableList)
        }
    }

    inner class SetupFilterWithCategoryCommand(val mutableList: MutableList<CategorySelectorUiModel>) :
        ViewCommand<BrowseView>("setupFilterWithCategory", AddToEndStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.setupFilterWithCategory(mutableList)
        }
    }

    /**
     * Its strategy must match the SkipStrategy annotation on updateCurrentBrowseAdapter in
     * BrowseView, because the queue sees this class and not the annotation.
     */
    inner class UpdateCurrentBrowseAdapterCommand(val browseItemList: List<CheckedModel<BrowseItemUiModel>>) :
        ViewCommand<BrowseView>("updateCurrentBrowseAdapter", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.updateCurrentBrowseAdapter(browseItemList)
        }
    }

    inner class ShowImagesPullFinishedCommand :
        ViewCommand<BrowseView>("showImagesPullFinished", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showImagesPullFinished()
        }
    }

    /**
     * The date is kept as a field only so that apply can repeat the exact call. The command itself
     * is skipped and never stored.
     */
    inner class ShowTrialSubscriptionDialogueCommand(val trialExceptionDate: String) :
        ViewCommand<BrowseView>("showTrialSubscriptionDialogue", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showTrialSubscriptionDialogue(trialExceptionDate)
        }
    }

    inner class ShowCreateNewSetDialogueCommand :
        ViewCommand<BrowseView>("showCreateNewSetDialogue", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showCreateNewSetDialogue()
        }
    }

    inner class ShowSetDetailsCommand(val setUiModel: SetUiModel) :
        ViewCommand<BrowseView>("showSetDetails", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showSetDetails(setUiModel)
        }
    }

    /**
     * Both fields are stored so that apply can repeat the exact call, including when itemUiModel
     * is null.
     */
    inner class ShowItemDetailsCommand(val itemUiModel: ItemUiModel?, val isNew: Boolean) :
        ViewCommand<BrowseView>("showItemDetails", SkipStrategy::class.java) {
        override fun apply(view: BrowseView) {
            view.showItemDetails(itemUiModel, isNew)
        }
    }

}
