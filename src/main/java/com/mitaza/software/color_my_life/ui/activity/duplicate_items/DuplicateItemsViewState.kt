/*
 * Stands between DuplicateItemsPresenter and any attached DuplicateItemsView. Each view method
 * here wraps its call in a ViewCommand, records it in the command queue, then forwards it to every
 * attached view. The command is recorded before the no-view check, so calls made while no view is
 * attached are kept, and the library replays the queue to a view when it attaches. Each command's
 * strategy class decides what the queue keeps: AddToEndSingleStrategy keeps only the newest
 * command of that class, while AddToEndStrategy keeps every call.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `DuplicateItemsView$$State` : MvpViewState<DuplicateItemsView>(), DuplicateItemsView {

    /**
     * Every method below uses the same order. beforeApply lets the strategy update the queue,
     * hasNotView stops early when nothing is attached, each attached view is called, and
     * afterApply lets the strategy react once the views have run.
     */
    override fun setResultAndFinish() {
        val command = SetResultAndFinishCommand()
        this.mViewCommands.beforeApply(command)
        // The command is already queued at this point, so returning here only skips the live call.
        if (hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.setResultAndFinish()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.showProgressLoading()
        }
        this.mViewCommands.afterApply(command);
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.hideProgressLoading()
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * The three onError overloads use separate command classes, so under AddToEndSingleStrategy an
     * error given by resource id does not replace one given as a message or a Throwable.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.onError(resId)
        }
        this.mViewCommands.afterApply(command);
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.onError(message)
        }
        this.mViewCommands.afterApply(command);
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.onError(throwable)
        }
        this.mViewCommands.afterApply(command);
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.showMessage(message)
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * As with onError, the two showMessage overloads have their own command classes, so each
     * replaces only its own earlier call.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.showMessage(resId)
        }
        this.mViewCommands.afterApply(command);
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.hideKeyboard()
        }
        this.mViewCommands.afterApply(command);
    }

    /**
     * logout is queued like the other calls, so a view that attaches later still receives it.
     */
    override fun logout() {
        val command = LogoutCommand()
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) return
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next()
            view.logout()
        }
        this.mViewCommands.afterApply(command);
    }


    /**
     * Unlike the rest, this uses AddToEndStrategy, so every call stays queued. For example, two
     * calls while no view is attached leave two commands, and both run when a view attaches.
     */
    inner class SetResultAndFinishCommand :
        ViewCommand<DuplicateItemsView>("setResultAndFinish", AddToEndStrategy::class.java) {
        /**
         * The library calls apply when it replays this queued command to a view.
         */
        override fun apply(view: DuplicateItemsView) {
            view.setResultAndFinish()
        }
    }

    /**
     * Show and hide are separate classes, so the queue can hold one of each in call order. For
     * example, show, hide, show leaves hide then show, so a reattached view ends up showing
     * progress.
     */
    inner class ShowProgressLoadingCommand :
        ViewCommand<DuplicateItemsView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<DuplicateItemsView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.hideProgressLoading()
        }
    }

    /**
     * The constructor argument is stored so the replayed call gets the same resId.
     */
    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<DuplicateItemsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.onError(resId)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<DuplicateItemsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.onError(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<DuplicateItemsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<DuplicateItemsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<DuplicateItemsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<DuplicateItemsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.hideKeyboard()
        }
    }

    inner class LogoutCommand :
        ViewCommand<DuplicateItemsView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DuplicateItemsView) {
            view.logout()
        }
    }
}
