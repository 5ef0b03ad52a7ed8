/*
 * Records each call made on a set-details view as a command object, forwards it to every attached
 * view, and lets Moxy replay stored commands to a view that attaches later. Every public method
 * follows the same order: build the command, pass it to mViewCommands.beforeApply so its strategy
 * can store it, return early if no view is attached, otherwise call each view in mViews and then
 * run afterApply. The strategy class given to each command's constructor decides what is kept:
 * SkipStrategy commands are never stored, AddToEndStrategy commands pile up, and
 * AddToEndSingleStrategy commands replace an earlier one of the same class.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details

import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

// Moxy locates the view state by this exact class name
class `SetDetailsView$$State` : MvpViewState<SetDetailsView>(), SetDetailsView {

    /**
     * Because this command uses SkipStrategy, a call made while no view is attached stops at the
     * early return and never reaches a view that attaches later.
     */
    override fun showItemSelectorActivity() {
        val command = ShowItemSelectorActivityCommand()
        // beforeApply runs before the attached check so that storing strategies still queue the
        // command when no view is present; moving it after the check would lose replay for those
        // commands.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here, so afterApply runs only for commands that
        // were actually delivered.
        if (hasNotView()) return

        for (view in mViews) {
            view.showItemSelectorActivity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag matches the view method name, and the strategy matches the SkipStrategy annotation
     * on the interface method, so this event is delivered live or not at all.
     */
    inner class ShowItemSelectorActivityCommand : ViewCommand<SetDetailsView>("showItemSelectorActivity", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showItemSelectorActivity()
        }
    }

    override fun showItemDetailsActivity(itemUiModel: ItemUiModel) {
        val command = ShowItemDetailsActivityCommand(itemUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showItemDetailsActivity(itemUiModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The model is captured in the command so the exact argument is passed on apply; with
     * SkipStrategy that only happens for views attached at call time.
     */
    inner class ShowItemDetailsActivityCommand(val itemUiModel: ItemUiModel) : ViewCommand<SetDetailsView>("showItemDetailsActivity", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showItemDetailsActivity(itemUiModel)
        }
    }

    override fun createNewItemFromSet() {
        val command = CreateNewItemFromSetCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.createNewItemFromSet()
        }

        mViewCommands.afterApply(command)
    }

    inner class CreateNewItemFromSetCommand : ViewCommand<SetDetailsView>("createNewItemFromSet", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.createNewItemFromSet()
        }
    }

    override fun setNewRvLayoutManager() {
        val command = SetNewRvLayoutManagerCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setNewRvLayoutManager()
        }

        mViewCommands.afterApply(command)
    }

    inner class SetNewRvLayoutManagerCommand : ViewCommand<SetDetailsView>("setNewRvLayoutManager", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.setNewRvLayoutManager()
        }
    }

    /**
     * The list reference is held by the command and passed unchanged to each view; with
     * SkipStrategy it is not kept, so adapter contents are not restored from this state for a view
     * that attaches later.
     */
    override fun updateCurrentSetDetailsAdapter(browseItemList: List<CheckedModel<BrowseItemUiModel>>) {
        val command = UpdateCurrentSetDetailsAdapterCommand(browseItemList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateCurrentSetDetailsAdapter(browseItemList)
        }

        mViewCommands.afterApply(command)
    }

    inner class UpdateCurrentSetDetailsAdapterCommand(val browseItemList: List<CheckedModel<BrowseItemUiModel>>) : ViewCommand<SetDetailsView>("updateCurrentSetDetailsAdapter", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.updateCurrentSetDetailsAdapter(browseItemList)
        }
    }

    override fun showDeleteSetDialogue(setName: String) {
        val command = ShowDeleteSetDialogueCommand(setName)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showDeleteSetDialogue(setName)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowDeleteSetDialogueCommand(val setName: String) : ViewCommand<SetDetailsView>("showDeleteSetDialogue", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showDeleteSetDialogue(setName)
        }
    }

    /**
     * Unlike the dialogue and navigation calls, finishing is stored, so a view that is detached
     * when this runs still receives finishActivity once it attaches.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends the command and leaves it queued after apply, so every later
     * attach, such as after the view is recreated, replays finishActivity again.
     */
    inner class FinishActivityCommand : ViewCommand<SetDetailsView>("finishActivity", AddToEndStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.finishActivity()
        }
    }

    override fun showRenameSetDialogue(set: SetUiModel) {
        val command = ShowRenameSetDialogueCommand(set)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showRenameSetDialogue(set)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowRenameSetDialogueCommand(val set: SetUiModel) : ViewCommand<SetDetailsView>("showRenameSetDialogue", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showRenameSetDialogue(set)
        }
    }

    /**
     * Each rename appends a new command rather than replacing the last one: renaming to "A" then
     * "B" leaves both queued, and an attaching view gets setWasRenamed("A") followed by
     * setWasRenamed("B"), ending on the latest name.
     */
    override fun setWasRenamed(setName: String) {
        val command = SetWasRenamedCommand(setName)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setWasRenamed(setName)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetWasRenamedCommand(val setName: String) : ViewCommand<SetDetailsView>("setWasRenamed", AddToEndStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.setWasRenamed(setName)
        }
    }

    override fun showBecomePro(launchType: PickType) {
        val command = ShowBecomeProCommand(launchType)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showBecomePro(launchType)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowBecomeProCommand(val launchType: PickType) : ViewCommand<SetDetailsView>("showBecomePro", SkipStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showBecomePro(launchType)
        }
    }

    /**
     * Loading calls use AddToEndSingleStrategy, so the queue keeps at most one
     * ShowProgressLoadingCommand, the most recent, for replay.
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

    inner class ShowProgressLoadingCommand : ViewCommand<SetDetailsView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showProgressLoading()
        }
    }

    /**
     * Show and hide are separate command classes, so replacing by class never lets one remove the
     * other: show then hide leaves [show, hide] and replays to hidden, while show, hide, show
     * leaves [hide, show] and replays to shown.
     */
    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressLoadingCommand : ViewCommand<SetDetailsView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.hideProgressLoading()
        }
    }

    /**
     * The three onError overloads share the tag "onError" but build different command classes, so
     * each overload keeps its own latest call, and an attaching view can receive one replayed
     * error per overload.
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

    inner class OnErrorCommand(val resId: Int) : ViewCommand<SetDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.onError(resId)
        }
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

    inner class OnError1Command(val message: String) : ViewCommand<SetDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.onError(message)
        }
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
     * The Throwable object stays referenced by the stored command until another onError(Throwable)
     * call replaces it.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<SetDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.onError(throwable)
        }
    }

    /**
     * As with onError, the String and resource-id forms of showMessage are separate classes, so
     * the last message of each form is kept and replayed, which can show a message again to a view
     * that reattaches.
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

    inner class ShowMessageCommand(val message: String) : ViewCommand<SetDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showMessage(message)
        }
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

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<SetDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.showMessage(resId)
        }
    }

    /**
     * Stored with AddToEndSingleStrategy, so a view that attaches later gets hideKeyboard replayed
     * once, however many times it was called.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<SetDetailsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.hideKeyboard()
        }
    }

    /**
     * logout is stored and replayed the same way, so a view attaching after the call still
     * receives logout.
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

    inner class LogoutCommand : ViewCommand<SetDetailsView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetDetailsView) {
            view.logout()
        }
    }
}
