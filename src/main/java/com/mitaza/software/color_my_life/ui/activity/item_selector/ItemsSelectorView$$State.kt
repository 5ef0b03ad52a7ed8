/*
 * Sits between the presenter and any attached ItemsSelectorView. Each view call is wrapped in a
 * command, queued, and forwarded to every attached view, so a view that attaches later can be
 * brought up to date from the queue. Every override follows the same steps: build the command,
 * pass it to the strategy's before-apply step, stop if no view is attached, call each attached
 * view, then run the strategy's after-apply step. Each inner command class holds one call's
 * arguments and repeats that call on a given view. The strategy decides which queued commands stay
 * in the queue.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector

import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ItemsSelectorView$$State` : MvpViewState<ItemsSelectorView>(), ItemsSelectorView {
    override fun setResultAndFinish() {
        val command = SetResultAndFinishCommand()
        // Queuing happens before the no-view check, so a call made while no view is attached is
        // kept and reaches the next view that attaches.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setResultAndFinish()
        }
        // The early return skips this step when no view is attached, so the after-apply step runs
        // only once the call has actually reached views.
        mViewCommands.afterApply(command)
    }

    override fun fetchSetSelector(items: java.util.ArrayList<ItemSelectorUiModel>) {
        // The command keeps this same list object, so a replay passes whatever state its selectors
        // hold at that time.
        val command = FetchSetSelectorCommand(items)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.fetchSetSelector(items)
        }
        mViewCommands.afterApply(command)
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

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideProgressLoading()
        }
        mViewCommands.afterApply(command)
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

    override fun onError(message: String) {
        // The three onError overloads each need their own command class; the numbers only keep the
        // class names apart, and all three share the tag onError.
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.onError(message)
        }
        mViewCommands.afterApply(command)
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

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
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

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.logout()
        }
        mViewCommands.afterApply(command)
    }


    inner class LogoutCommand :
        ViewCommand<ItemsSelectorView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ItemsSelectorView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.hideKeyboard()
        }
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<ItemsSelectorView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ItemsSelectorView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.showMessage(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<ItemsSelectorView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<ItemsSelectorView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.onError(message)
        }
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<ItemsSelectorView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<ItemsSelectorView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<ItemsSelectorView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.showProgressLoading()
        }
    }

    inner class SetResultAndFinishCommand :
        ViewCommand<ItemsSelectorView>("setResultAndFinish", AddToEndStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.setResultAndFinish()
        }
    }

    inner class FetchSetSelectorCommand(val items: java.util.ArrayList<ItemSelectorUiModel>) :
        ViewCommand<ItemsSelectorView>("fetchSetSelector", AddToEndStrategy::class.java) {
        override fun apply(view: ItemsSelectorView) {
            view.fetchSetSelector(items)
        }
    }
}
