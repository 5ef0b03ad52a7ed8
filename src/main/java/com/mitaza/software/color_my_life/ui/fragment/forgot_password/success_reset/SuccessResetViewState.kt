/*
 * Forwards every SuccessResetView call to each attached view and records it in a command queue, so
 * that a view attaching later can be brought up to date. Each method wraps its arguments in a
 * matching inner command and lets that command's strategy update the queue. It then returns early
 * if no view is attached; otherwise it calls every view and lets the strategy finish. All methods
 * share the queue in mViewCommands, and each command's apply repeats the same call on one given
 * view. Navigation uses SkipStrategy, while every other call uses AddToEndSingleStrategy.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `SuccessResetView$$State` : MvpViewState<SuccessResetView>(), SuccessResetView {

    override fun showLoginFragment() {
        val viewCommand = ShowLoginFragmentCommand()
        // This runs before the view check, so the strategy records the command even when no view
        // is attached. With SkipStrategy nothing is kept, so navigation requested while no view is
        // attached is lost.
        mViewCommands.beforeApply(viewCommand)
        // With no view attached the call ends here, and afterApply is not run.
        if (hasNotView()) return
        for (view in mViews) {
            view.showLoginFragment()
        }
        // Reached only after every attached view has handled the call.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Replays the navigation call on one view. The tag string names the view method it repeats.
     */
    inner class ShowLoginFragmentCommand : ViewCommand<SuccessResetView>("showLoginFragment", SkipStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.showLoginFragment()
        }
    }

    override fun showProgressLoading() {
        val viewCommand = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showProgressLoading()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind at the end of the queue.
     * For example, showProgressLoading followed by hideProgressLoading leaves both in the queue,
     * in that order, because they are different commands.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<SuccessResetView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.showProgressLoading()
        }
    }

    override fun hideProgressLoading() {
        val viewCommand = HideProgressLoadingCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideProgressLoading()
        }
        mViewCommands.afterApply(viewCommand)
    }

    inner class HideProgressLoadingCommand : ViewCommand<SuccessResetView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.hideProgressLoading()
        }
    }

    override fun onError(resId: Int) {
        // Each onError overload has its own command class that holds its argument, so apply
        // replays the same overload with the same value.
        val viewCommand = OnErrorCommand(resId)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.onError(resId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The three error commands share the tag onError but are separate classes.
     */
    inner class OnErrorCommand(val resId: Int) : ViewCommand<SuccessResetView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.onError(resId)
        }
    }

    override fun onError(message: String) {
        val viewCommand = OnError1Command(message)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.onError(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    inner class OnError1Command(val message: String) : ViewCommand<SuccessResetView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.onError(message)
        }
    }

    override fun onError(throwable: Throwable) {
        val viewCommand = OnError2Command(throwable)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.onError(throwable)
        }
        mViewCommands.afterApply(viewCommand)
    }

    inner class OnError2Command(val throwable: Throwable) : ViewCommand<SuccessResetView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.onError(throwable)
        }
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SuccessResetView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(resId: Int) {
        val viewCommand = ShowMessage1Command(resId)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessage(resId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Like the error commands, the two showMessage overloads share a tag and differ by class and
     * by the argument they hold.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<SuccessResetView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.showMessage(resId)
        }
    }

    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(viewCommand)
    }

    inner class HideKeyboardCommand : ViewCommand<SuccessResetView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.hideKeyboard()
        }
    }

    override fun logout() {
        val viewCommand = LogoutCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.logout()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Recorded like the other commands, so a view that attaches after logout was requested can
     * still receive it from the queue.
     */
    inner class LogoutCommand : ViewCommand<SuccessResetView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessResetView) {
            view.logout()
        }
    }
}
