/*
 * Records every SetSelectorView call as a command object and forwards it to each attached view, so
 * the MVP library can replay or drop the call when views attach later. Every method follows one
 * order: build the command, pass it to mViewCommands.beforeApply, return early if no view is
 * attached, otherwise call each view in mViews and then afterApply. Each command's strategy class
 * decides how the queue treats it, and its apply method repeats the original call on a view being
 * restored.
 */
package com.mitaza.software.color_my_life.ui.activity.set_selector

import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SetSelectorView$$State` : MvpViewState<SetSelectorView>(), SetSelectorView {

    /**
     * beforeApply runs before the view check, so the command is queued even with no view attached;
     * the early return then skips afterApply as well.
     */
    override fun setWasCreated(setSelectorModel: SetSelectorUiModel) {
        val command = SetWasCreatedCommand(setSelectorModel)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.setWasCreated(setSelectorModel) }
        }
        mViewCommands.afterApply(command)
    }
    /**
     * Holds the model so apply can hand the same object to a restored view; under AddToEndStrategy
     * one entry is kept per call.
     */
    inner class SetWasCreatedCommand(val setSelectorModel: SetSelectorUiModel) : ViewCommand<SetSelectorView>("setWasCreated", AddToEndStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.setWasCreated(setSelectorModel) }
    }

    /**
     * The list reference is stored as passed, with no copy made here, so the replayed command
     * shows the list as it is at replay time.
     */
    override fun fetchSetSelector(sets: ArrayList<SetSelectorUiModel>) {
        val command = FetchSetSelectorCommand(sets)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.fetchSetSelector(sets) }
        }
        mViewCommands.afterApply(command)
    }
    inner class FetchSetSelectorCommand(val sets: ArrayList<SetSelectorUiModel>) : ViewCommand<SetSelectorView>("fetchSetSelector", AddToEndStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.fetchSetSelector(sets) }
    }

    /**
     * Under the one-execution strategy afterApply drops the command once views have run it; with
     * no view the early return skips afterApply, so the dialogue waits in the queue and is shown
     * once on the next view.
     */
    override fun showSaveChangesDialogue() {
        val command = ShowSaveChangesDialogueCommand()
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.showSaveChangesDialogue() }
        }
        mViewCommands.afterApply(command)
    }
    inner class ShowSaveChangesDialogueCommand : ViewCommand<SetSelectorView>("showSaveChangesDialogue", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.showSaveChangesDialogue() }
    }

    /**
     * Follows the same one-shot rule as the dialogue: a back request made while no view is
     * attached is kept and delivered once on attach.
     */
    override fun backPressed() {
        val command = BackPressedCommand()
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.backPressed() }
        }

        mViewCommands.afterApply(command)
    }
    inner class BackPressedCommand : ViewCommand<SetSelectorView>("backPressed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.backPressed() }
    }

    /**
     * AddToEndSingleStrategy keeps one entry of this command class, moved to the end on each call,
     * so repeated show requests do not stack.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.showProgressLoading() }
        }
        mViewCommands.afterApply(command)
    }
    /**
     * Show and hide are separate command classes, so both may sit in the queue; they replay in the
     * order they were last issued.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<SetSelectorView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.showProgressLoading() }
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.hideProgressLoading() }
        }
        mViewCommands.afterApply(command)
    }
    inner class HideProgressLoadingCommand : ViewCommand<SetSelectorView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.hideProgressLoading() }
    }

    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.onError(resId) }
        }
        mViewCommands.afterApply(command)
    }
    inner class OnErrorCommand(val resId: Int) : ViewCommand<SetSelectorView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.onError(resId) }
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.onError(message) }
        }
        mViewCommands.afterApply(command)
    }
    /**
     * Shares the tag "onError" with the other two overloads but is a different class, so each
     * overload keeps its own latest entry in the queue.
     */
    inner class OnError1Command(val message: String) : ViewCommand<SetSelectorView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.onError(message) }
    }

    /**
     * The throwable object itself stays in the queue until a later call of this overload replaces
     * it.
     */
    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.onError(throwable) }
        }
        mViewCommands.afterApply(command)
    }
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<SetSelectorView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.onError(throwable) }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.showMessage(message) }
        }
        mViewCommands.afterApply(command)
    }
    inner class ShowMessageCommand(val message: String) : ViewCommand<SetSelectorView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.showMessage(message) }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.showMessage(resId) }
        }
        mViewCommands.afterApply(command)
    }
    /**
     * The string and resource id variants of showMessage are queued independently, so a new view
     * may receive both.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<SetSelectorView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.showMessage(resId) }
    }

    /**
     * Like the other base view calls, a hide request is replayed on attach, and only the most
     * recent one is kept.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.hideKeyboard() }
        }
        mViewCommands.afterApply(command)
    }
    inner class HideKeyboardCommand : ViewCommand<SetSelectorView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.hideKeyboard() }
    }

    /**
     * Unlike the one-execution commands, logout stays queued after it runs, so each newly attached
     * view receives it again.
     */
    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)
        when {
            hasNotView()-> return
            else -> mViews.forEach { it.logout() }
        }
        mViewCommands.afterApply(command)
    }
    inner class LogoutCommand : ViewCommand<SetSelectorView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetSelectorView) { view.logout() }
    }
}
