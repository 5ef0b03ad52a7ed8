/*
 * Stands in for AddToProjectView between the presenter and the screen. Each view call is wrapped
 * in a command object, recorded in mViewCommands, then forwarded to every attached view. Recording
 * happens before the attached-view check, so a call made while no view is attached is still kept,
 * and Moxy replays it when a view attaches. Most commands use AddToEndSingleStrategy, which keeps
 * only the latest command of that class. close and showSaveChangesDialog use AddToEndStrategy, so
 * every such call stays queued in order.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `AddToProjectView$$State` : MvpViewState<AddToProjectView>(), AddToProjectView {
    override fun showSaveChangesDialog() {
        val viewCommand = ShowSaveChangesDialogCommand()
        // beforeApply lets the command's strategy update the stored queue first; without it, views
        // that attach later would never receive this call.
        mViewCommands.beforeApply(viewCommand)
        // With no views attached the method stops here, so the command stays queued but afterApply
        // is skipped.
        if (hasNotView()) {
            return
        }
        // hasNotView has just returned false, so mViews is expected to be non-null and non-empty
        // here.
        for (view in mViews!!) {
            view.showSaveChangesDialog()
        }
        // afterApply runs only after every attached view has received the call, so the strategy
        // adjusts the queue once the command has been delivered.
        mViewCommands.afterApply(viewCommand)
    }

    override fun close() {
        val viewCommand = CloseCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.close()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showProgressLoading() {
        val viewCommand = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showProgressLoading()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun hideProgressLoading() {
        val viewCommand = HideProgressLoadingCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.hideProgressLoading()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun onError(resId: Int) {
        val viewCommand = OnErrorCommand(resId)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.onError(resId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun onError(message: String) {
        // Each onError overload has its own command class. Because AddToEndSingleStrategy replaces
        // by class, a string error does not drop a queued resource-id error, even though both
        // share the tag onError.
        val viewCommand = OnError1Command(message)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.onError(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun onError(throwable: Throwable) {
        val viewCommand = OnError2Command(throwable)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.onError(throwable)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(resId: Int) {
        // Same pairing as onError: the resource-id and string messages are kept as separate queued
        // commands.
        val viewCommand = ShowMessage1Command(resId)
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.showMessage(resId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun logout() {
        val viewCommand = LogoutCommand()
        mViewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews!!) {
            view.logout()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The non-null assertion means apply expects Moxy to always pass a real view.
     */
    inner class LogoutCommand : ViewCommand<AddToProjectView?>(
        "logout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.logout()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<AddToProjectView?>(
        "hideKeyboard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.hideKeyboard()
        }
    }

    /**
     * Holds the resource id so the same message can be shown again when a view reattaches.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<AddToProjectView?>(
        "showMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AddToProjectView?>(
            "showMessage", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.showMessage(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) : ViewCommand<AddToProjectView?>(
        "onError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) : ViewCommand<AddToProjectView?>(
        "onError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.onError(message)
        }
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<AddToProjectView?>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<AddToProjectView?>(
        "hideProgressLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand : ViewCommand<AddToProjectView?>(
        "showProgressLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.showProgressLoading()
        }
    }

    /**
     * AddToEndStrategy appends each close call, so every call made is replayed, in order, to a
     * view that attaches later.
     */
    inner class CloseCommand : ViewCommand<AddToProjectView?>(
        "close",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.close()
        }
    }

    /**
     * Repeated dialog requests all stay queued rather than collapsing into one.
     */
    inner class ShowSaveChangesDialogCommand : ViewCommand<AddToProjectView?>(
        "showSaveChangesDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AddToProjectView?) {
            mvpView!!.showSaveChangesDialog()
        }
    }
}
