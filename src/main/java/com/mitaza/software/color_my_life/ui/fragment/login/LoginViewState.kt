/*
 * Stands between the login presenter and its views: each LoginView call becomes a ViewCommand
 * object that holds the call's name, arguments and strategy. The command first goes to
 * mViewCommands, whose strategy decides whether to keep it for replay. It is then forwarded to
 * every attached view, if there are any. Finally the strategy gets a second look at the queue.
 * When a view attaches later, the kept commands are replayed through their apply methods, so that
 * view catches up on calls it missed.
 */
package com.mitaza.software.color_my_life.ui.fragment.login

import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * mViews, mViewCommands and hasNotView come from MvpViewState; this class only adds the per-call
 * forwarding and the command types.
 */
class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    override fun showForgotPasswordFragment() {
        val command = ShowForgotPasswordFragmentCommand()
        // beforeApply runs even with no view attached, so a strategy that keeps commands can store
        // this one for a later view; SkipStrategy keeps nothing, so with no view the call is
        // simply lost.
        this.mViewCommands.beforeApply(command)
        // Forwarding and afterApply happen only when at least one view is attached.
        if (!hasNotView()) {
            // Every attached view receives the same call, in the order mViews iterates them.
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showForgotPasswordFragment()
            }
            // afterApply lets the strategy adjust the queue once delivery is done.
            mViewCommands.afterApply(command)
        }
    }

    override fun showRegisterFragment() {
        val command = ShowRegisterFragmentCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showRegisterFragment()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showErrorDialogue(@StringRes stringRes: Int) {
        // The resource id is stored in the command so a replay would pass the same argument; under
        // SkipStrategy it is only used for this one delivery.
        val command = ShowErrorDialogueCommand(stringRes)
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showErrorDialogue(stringRes)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMainActivity() {
        val command = ShowMainActivityCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showMainActivity()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun startSyncOnApplicationEntrance() {
        // Unlike the four calls above, this command uses AddToEndStrategy, so repeated calls pile
        // up and each one is replayed to a newly attached view.
        val command = StartSyncOnApplicationEntranceCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).startSyncOnApplicationEntrance()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgressLoading() {
        // From here down the calls come from the base view contract and use
        // AddToEndSingleStrategy, which keeps only the newest command of the same kind in the
        // queue.
        val command = ShowProgressLoadingCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showProgressLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressLoading() {
        // This has its own command type separate from showProgressLoading, so the queue can hold a
        // show and a hide command at once; the last one replayed decides what the view ends up
        // showing.
        val command = HideProgressLoadingCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).hideProgressLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onError(resId: Int) {
        // Each onError overload gets a distinct command class, so the resource id, message or
        // throwable travels with its own type, even though all three share the tag "onError".
        val command = OnErrorCommand(resId)
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).onError(resId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).onError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onError(throwable: Throwable) {
        // The Throwable is held by the command for as long as the strategy keeps it in the queue.
        val command = OnError2Command(throwable)
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).onError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(resId: Int) {
        // The resource-id overload uses ShowMessage1Command so it is not confused with the String
        // overload, which has the same tag.
        val command = ShowMessage1Command(resId)
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).showMessage(resId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).hideKeyboard()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun logout() {
        // Uses the same pattern as the other calls; a kept logout command would be replayed to a
        // view that attaches after the call.
        val command = LogoutCommand()
        this.mViewCommands.beforeApply(command)
        if (!hasNotView()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as LoginView).logout()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each inner command's apply re-issues the stored call on one view; it is used when the queue
     * is replayed, not on first delivery.
     */
    inner class ShowForgotPasswordFragmentCommand :
        ViewCommand<LoginView>("showForgotPasswordFragment", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showForgotPasswordFragment()
        }
    }

    inner class ShowRegisterFragmentCommand :
        ViewCommand<LoginView>("showRegisterFragment", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showRegisterFragment()
        }
    }

    /**
     * stringRes is captured at construction, so a replay passes the original argument.
     */
    inner class ShowErrorDialogueCommand(val stringRes: Int) :
        ViewCommand<LoginView>("showErrorDialogue", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showErrorDialogue(stringRes)
        }
    }

    inner class ShowMainActivityCommand :
        ViewCommand<LoginView>("showMainActivity", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showMainActivity()
        }
    }

    /**
     * The AddToEndStrategy class here is what makes repeated sync calls accumulate rather than
     * replace each other.
     */
    inner class StartSyncOnApplicationEntranceCommand :
        ViewCommand<LoginView>("startSyncOnApplicationEntrance", AddToEndStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.startSyncOnApplicationEntrance()
        }
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<LoginView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<LoginView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideProgressLoading()
        }
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<LoginView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onError(resId)
        }
    }

    /**
     * The tag matches OnErrorCommand's, but the class differs, which lets the message overload be
     * told apart from the resource-id overload.
     */
    inner class OnError1Command(val message: String) :
        ViewCommand<LoginView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onError(message)
        }
    }

    /**
     * Keeps the original Throwable so a replay reports the same error object.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<LoginView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<LoginView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<LoginView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<LoginView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideKeyboard()
        }
    }

    /**
     * Takes no argument, so every LogoutCommand is the same and any replay has the same effect.
     */
    inner class LogoutCommand :
        ViewCommand<LoginView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.logout()
        }
    }
}
