/*
 * Relays the presenter's view calls to every attached view and decides, per command, what is kept
 * for later. Each method builds a command and lets mViewCommands.beforeApply record it under the
 * command's strategy. It then returns early if no view is attached; otherwise it calls every view
 * in mViews and then afterApply. Recorded commands are reapplied through their apply methods when
 * a view attaches again. The four screen-specific commands use SkipStrategy, and the inherited
 * base-view ones use AddToEndSingleStrategy.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ForgotPasswordView$$State` : MvpViewState<ForgotPasswordView>(), ForgotPasswordView {

    /**
     * The string passed to ViewCommand is the tag naming the method. SkipStrategy keeps nothing,
     * so this command is never replayed.
     */
    inner class ShowLoginFragmentCommand :
        ViewCommand<ForgotPasswordView>("showLoginFragment", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showLoginFragment()
        }
    }

    override fun showLoginFragment() {
        val command = ShowLoginFragmentCommand()
        // beforeApply must run before the hasNotView check, because recording is what lets a later
        // view receive the command when its strategy keeps it.
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped. Under SkipStrategy that means the call is
        // lost; for example, navigation requested mid-rotation never happens.
        if (hasNotView()) return

        for (view in mViews) {
            view.showLoginFragment()
        }

        // afterApply lets the strategy adjust the queue once every attached view has run the
        // command.
        mViewCommands.afterApply(command)
    }

    /**
     * The argument is stored in a field because apply may run later than the call that created the
     * command.
     */
    inner class ShowErrorDialogueCommand(val stringRes: Int) :
        ViewCommand<ForgotPasswordView>("showErrorDialogue", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showErrorDialogue(stringRes)
        }
    }

    /**
     * Example: if the presenter reports no_internet_connection while the fragment is detached, the
     * error dialogue is skipped and not shown when the fragment returns.
     */
    override fun showErrorDialogue(stringRes: Int) {
        val command = ShowErrorDialogueCommand(stringRes)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showErrorDialogue(stringRes)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowSuccessDialogueCommand(val email: String) :
        ViewCommand<ForgotPasswordView>("showSuccessDialogue", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showSuccessDialogue(email)
        }
    }

    /**
     * Reached after a successful request. Like the other Skip commands, it shows the dialogue only
     * to views attached at that moment.
     */
    override fun showSuccessDialogue(email: String) {
        val command = ShowSuccessDialogueCommand(email)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showSuccessDialogue(email)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowSuccessFragmentCommand(val email: String) :
        ViewCommand<ForgotPasswordView>("showSuccessFragment", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showSuccessFragment(email)
        }
    }

    override fun showSuccessFragment(email: String) {
        val command = ShowSuccessFragmentCommand(email)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showSuccessFragment(email)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps the latest command of this kind queued, so a view that attaches
     * later still receives the loading state.
     */
    inner class ShowProgressLoadingCommand :
        ViewCommand<ForgotPasswordView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showProgressLoading()
        }
    }

    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued the same way as showProgressLoading, so a view attaching after the request finishes
     * can still receive the hide command.
     */
    inner class HideProgressLoadingCommand :
        ViewCommand<ForgotPasswordView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.hideProgressLoading()
        }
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

    /**
     * The three onError overloads share the tag onError, but each has its own command class; the
     * numeric suffix only separates the overloads.
     */
    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<ForgotPasswordView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.onError(resId)
        }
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

    inner class OnError1Command(val message: String) :
        ViewCommand<ForgotPasswordView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.onError(message)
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

    /**
     * Holds a reference to the Throwable itself for as long as the command stays queued.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<ForgotPasswordView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.onError(throwable)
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

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ForgotPasswordView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showMessage(message)
        }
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

    /**
     * This is the resource-id overload of showMessage; the 1 suffix only separates it from the
     * String version above.
     */
    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<ForgotPasswordView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showMessage(resId)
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

    inner class HideKeyboardCommand :
        ViewCommand<ForgotPasswordView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.hideKeyboard()
        }
    }

    /**
     * The presenter calls this on success, before showSuccessDialogue. Because it is queued, a
     * view that attaches afterwards still hides its keyboard, even though the dialogue itself was
     * skipped.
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

    inner class LogoutCommand :
        ViewCommand<ForgotPasswordView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.logout()
        }
    }

    /**
     * Relayed and queued like the other base-view commands, so a reattached view also receives
     * logout.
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
}
