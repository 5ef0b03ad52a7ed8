/*
 * Sits between the presenter and any attached PrivacyPolicyView. Each interface method wraps its
 * call in a ViewCommand, passes it to the shared mViewCommands queue, forwards the call to every
 * attached view, and then reports it as applied. When no view is attached, the method returns
 * after queuing, so the command stays stored for views that attach later. Every command uses
 * AddToEndSingleStrategy, so the queue keeps only the newest pending command of each class.
 */
package com.mitaza.software.color_my_life.ui.fragment.privacy_policy

import androidx.annotation.StringRes
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

// Class name is resolved by Moxy at runtime
class `PrivacyPolicyView$$State` : MvpViewState<PrivacyPolicyView>(), PrivacyPolicyView {
    /**
     * beforeApply runs first, so the queue records the command even with no view present, dropping
     * any earlier pending ShowProgressLoadingCommand.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply and leaves the command queued for replay when a view
        // attaches.
        if (hasNotView()) {
            return
        }
        // The !! relies on mViews being non-null once hasNotView has returned false.
        for (view in mViews!!) {
            view.showProgressLoading()
        }
        // afterApply runs only after every attached view has received the call, which lets the
        // strategy adjust the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Showing and hiding are separate command classes, so a queued show followed by a hide both
     * stay pending and are replayed in that order.
     */
    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.hideProgressLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each onError overload has its own command class. A resource-id error and then a message
     * error are both kept, while a second resource-id error replaces the first.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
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
        for (view in mViews!!) {
            view.onError(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The queued command holds the Throwable, which stays reachable until the command is replaced.
     */
    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.onError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showMessage(String) and showMessage(Int) use distinct command classes, so one never replaces
     * the other.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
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
        for (view in mViews!!) {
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
        for (view in mViews!!) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Because logout is queued like the others, views that attach after the call still receive it.
     */
    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.logout()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command class below replays one interface call on a single view, using the arguments
     * captured when the command was created.
     */
    inner class LogoutCommand : ViewCommand<PrivacyPolicyView>(
            "logout",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.logout()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<PrivacyPolicyView>(
            "hideKeyboard",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.hideKeyboard()
        }
    }

    inner class ShowMessage1Command(@param:StringRes
                                    val resId: Int) : ViewCommand<PrivacyPolicyView>(
            "showMessage",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PrivacyPolicyView>(
            "showMessage",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.showMessage(message)
        }
    }

    /**
     * OnError2Command, OnError1Command and OnErrorCommand match the Throwable, String and
     * resource-id overloads.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<PrivacyPolicyView>(
            "onError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) : ViewCommand<PrivacyPolicyView>(
            "onError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.onError(message)
        }
    }

    inner class OnErrorCommand(@param:StringRes
                               val resId: Int) : ViewCommand<PrivacyPolicyView>(
            "onError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<PrivacyPolicyView>(
            "hideProgressLoading",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand : ViewCommand<PrivacyPolicyView>(
            "showProgressLoading",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView?) {
            view!!.showProgressLoading()
        }
    }
}
