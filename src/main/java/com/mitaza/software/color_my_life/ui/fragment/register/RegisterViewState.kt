/*
 * Sits between RegisterPresenter and its attached views. Each RegisterView method, including those
 * inherited from BaseMvpView, is wrapped in a ViewCommand, offered to the command queue, and then
 * forwarded to every attached view. The command's strategy decides whether it is kept for replay.
 * The three register-specific commands use SkipStrategy and are not kept, while the inherited ones
 * use AddToEndSingleStrategy and keep only their most recent call. When a view attaches later, the
 * library replays the kept commands through each command's apply.
 */
package com.mitaza.software.color_my_life.ui.fragment.register

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

open class `RegisterView$$State` : MvpViewState<RegisterView>(), RegisterView {

    /**
     * Every override follows the same order: beforeApply records the command according to its
     * strategy before the view check, so a kept command survives even when no view is attached,
     * and afterApply runs only when views were reached.
     */
    override fun showLoginFragment() {
        val command = ShowLoginFragmentCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the method returns here, and a SkipStrategy command like this one
        // is lost.
        if (hasNotView()) return

        // mViews may hold more than one view; each one receives the call.
        mViews.forEach { it.showLoginFragment() }
        mViewCommands.afterApply(command)
    }

    /**
     * stringRes is captured in the command, so apply passes the same value the presenter chose.
     */
    override fun showErrorDialogue(stringRes: Int) {
        val command = ShowErrorDialogueCommand(stringRes)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showErrorDialogue(stringRes) }
        mViewCommands.afterApply(command)
    }

    /**
     * Reached only after a successful request; if the view is detached at that moment, the success
     * dialog is never shown.
     */
    override fun showSuccessRegisterDialogue() {
        val command = ShowSuccessRegisterDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showSuccessRegisterDialogue() }
        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, each with its own entry in the queue.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showProgressLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.hideProgressLoading() }
        mViewCommands.afterApply(command)
    }

    /**
     * The three onError overloads use three command classes that share the tag "onError"; the
     * numeric suffixes only keep the class names apart.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onError(resId) }
        mViewCommands.afterApply(command)
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onError(message) }
        mViewCommands.afterApply(command)
    }

    /**
     * OnError2Command holds the Throwable itself, so a replay passes that same instance.
     */
    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onError(throwable) }
        mViewCommands.afterApply(command)
    }

    /**
     * The showMessage overloads split the same way: ShowMessageCommand carries text and
     * ShowMessage1Command carries a resource id.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showMessage(resId) }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, so after a successful registration a view that attaches later
     * still receives hideKeyboard on replay.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.hideKeyboard() }
        mViewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.logout() }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command passes its method name as the tag, together with its strategy class; apply is
     * what the library calls on each view it replays to.
     */
    inner class ShowLoginFragmentCommand : ViewCommand<RegisterView>(
        "showLoginFragment", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showLoginFragment()
        }
    }

    /**
     * stringRes is a val, so apply always uses the value from the original call.
     */
    inner class ShowErrorDialogueCommand(val stringRes: Int) : ViewCommand<RegisterView>(
        "showErrorDialogue", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showErrorDialogue(stringRes)
        }
    }

    inner class ShowSuccessRegisterDialogueCommand : ViewCommand<RegisterView>(
        "showSuccessRegisterDialogue", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showSuccessRegisterDialogue()
        }
    }

    /**
     * Kept in the queue under AddToEndSingleStrategy, unlike the three register-specific commands
     * above.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<RegisterView>(
        "showProgressLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<RegisterView>(
        "hideProgressLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.hideProgressLoading()
        }
    }

    inner class OnErrorCommand(val resId: Int) : ViewCommand<RegisterView>(
        "onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.onError(resId)
        }
    }

    inner class OnError1Command(val message: String) : ViewCommand<RegisterView>(
        "onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.onError(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) : ViewCommand<RegisterView>(
        "onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<RegisterView>(
        "showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showMessage(message)
        }
    }

    /**
     * The suffix 1 only separates this class from ShowMessageCommand, which shares the
     * "showMessage" tag.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<RegisterView>(
        "showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<RegisterView>(
        "hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.hideKeyboard()
        }
    }

    /**
     * Like every command here, apply only forwards to the view method of the same name with the
     * arguments captured at construction.
     */
    inner class LogoutCommand : ViewCommand<RegisterView>(
        "logout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.logout()
        }
    }
}
