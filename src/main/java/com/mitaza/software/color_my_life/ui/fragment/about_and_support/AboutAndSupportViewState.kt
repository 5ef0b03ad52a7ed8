/*
 * Stands between the presenter and its views. Each view call is wrapped in a ViewCommand, recorded
 * in a command queue, forwarded to every attached view, and later replayed to views that attach
 * afterwards. Each public method keeps the same order: beforeApply adds the command according to
 * its strategy, and the method returns early when no view is attached, so the command waits in the
 * queue. Otherwise every view is called directly and afterApply lets the strategy drop the
 * command. The strategy named in each command class therefore decides what a newly attached view
 * sees.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `AboutAndSupportView$$State`: MvpViewState<AboutAndSupportView>(), AboutAndSupportView {

    /**
     * OneExecutionStateStrategy keeps a call in the queue only until it has been shown once, so a
     * toast is delivered to a view attached later but not replayed again.
     */
    inner class ShowInventoryToastCommand(
        val message: String
    ) : ViewCommand<AboutAndSupportView>(
        "showInventoryToast",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is used only when the queue replays this command to a newly attached view; live
         * calls go through showInventoryToast below.
         */
        override fun apply(view: AboutAndSupportView) {
            view.showInventoryToast(message)
        }
    }

    override fun showInventoryToast(message: String) {
        val command = ShowInventoryToastCommand(message)
        // beforeApply runs even when no view is attached; without it, a call made while the screen
        // is gone would be lost rather than replayed.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Each view in mViews is called in turn, and afterApply below runs only after all of them
        // have returned.
        for (view in mViews) {
            view.showInventoryToast(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call and never removes one, so each pop-up stays queued.
     * After two report requests, a view that attaches later, for example after recreation, gets
     * both pop-ups replayed in order.
     */
    inner class ShowInventoryPopUpCommand(
        val email: String
    ) : ViewCommand<AboutAndSupportView>(
        "showInventoryPopUp",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AboutAndSupportView) {
            view.showInventoryPopUp(email)
        }
    }

    override fun showInventoryPopUp(email: String) {
        val command = ShowInventoryPopUpCommand(email)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showInventoryPopUp(email)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data, so every queued entry is alike; repeated calls still add repeated entries
     * under AddToEndStrategy.
     */
    inner class ShowImagesPushPopUpCommand : ViewCommand<AboutAndSupportView>(
        "showImagesPushPopUp",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AboutAndSupportView) {
            view.showImagesPushPopUp()
        }
    }

    override fun showImagesPushPopUp() {
        val command = ShowImagesPushPopUpCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showImagesPushPopUp()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowInventoryFormatChooserCommand : ViewCommand<AboutAndSupportView>(
        "showInventoryFormatChooser",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AboutAndSupportView) {
            view.showInventoryFormatChooser()
        }
    }

    override fun showInventoryFormatChooser() {
        val command = ShowInventoryFormatChooserCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showInventoryFormatChooser()
        }

        mViewCommands.afterApply(command)
    }

    override fun showIncorrectPasswordForDelete() {
        val command = ShowIncorrectPasswordForDeleteCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showIncorrectPasswordForDelete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The presenter sends this for any failed delete, and each call adds another entry, so a later
     * view replays the error once per failed attempt.
     */
    inner class ShowIncorrectPasswordForDeleteCommand : ViewCommand<AboutAndSupportView>(
        "showIncorrectPasswordForDelete",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AboutAndSupportView) {
            view.showIncorrectPasswordForDelete()
        }
    }


    override fun showSuccessDelete() {
        val command = ShowSuccessDeleteCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showSuccessDelete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndStrategy, so a view that attaches later, including during the
     * three-second wait before logout, still shows the success message.
     */
    inner class ShowSuccessDeleteCommand : ViewCommand<AboutAndSupportView>(
        "showSuccessDelete",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: AboutAndSupportView) {
            view.showSuccessDelete()
        }
    }

    /**
     * AddToEndSingleStrategy removes any queued command of the same class before appending the new
     * one, so only the latest call per class is replayed. Show and hide are separate classes:
     * after show and then hide, the queue holds show followed by hide, and a new view ends up with
     * loading hidden.
     */
    inner class ShowProgressLoadingCommand :
            ViewCommand<AboutAndSupportView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.showProgressLoading()
        }
    }

    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressLoadingCommand :
            ViewCommand<AboutAndSupportView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.hideProgressLoading()
        }
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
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
     * The three onError overloads share the tag onError but use different command classes, so each
     * overload keeps its own latest entry: after onError(resId) and then onError(message), both
     * are replayed.
     */
    inner class OnErrorCommand(val resId: Int) :
            ViewCommand<AboutAndSupportView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.onError(resId)
        }
    }

    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnError1Command(val message: String) :
            ViewCommand<AboutAndSupportView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.onError(message)
        }
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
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
     * Keeps the Throwable itself in the queue until a later onError(throwable) replaces it.
     */
    inner class OnError2Command(val throwable: Throwable) :
            ViewCommand<AboutAndSupportView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.onError(throwable)
        }
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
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
     * As with onError, the two showMessage overloads use separate classes, so a string message and
     * a resource message can both stay queued.
     */
    inner class ShowMessageCommand(val message: String) :
            ViewCommand<AboutAndSupportView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val resId: Int) :
            ViewCommand<AboutAndSupportView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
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
     * Stays queued after it runs, so every view that attaches later also receives hideKeyboard.
     */
    inner class HideKeyboardCommand :
            ViewCommand<AboutAndSupportView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stays queued once sent, so a view that attaches after logout gets logout again on replay.
     */
    inner class LogoutCommand :
            ViewCommand<AboutAndSupportView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutAndSupportView) {
            view.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.logout()
        }

        mViewCommands.afterApply(command)
    }


}
