/*
 * Moxy view state for ManageSetView. Each method wraps its call in a ViewCommand and gives it to
 * the command queue through beforeApply. If views are attached, it forwards the call to each of
 * them and then calls afterApply. Queued commands are what Moxy replays to a view that attaches
 * later. finishActivity and showSaveChangesDialog use AddToEndStrategy, so every call stays
 * queued. The others use AddToEndSingleStrategy, which replaces an earlier queued command of the
 * same class.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ManageSetView$$State` : MvpViewState<ManageSetView>(), ManageSetView {

    override fun showSaveChangesDialog() {
        val command = ShowSaveChangesDialogCommand()
        // Recording happens before the view check, so a call made while no view is attached is
        // still kept for the next view.
        mViewCommands.beforeApply(command)

        // With no view, afterApply is skipped because nothing was delivered.
        if (hasNotView())
            return

        mViews.forEach { it.showSaveChangesDialog() }
        // Lets the command's strategy adjust the queue once delivery has happened.
        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.finishActivity() }
        mViewCommands.afterApply(command)
    }

    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.showProgressLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.hideProgressLoading() }
        mViewCommands.afterApply(command)
    }

    override fun onError(resId: Int) {
        // All three onError overloads share the tag "onError" but use separate command classes, so
        // each overload keeps its own latest entry.
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.onError(resId) }
        mViewCommands.afterApply(command)
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.onError(message) }
        mViewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.onError(throwable) }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        // ShowMessage1Command is the resource-id variant; ShowMessageCommand carries the text.
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.showMessage(resId) }
        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.hideKeyboard() }
        mViewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

        mViews.forEach { it.logout() }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every finish request queued instead of collapsing repeats.
     */
    inner class FinishActivityCommand : ViewCommand<ManageSetView>("finishActivity", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.finishActivity()
        }
    }

    /**
     * As with the other single-strategy commands, only the latest call of this class stays queued.
     */
    inner class HideKeyboardCommand : ViewCommand<ManageSetView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.hideKeyboard()
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<ManageSetView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.hideProgressLoading()
        }
    }

    inner class LogoutCommand : ViewCommand<ManageSetView>("logout", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.logout()
        }
    }

    /**
     * Carries the text message; OnError2Command carries a Throwable and OnErrorCommand a resource
     * id.
     */
    inner class OnError1Command(val message: String) : ViewCommand<ManageSetView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.onError(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) : ViewCommand<ManageSetView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.onError(throwable)
        }
    }

    inner class OnErrorCommand(val resId: Int) : ViewCommand<ManageSetView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.onError(resId)
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ManageSetView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ManageSetView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressLoadingCommand : ViewCommand<ManageSetView>("showProgressLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.showProgressLoading()
        }
    }

    /**
     * Queued with AddToEndStrategy like finishActivity, so each request to show the dialog stays
     * in the queue.
     */
    inner class ShowSaveChangesDialogCommand : ViewCommand<ManageSetView>("showSaveChangesDialog", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ManageSetView) {
            mvpView.showSaveChangesDialog()
        }
    }
}
