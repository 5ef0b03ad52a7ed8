/*
 * Records and forwards ChangePasswordView calls for Moxy's view-state layer. Each override wraps
 * its arguments in a ViewCommand and lets mViewCommands apply that command's strategy. It then
 * calls the method on every attached view and finally calls afterApply. Commands under
 * AddToEndSingleStrategy stay queued, so a view that attaches later has them replayed.
 * SkipStrategy commands are not kept, so a dialog requested while no view is attached is lost. The
 * inner command classes hold the arguments that replay needs.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {

    /**
     * The nullable resource ids are held as given, and apply passes them on unchanged, so a null
     * reaches the view as null.
     */
    inner class ShowErrorDialogueCommand(val titleRes: Int?, val bodyRes: Int?) : ViewCommand<ChangePasswordView>("showErrorDialogue", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showErrorDialogue(titleRes, bodyRes)
        }
    }

    inner class ShowSuccessChangePasswordDialogueCommand : ViewCommand<ChangePasswordView>("showSuccessChangePasswordDialogue", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showSuccessChangePasswordDialogue()
        }
    }

    inner class ShowErrorResponseDialogueCommand(val description: String) : ViewCommand<ChangePasswordView>("showErrorResponseDialogue", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showErrorResponseDialogue(description)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind in the queue, so repeated
     * calls replay once. Show and hide commands are queued separately, so a reattached view
     * replays both in the order they were recorded.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<ChangePasswordView>("showProgressLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<ChangePasswordView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.hideProgressLoading()
        }
    }

    /**
     * These three commands back the Int, String and Throwable onError overloads, and all three
     * share the tag onError.
     */
    inner class OnErrorCommand(val resId: Int) : ViewCommand<ChangePasswordView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.onError(resId)
        }
    }

    inner class OnError1Command(val message: String) : ViewCommand<ChangePasswordView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.onError(message)
        }
    }

    /**
     * The Throwable is held by reference while the command is queued, so replay passes the same
     * object to the view.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<ChangePasswordView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ChangePasswordView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showMessage(message)
        }
    }

    /**
     * ShowMessageCommand and ShowMessage1Command back the String and resource-id overloads of
     * showMessage under one tag.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ChangePasswordView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ChangePasswordView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.hideKeyboard()
        }
    }

    /**
     * Logout is queued like the other base commands, so a view attaching after the call still
     * receives it on replay.
     */
    inner class LogoutCommand : ViewCommand<ChangePasswordView>("logout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.logout()
        }
    }

    /**
     * beforeApply runs even with no view attached so the strategy can record the command. For this
     * SkipStrategy command nothing is recorded, so the early return drops the dialog.
     */
    override fun showSuccessChangePasswordDialogue() {
        val command = ShowSuccessChangePasswordDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showSuccessChangePasswordDialogue()
        }

        // afterApply lets the strategy adjust the queue after all views have handled the command;
        // the early return above skips it.
        mViewCommands.afterApply(command)
    }

    /**
     * Example: if the password request fails while no view is attached, beforeApply keeps nothing
     * and hasNotView returns early, so the error text is never shown.
     */
    override fun showErrorResponseDialogue(description: String) {
        val command = ShowErrorResponseDialogueCommand(description)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showErrorResponseDialogue(description)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With no view attached, the command stays queued and is applied when a view attaches. With
     * views present, it is applied now and also kept for views that attach later.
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

    /**
     * A Throwable argument selects this overload, and the command kept for replay is
     * OnError2Command.
     */
    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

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

    /**
     * hideKeyboard is queued as well, so a view attaching after the call hides its keyboard on
     * replay.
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
     * This follows the same flow as the other dialog methods: under SkipStrategy the ids reach
     * only views attached when it is called.
     */
    override fun showErrorDialogue(titleRes: Int?, bodyRes: Int?) {
        val command = ShowErrorDialogueCommand(titleRes, bodyRes)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showErrorDialogue(titleRes, bodyRes)
        }

        mViewCommands.afterApply(command)
    }
}
