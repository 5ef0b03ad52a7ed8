/*
 * Stands between SettingsPresenter and its attached SettingsView instances. Each SettingsView call
 * becomes a command object, is recorded in the command queue as its strategy dictates, and is then
 * forwarded to every attached view. The library replays that queue to a view attaching later,
 * which is how a new view picks up earlier calls. Every method keeps one order: build the command,
 * call beforeApply, return early when no view is attached, forward to the views, then call
 * afterApply.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements SettingsView itself, so the presenter's viewState is called like a real view. The
 * progress, error, message, keyboard and logout methods come from the BaseMvpView side.
 */
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun setUserName(userName: String?) {
        val command =
            SetUserNameCommand(
                userName
            )
        // Recording comes before the view check. A call made while no view is attached is
        // therefore still queued, unless its strategy skips it, and reaches the next view that
        // attaches.
        mViewCommands.beforeApply(command)

        // True when no view is attached, in which case forwarding and afterApply are both skipped.
        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setUserName(userName) }

        // Lets the strategy adjust the queue once views have the command. The strategies used in
        // this class leave the queue unchanged at this step.
        mViewCommands.afterApply(command)
    }

    override fun setUserEmail(userEmail: String?) {
        val command = SetUserEmailCommand(
                userEmail
            )
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setUserEmail(userEmail) }

        mViewCommands.afterApply(command)
    }

    override fun showChangeNameDialogue() {
        val command =
            ShowChangeNameDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showChangeNameDialogue() }

        mViewCommands.afterApply(command)
    }

    override fun showLogoutDialogue() {
        val command =
            ShowLogoutDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showLogoutDialogue() }

        mViewCommands.afterApply(command)
    }

    override fun navigateToSignInScreen() {
        val command =
            NavigateToSignInScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.navigateToSignInScreen() }

        mViewCommands.afterApply(command)
    }

    override fun showProgressLoading() {
        val command =
            ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showProgressLoading() }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command =
            HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.hideProgressLoading() }

        mViewCommands.afterApply(command)
    }

    /**
     * Each onError overload has its own command class, and AddToEndSingleStrategy replaces by
     * class. A resource-id error therefore replaces only an earlier resource-id error, while a
     * queued string or throwable error stays.
     */
    override fun onError(error: Int) {
        val command =
            OnErrorCommand(
                error
            )
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onError(error) }

        mViewCommands.afterApply(command)
    }

    override fun onError(error: String) {
        val command =
            OnError1Command(
                error
            )
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onError(error) }

        mViewCommands.afterApply(command)
    }

    override fun onError(error: Throwable) {
        val command =
            OnError2Command(
                error
            )
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onError(error) }

        mViewCommands.afterApply(command)
    }

    /**
     * ShowMessageCommand and ShowMessage1Command share the showMessage tag but are separate
     * classes, so a text message and a resource message can both stay queued.
     */
    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command =
            ShowMessage1Command(
                messageResId
            )
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showMessage(messageResId) }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command =
            HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.hideKeyboard() }

        mViewCommands.afterApply(command)
    }

    override fun logout() {
        val command =
            LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.logout() }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps at most one queued logout: a second call removes the earlier
     * entry and appends itself at the end.
     */
    inner class LogoutCommand :
        ViewCommand<SettingsView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<SettingsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.hideKeyboard()
        }
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<SettingsView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SettingsView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SettingsView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SettingsView) {
            view.showMessage(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<SettingsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<SettingsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.onError(message)
        }
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<SettingsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.onError(resId)
        }
    }

    /**
     * Show and hide are separate classes, and each keeps only its latest entry. After show then
     * hide, the queue holds show, hide and replays to hidden. A further show makes it hide, show,
     * which replays to shown.
     */
    inner class HideProgressLoadingCommand :
        ViewCommand<SettingsView>(
            "hideProgressLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SettingsView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<SettingsView>(
            "showProgressLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SettingsView) {
            view.showProgressLoading()
        }
    }

    /**
     * AddToEndStrategy appends each call without dropping earlier ones. Every navigation request
     * therefore stays queued and is handed again to any view that attaches later.
     */
    inner class NavigateToSignInScreenCommand :
        ViewCommand<SettingsView>("navigateToSignInScreen", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.navigateToSignInScreen()
        }
    }

    /**
     * SkipStrategy keeps both dialogue commands out of the queue. A dialogue asked for while no
     * view is attached is dropped, and an attaching view never sees it.
     */
    inner class ShowLogoutDialogueCommand :
        ViewCommand<SettingsView>("showLogoutDialogue", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showLogoutDialogue()
        }
    }

    inner class ShowChangeNameDialogueCommand :
        ViewCommand<SettingsView>("showChangeNameDialogue", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showChangeNameDialogue()
        }
    }

    /**
     * Email updates accumulate and replay in call order, the same as names.
     */
    inner class SetUserEmailCommand(val email: String?) :
        ViewCommand<SettingsView>("setUserEmail", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setUserEmail(email)
        }
    }

    /**
     * Name updates accumulate under AddToEndStrategy. After setUserName("A") and then
     * setUserName("B"), a newly attached view receives A, then B, and ends showing B.
     */
    inner class SetUserNameCommand(val name: String?) :
        ViewCommand<SettingsView>("setUserName", AddToEndStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setUserName(name)
        }
    }
}
