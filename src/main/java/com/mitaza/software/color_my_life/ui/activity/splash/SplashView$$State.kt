/*
 * Sits between SplashPresenter and the attached SplashViews. Each view method wraps its arguments
 * in a command and passes it to the command queue. It then forwards the call to every attached
 * view and reports the command as applied. Each command's strategy decides what the queue keeps.
 * The three navigation and sync commands use OneExecutionStateStrategy, and the loading, error,
 * message, keyboard and logout commands use AddToEndSingleStrategy.
 */
package com.mitaza.software.color_my_life.ui.activity.splash

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {


    override fun showAuthActivity() {
        val command = ShowAuthActivityCommand()
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays in the queue as beforeApply left
        // it until a view attaches.
        if (hasNotView())
            return

       mViews.forEach { it.showAuthActivity() }

        // afterApply lets the strategy update the queue now that every attached view has run the
        // command.
        mViewCommands.afterApply(command)
    }

    override fun showMainActivity() {
        val command = ShowMainActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

       mViews.forEach { it.showMainActivity() }

        mViewCommands.afterApply(command)
    }

    /**
     * This follows the same sequence as the two navigation methods above. Every method below
     * repeats it and differs only in its command class and arguments.
     */
    override fun startSyncOnApplicationEntrance() {
        val command = StartSyncOnApplicationEntranceCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView())
            return

       mViews.forEach { it.startSyncOnApplicationEntrance() }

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

    /**
     * Kotlin cannot declare three inner classes with the same name, so the three onError overloads
     * use OnErrorCommand, OnError1Command and OnError2Command. All three share the tag onError.
     */
    override fun onError(resId: Int) {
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

    /**
     * The Int overload of showMessage uses ShowMessage1Command, and it shares the tag showMessage
     * with ShowMessageCommand.
     */
    override fun showMessage(resId: Int) {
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
     * The tag and strategy class passed to ViewCommand are what the queue reads, and apply repeats
     * the call on one given view.
     */
    inner class ShowAuthActivityCommand : ViewCommand<SplashView>("showAuthActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showAuthActivity()
        }
    }

    inner class ShowMainActivityCommand : ViewCommand<SplashView>("showMainActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showMainActivity()
        }
    }

    inner class StartSyncOnApplicationEntranceCommand : ViewCommand<SplashView>("startSyncOnApplicationEntrance", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.startSyncOnApplicationEntrance()
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of a kind, so a view that attaches
     * later sees the last progress change.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<SplashView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<SplashView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.hideProgressLoading()
        }
    }

    /**
     * The argument is stored on the command, so a later apply passes the same resId again.
     */
    inner class OnErrorCommand(val resId: Int) : ViewCommand<SplashView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onError(resId)
        }
    }

    inner class OnError1Command(val message: String) : ViewCommand<SplashView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onError(message)
        }
    }

    /**
     * The Throwable is held by reference, so a queued error keeps that object alive for as long as
     * the command stays in the queue.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<SplashView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SplashView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<SplashView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<SplashView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.hideKeyboard()
        }
    }

    /**
     * Unlike the navigation commands, logout uses AddToEndSingleStrategy, so the queue keeps it
     * for views that attach afterwards.
     */
    inner class LogoutCommand : ViewCommand<SplashView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.logout()
        }
    }
}
