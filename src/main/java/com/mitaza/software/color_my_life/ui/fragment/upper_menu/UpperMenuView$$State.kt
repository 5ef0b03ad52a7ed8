/*
 * Moxy view state for UpperMenuView that turns each view call into a command object kept in
 * mViewCommands, so views that attach later get the recorded commands replayed. Every method
 * follows the same order: build the command, beforeApply, return if no view is attached, call each
 * attached view directly, then afterApply. All commands use AddToEndSingleStrategy, which drops
 * any earlier command of the same class and appends the new one, so the queue holds at most one
 * command per class.
 */
package com.mitaza.software.color_my_life.ui.fragment.upper_menu

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `UpperMenuView$$State` : MvpViewState<UpperMenuView>(), UpperMenuView {

    /**
     * The command is recorded before the no-view check, so a logout issued while detached is still
     * delivered when a view attaches.
     */
    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Live views are called directly here; the command's apply is used only when Moxy replays
        // the queue to a newly attached view.
        for(viewInstance in mViews){
            viewInstance.logout()
        }

        // With AddToEndSingleStrategy, afterApply leaves the queue unchanged, so the command stays
        // available for replay.
        mViewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag; which earlier commands get replaced depends on the command
     * class, not on this tag.
     */
    inner class LogoutCommand : ViewCommand<UpperMenuView>("logout", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.logout()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<UpperMenuView>("hideKeyboard", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.hideKeyboard()
        }
    }

    /**
     * The text is captured in the command so a replay shows the same message.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<UpperMenuView>("showMessage", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is a separate class from ShowMessageCommand, so a pending text message and a pending
     * resource message are kept side by side even though both carry the tag showMessage.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<UpperMenuView>("showMessage", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.showMessage(resId)
        }
    }

    /**
     * OnError2Command, OnError1Command and OnErrorCommand are distinct classes. The latest
     * Throwable, String and resource error can therefore all be pending at once, and a new call
     * only replaces the previous one of the same overload.
     */
    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced by the queued command until a later Throwable error replaces
     * it.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<UpperMenuView>("onError", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.onError(throwable)
        }
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.onError(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnError1Command(val message: String) : ViewCommand<UpperMenuView>("onError", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.onError(message)
        }
    }

    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val resId: Int) : ViewCommand<UpperMenuView>("onError", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.onError(resId)
        }
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressLoadingCommand : ViewCommand<UpperMenuView>("hideProgressLoading", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.hideProgressLoading()
        }
    }

    /**
     * Show and hide progress are different classes, so both can sit in the queue, and their order
     * decides the replayed end state. Example: show, hide, show leaves [hide, show], so a newly
     * attached view ends up showing progress.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(viewInstance in mViews){
            viewInstance.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressLoadingCommand : ViewCommand<UpperMenuView>("showProgressLoading", AddToEndSingleStrategy::class.java){

        override fun apply(view: UpperMenuView) {
            view.showProgressLoading()
        }
    }
}
