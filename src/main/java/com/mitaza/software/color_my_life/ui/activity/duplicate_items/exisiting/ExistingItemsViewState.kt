/*
 * Acts as the proxy that the presenter talks to in place of the real ExistingItemsView. Each call
 * wraps its arguments in a ViewCommand, records that command in the queue, and then forwards the
 * call to every attached view. The queue lets views that attach later, for example after
 * recreation, receive the recorded commands. Each command's strategy decides whether the command
 * stays queued and how it replaces earlier commands.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class ExistingItemsViewState : MvpViewState<ExistingItemsView>(), ExistingItemsView {
    /**
     * Every override follows the same order: record the command, stop if no view is attached,
     * deliver the call, then let the strategy update the queue.
     */
    override fun setResultAndFinish() {
        val setResultAndFinishCommand = SetResultAndFinishCommand()
        // Recording comes before the view check, so a call made while no view is attached is still
        // replayed when one attaches.
        mViewCommands.beforeApply(setResultAndFinishCommand)
        // With no view, the call only sits in the queue and afterApply is skipped.
        if (hasNotView()) return
        for (view in mViews)
            view.setResultAndFinish()
        // afterApply runs after delivery so the strategy can drop or keep the command depending on
        // its rules.
        mViewCommands.afterApply(setResultAndFinishCommand)
    }

    override fun showProgressLoading() {
        val showProgressLoadingCommand = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(showProgressLoadingCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.showProgressLoading()
        mViewCommands.afterApply(showProgressLoadingCommand)
    }

    override fun hideProgressLoading() {
        val hideProgressLoadingCommand = HideProgressLoadingCommand()
        mViewCommands.beforeApply(hideProgressLoadingCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.hideProgressLoading()
        mViewCommands.afterApply(hideProgressLoadingCommand)
    }

    /**
     * The three onError overloads share the method name, so each overload gets its own command
     * class, and the class names are numbered to keep them apart.
     */
    override fun onError(resId: Int) {
        val onErrorCommand = OnErrorCommand(resId)
        mViewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.onError(resId)
        mViewCommands.afterApply(onErrorCommand)
    }

    override fun onError(message: String) {
        val onErrorCommand = OnError1Command(message)
        mViewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.onError(message)
        mViewCommands.afterApply(onErrorCommand)
    }

    override fun onError(throwable: Throwable) {
        val onErrorCommand = OnError2Command(throwable)
        mViewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.onError(throwable)
        mViewCommands.afterApply(onErrorCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.showMessage(message)
        mViewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(resId: Int) {
        val showMessageCommand = ShowMessage1Command(resId)
        mViewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.showMessage(resId)
        mViewCommands.afterApply(showMessageCommand)
    }

    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        mViewCommands.beforeApply(hideKeyboardCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.hideKeyboard()
        mViewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * Logout is queued like the other calls, so a view that attaches later still receives it.
     */
    override fun logout() {
        val logoutCommand = LogoutCommand()
        mViewCommands.beforeApply(logoutCommand)
        if (hasNotView()) return
        for (view in mViews)
            view.logout()
        mViewCommands.afterApply(logoutCommand)
    }

    /**
     * Each inner command holds the arguments of its call, so replaying it to a later view repeats
     * the same values.
     */
    inner class HideKeyboardCommand : ViewCommand<ExistingItemsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.hideKeyboard()
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<ExistingItemsView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.hideProgressLoading()
        }
    }

    inner class LogoutCommand : ViewCommand<ExistingItemsView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.logout()
        }
    }

    /**
     * Its tag "onError" matches the other two error commands, but the three remain separate
     * classes that each carry one kind of argument.
     */
    inner class OnError1Command(val message: String) : ViewCommand<ExistingItemsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.onError(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) : ViewCommand<ExistingItemsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.onError(throwable)
        }
    }

    inner class OnErrorCommand(val resId: Int) : ViewCommand<ExistingItemsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.onError(resId)
        }
    }

    /**
     * This is the only command here that uses AddToEndStrategy, so each call is appended and none
     * replaces an earlier one.
     */
    inner class SetResultAndFinishCommand : ViewCommand<ExistingItemsView>("setResultAndFinish", AddToEndStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.setResultAndFinish()
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ExistingItemsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.showMessage(resId)
        }
    }

    /**
     * Under AddToEndSingleStrategy a newer message command replaces the queued one of its kind, so
     * only the latest message is replayed.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ExistingItemsView>("showMessage",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.showMessage(message)
        }
    }

    /**
     * Show and hide loading are separate commands, so a later view can be replayed both of them in
     * the order they were recorded.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<ExistingItemsView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExistingItemsView) {
            view.showProgressLoading()
        }
    }
}
