/*
 * Each view method follows the same four steps. It wraps the call and its arguments in a command
 * and records it with beforeApply. If no view is attached it returns at once; otherwise it calls
 * the method on every attached view and then reports the command with afterApply. Each command's
 * apply replays the same call with the arguments it captured. The three onError overloads share
 * the tag onError and the two showMessage overloads share showMessage, but each overload has its
 * own command class.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_scanner

import androidx.annotation.StringRes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Queues each BarcodeScannerView call so that a view attaching later is brought to the same state.
 */
class `BarcodeScannerView$$State` : MvpViewState<BarcodeScannerView>(), BarcodeScannerView {

    /**
     * A fresh command is built on every call, so each call goes through beforeApply even when the
     * spinner is already showing.
     */
    override fun showProgressLoading() {
        val command: ViewCommand<BarcodeScannerView> =
            ShowProgressLoadingCommand()
        // The command is recorded before the view check, so the call is kept even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and only beforeApply has seen this command.
        if (hasNotView()) {
            return
        }
        // Attached views are called directly here, not through the command's apply.
        for (view in mViews) {
            view.showProgressLoading()
        }
        // Reached only after all the views have been called, never on the early return.
        mViewCommands.afterApply(command)
    }

    /**
     * The command carries no arguments, so every instance replays the same call.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<BarcodeScannerView>(
        "showProgressLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BarcodeScannerView) {
            view.showProgressLoading()
        }
    }

    /**
     * Same steps as showProgressLoading; showing and hiding use separate command classes and tags.
     */
    override fun hideProgressLoading() {
        val command: ViewCommand<BarcodeScannerView> =
            HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideProgressLoading()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideProgressLoadingCommand : ViewCommand<BarcodeScannerView>(
        "hideProgressLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BarcodeScannerView) {
            view.hideProgressLoading()
        }
    }

    /**
     * The string resource id is captured in OnErrorCommand, so a replay shows the same message.
     */
    override fun onError(@StringRes resId: Int) {
        val command: ViewCommand<BarcodeScannerView> =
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
     * First of three commands tagged onError; which overload apply calls depends on the class, not
     * on the tag.
     */
    inner class OnErrorCommand(@StringRes val resId: Int) :
        ViewCommand<BarcodeScannerView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BarcodeScannerView) {
            view.onError(resId)
        }
    }

    /**
     * The text overload of onError, which captures the message string itself.
     */
    override fun onError(message: String) {
        val command: ViewCommand<BarcodeScannerView> = OnError1Command(message)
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
     * Holds the raw message, and apply calls the String overload of onError with it.
     */
    inner class OnError1Command(val message: String) :
        ViewCommand<BarcodeScannerView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BarcodeScannerView) {
            view.onError(message)
        }
    }

    /**
     * The Throwable overload, which keeps the same Throwable instance in the command and passes it
     * to each view.
     */
    override fun onError(throwable: Throwable) {
        val command: ViewCommand<BarcodeScannerView> = OnError2Command(throwable)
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
     * Keeps a reference to the Throwable for as long as this command object lives.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<BarcodeScannerView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BarcodeScannerView) {
            view.onError(throwable)
        }
    }

    /**
     * The text overload of showMessage, whose ShowMessageCommand keeps the string.
     */
    override fun showMessage(message: String) {
        val command: ViewCommand<BarcodeScannerView> = ShowMessageCommand(message)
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
        ViewCommand<BarcodeScannerView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BarcodeScannerView) {
            view.showMessage(message)
        }
    }

    /**
     * The resource overload, which leaves turning the id into text to each view.
     */
    override fun showMessage(@StringRes resId: Int) {
        val command: ViewCommand<BarcodeScannerView> = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessage(resId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand, but is a separate class that carries an
     * Int.
     */
    inner class ShowMessage1Command(@StringRes val resId: Int) :
        ViewCommand<BarcodeScannerView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BarcodeScannerView) {
            view.showMessage(resId)
        }
    }

    /**
     * Takes no arguments and, like the other calls, is recorded even when no view is attached.
     */
    override fun hideKeyboard() {
        val command: ViewCommand<BarcodeScannerView> =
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

    inner class HideKeyboardCommand : ViewCommand<BarcodeScannerView>(
        "hideKeyboard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BarcodeScannerView) {
            view.hideKeyboard()
        }
    }

    /**
     * logout follows the same steps, and each attached view receives it.
     */
    override fun logout() {
        val command: ViewCommand<BarcodeScannerView> =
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

    /**
     * An argument-free command that replays logout on a view.
     */
    inner class LogoutCommand :
        ViewCommand<BarcodeScannerView>(
            "logout",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BarcodeScannerView) {
            view.logout()
        }
    }
}
