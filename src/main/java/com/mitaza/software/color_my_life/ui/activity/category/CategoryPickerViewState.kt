/*
 * Sits between the presenter and the attached views. Each CategoryPickerView call is wrapped in a
 * command object and handed to mViewCommands.beforeApply, which stores it according to its
 * strategy. If any view is attached, the call is made on every one of them, followed by
 * afterApply. When no view is attached, the method returns early and the stored command waits to
 * be replayed on the next attach. The list command uses AddToEndStrategy, and all other commands
 * use AddToEndSingleStrategy.
 */
package com.mitaza.software.color_my_life.ui.activity.category

import com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `CategoryPickerView$$State` : MvpViewState<CategoryPickerView>(), CategoryPickerView {

    override fun setCategoryPickerListToAdapter(categoryPickerList: List<CategoryPickerUiModel>) {
        val command = SetCategoryPickerListToAdapterCommand(categoryPickerList)
        // Recording comes before the view check, so the command is kept even when it cannot be
        // delivered now.
        mViewCommands.beforeApply(command)

        // No view attached: the command stays queued and is applied when a view attaches, and
        // afterApply is skipped.
        if (hasNotView()) return

        // Every attached view gets the same list object.
        for (view in mViews) {
            view.setCategoryPickerListToAdapter(categoryPickerList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every list call, so a reattaching view replays each list in order;
     * since the adapter replaces its contents each time, the last list wins.
     */
    inner class SetCategoryPickerListToAdapterCommand(val categoryPickerList: List<CategoryPickerUiModel>) :
        ViewCommand<CategoryPickerView>("setCategoryPickerListToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.setCategoryPickerListToAdapter(categoryPickerList)
        }
    }

    /**
     * Show and hide are separate command classes, each keeping only its latest entry. For example,
     * show, hide, then show again leaves the queue as hide followed by show, so a replay ends with
     * the progress visible.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<CategoryPickerView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.showProgressLoading()
        }
    }

    /**
     * The mirror of showProgressLoading: replay order against the stored show command decides what
     * a reattached view ends up with.
     */
    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<CategoryPickerView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.hideProgressLoading()
        }
    }

    /**
     * The three onError overloads share the tag "onError" but use different command classes, so
     * each overload keeps its own latest entry.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<CategoryPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.onError(resId)
        }
    }

    /**
     * This is the String overload; only its own newest message survives in the queue.
     */
    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<CategoryPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.onError(message)
        }
    }

    /**
     * This is the Throwable overload; a queued error is replayed to a view that attaches later.
     */
    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<CategoryPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.onError(throwable)
        }
    }

    /**
     * The String and resource-id showMessage calls are separate classes, so one of each can be
     * queued at once.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CategoryPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.showMessage(message)
        }
    }

    /**
     * This is the resource-id form; a newer id replaces the queued one.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<CategoryPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.showMessage(resId)
        }
    }

    /**
     * A queued hideKeyboard is replayed once on attach.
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

    inner class HideKeyboardCommand :
        ViewCommand<CategoryPickerView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.hideKeyboard()
        }
    }

    /**
     * If no view is attached, the logout command is kept and runs on the next view that attaches.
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

    inner class LogoutCommand : ViewCommand<CategoryPickerView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoryPickerView) {
            view.logout()
        }
    }
}
