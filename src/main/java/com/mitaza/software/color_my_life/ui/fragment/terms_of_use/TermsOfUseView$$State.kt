/*
 * Stands in front of every attached TermsOfUseView and records each view call as a command. Each
 * override builds the matching command and hands it to mViewCommands.beforeApply. It stops there
 * if no view is attached; otherwise it calls the same method on every view in mViews and then
 * reports the command to afterApply. Each command's apply re-issues its stored call on a single
 * view, which lets the state replay its history onto views that attach later.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use

import androidx.annotation.StringRes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Implements TermsOfUseView itself, so the presenter can talk to this object exactly as it would
 * to a real view.
 */
class `TermsOfUseView$$State` : MvpViewState<TermsOfUseView>(), TermsOfUseView {

    /* ************************************************* showProgressLoading ************************************************* */

    override fun showProgressLoading() {
        val command: ViewCommand<TermsOfUseView> =
            ShowProgressLoadingCommand()
        // The command reaches beforeApply ahead of the early return, so a call made while no view
        // is attached still enters the command history.
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped for this command.
        if (hasNotView()) {
            return
        }
        // Attached views receive the call directly; the command object is not used for this
        // delivery.
        for (view in mViews) {
            view.showProgressLoading()
        }
        // afterApply runs only after all attached views have handled the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data; its tag string and AddToEndSingleStrategy class tell the view state how to
     * file it in the history.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<TermsOfUseView>(
        "showProgressLoading",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs when the stored command is replayed onto one view.
         */
        override fun apply(view: TermsOfUseView) {
            view.showProgressLoading()
        }
    }

/* ************************************************* hideProgressLoading ************************************************* */

    override fun hideProgressLoading() {
        val command: ViewCommand<TermsOfUseView> =
            HideProgressLoadingCommand()
        // Same record-then-deliver sequence as showProgressLoading.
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
     * A separate command class from ShowProgressLoadingCommand, with its own tag.
     */
    inner class HideProgressLoadingCommand : ViewCommand<TermsOfUseView>(
        "hideProgressLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TermsOfUseView) {
            view.hideProgressLoading()
        }
    }

/* ************************************************* onError ************************************************* */

    override fun onError(@StringRes resId: Int) {
        // The resource id is captured in the command, so a replay shows the same message.
        val command: ViewCommand<TermsOfUseView> =
            OnErrorCommand(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onError(resId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * First of three onError commands; all share the tag "onError" but differ in class and
     * payload.
     */
    inner class OnErrorCommand(@StringRes val resId: Int) :
        ViewCommand<TermsOfUseView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TermsOfUseView) {
            view.onError(resId)
        }
    }

    /**
     * Overload for a literal message, following the same sequence as the resource-id version.
     */
    override fun onError(message: String) {
        val command: ViewCommand<TermsOfUseView> = OnError1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onError(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the message string for replay and shares the "onError" tag with the other two error
     * commands.
     */
    inner class OnError1Command(val message: String) :
        ViewCommand<TermsOfUseView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TermsOfUseView) {
            view.onError(message)
        }
    }

    override fun onError(throwable: Throwable) {
        // The command stores a reference to the Throwable itself, not its text.
        val command: ViewCommand<TermsOfUseView> = OnError2Command(throwable)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A replay passes the same Throwable instance that was first reported.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<TermsOfUseView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TermsOfUseView) {
            view.onError(throwable)
        }
    }

/* ***************************************** showMessage ************************************************ */

    override fun showMessage(message: String) {
        // The showMessage overloads mirror the onError pair: one takes a string, the other a
        // resource id.
        val command: ViewCommand<TermsOfUseView> = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<TermsOfUseView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TermsOfUseView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(@StringRes resId: Int) {
        // The resource id is resolved by the receiving view, not here.
        val command: ViewCommand<TermsOfUseView> = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessage(resId)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(@StringRes val resId: Int) :
        ViewCommand<TermsOfUseView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TermsOfUseView) {
            view.showMessage(resId)
        }
    }

/* ************************************************* hideKeyboard ************************************************* */

    override fun hideKeyboard() {
        // Same sequence, with no arguments to store.
        val command: ViewCommand<TermsOfUseView> =
            HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<TermsOfUseView>(
        "hideKeyboard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TermsOfUseView) {
            view.hideKeyboard()
        }
    }

    /* ************************************************* logout ************************************************* */

    override fun logout() {
        // Logout goes through the view state like any other call, so it reaches beforeApply even
        // when no view is attached.
        val command: ViewCommand<TermsOfUseView> =
            LogoutCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.logout()
        }
        mViewCommands.afterApply(command)
    }

    inner class LogoutCommand :
        ViewCommand<TermsOfUseView>(
            "logout",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replaying this command calls logout again on the view it is applied to.
         */
        override fun apply(view: TermsOfUseView) {
            view.logout()
        }
    }
}
