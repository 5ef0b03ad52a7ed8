/*
 * Stands in for MainView on the presenter side. Each call becomes a ViewCommand that goes into the
 * command queue and is then forwarded to every attached view. Every method follows the same order:
 * build the command, call beforeApply, stop if no view is attached, call each view, then call
 * afterApply. Commands left in the queue are what the framework can replay to a view that attaches
 * later. The strategy class on each command decides what stays queued.
 */
package com.mitaza.software.color_my_life.ui.activity.main

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun openDrawer() {
        val command = OpenDrawerCommand()
        // The command is queued before checking for views, so a call made with no view attached is
        // still recorded.
        mViewCommands.beforeApply(command)

        // With no view attached, the command stays queued for later and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.openDrawer()
        }

        // Lets the command's strategy adjust the queue now that the views have received the call.
        mViewCommands.afterApply(command)
    }

    override fun closeDrawer() {
        val command = CloseDrawerCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.closeDrawer()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each onError overload has its own command class, numbered to avoid a clash, but they all
     * share the "onError" tag.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.logout()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of the same kind before queuing this
     * one, so only the latest is replayed.
     */
    inner class LogoutCommand : ViewCommand<MainView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.logout()
    }

    inner class HideKeyboardCommand :
        ViewCommand<MainView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.hideKeyboard()
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<MainView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessage(resId)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MainView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessage(message)
    }

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<MainView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onError(throwable)

    }

    inner class OnError1Command(val message: String) :
        ViewCommand<MainView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onError(message)
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<MainView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.onError(resId)
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<MainView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.hideProgressLoading()
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<MainView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showProgressLoading()
    }

    /**
     * AddToEndStrategy keeps every call. Replaying opens and closes in order therefore ends in the
     * drawer's last state.
     */
    inner class CloseDrawerCommand : ViewCommand<MainView>("closeDrawer", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) = view.closeDrawer()

    }

    inner class OpenDrawerCommand : ViewCommand<MainView>("openDrawer", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) = view.openDrawer()

    }
}
