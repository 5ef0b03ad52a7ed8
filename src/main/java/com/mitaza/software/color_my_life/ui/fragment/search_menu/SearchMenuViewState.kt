/*
 * Implements SearchMenuView as Moxy's view state, turning each view call into a ViewCommand that
 * is queued before it reaches any attached view. Every overriding method follows the same order:
 * build the command, let beforeApply record it under its strategy, return early if no view is
 * attached, otherwise call every view in mViews, then run afterApply. The inner command classes
 * keep the call's arguments so the queue can replay them whenever a view attaches later. Their tag
 * strings and strategies decide which earlier commands a new one removes.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu

import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

// Moxy resolves the view state by the "$$State" class name, so it must stay as is.
class `SearchMenuView$$State` : MvpViewState<SearchMenuView>(), SearchMenuView
{
    override fun updateSearchAdapter(searchList: List<SearchUiModel>)
    {
        // The command is built and queued even when no view is attached, so a view that attaches
        // later still receives this list.
        val command = UpdateSearchAdapterCommand(searchList)
        // AddToEndStrategy appends without removing anything, so three updates before attach leave
        // three queued commands, replayed in order with the last list ending up shown.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply; the command stays in the queue for replay instead of
        // being delivered now.
        if ( hasNotView() ) return

        // mViews can hold several views, and each one gets the same list reference.
        for ( view in mViews )
        {
            view.updateSearchAdapter(searchList)
        }

        // afterApply lets the strategy adjust the queue after the views have run the call; for the
        // AddToEnd strategies used here the command stays queued.
        mViewCommands.afterApply(command)
    }



    override fun showColorPicker()
    {
        // Also queued with AddToEndStrategy, so every picker request made so far is replayed each
        // time a view attaches.
        val command = ShowColorPickerCommand()
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.showColorPicker()
        }

        mViewCommands.afterApply(command)
    }



    override fun showProgressLoading()
    {
        // The show and hide loading commands have different tags, so neither replaces the other;
        // both stay queued in call order.
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }



    override fun hideProgressLoading()
    {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }



    override fun onError(resId: Int)
    {
        // All three onError overloads share the tag "onError", so under AddToEndSingleStrategy a
        // newer error of any kind removes the older one: onError(5) followed by onError("x")
        // leaves only the message command queued.
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }



    override fun onError(message: String)
    {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.onError(message)
        }

        mViewCommands.afterApply(command)
    }



    override fun onError(throwable: Throwable)
    {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }



    override fun showMessage(message: String)
    {
        // Both showMessage overloads share one tag, so only the latest message, whether text or
        // resource, is kept for replay.
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }



    override fun showMessage(resId: Int)
    {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }



    override fun hideKeyboard()
    {
        // Single strategy keeps at most one queued instance, so a reattaching view hides the
        // keyboard once.
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }



    override fun logout()
    {
        // logout is queued like the other calls, so a view attaching after the call still receives
        // it.
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if ( hasNotView() ) return

        for ( view in mViews )
        {
            view.logout()
        }

        mViewCommands.afterApply(command)
    }



    // Each command's apply calls the matching view method again with its stored arguments when the
    // queue is replayed to a newly attached view.
    inner class LogoutCommand : ViewCommand<SearchMenuView>("logout", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.logout()
        }
    }



    inner class HideKeyboardCommand : ViewCommand<SearchMenuView>("hideKeyboard", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.hideKeyboard()
        }
    }



    // The tag "showMessage" is shared with ShowMessageCommand, which is what makes the two
    // overloads remove each other.
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<SearchMenuView>("showMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.showMessage(resId)
        }
    }



    inner class ShowMessageCommand(val message: String) : ViewCommand<SearchMenuView>("showMessage", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.showMessage(message)
        }
    }



    inner class OnError2Command(val throwable: Throwable) : ViewCommand<SearchMenuView>("onError", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.onError(throwable)
        }
    }



    inner class OnError1Command(val message: String) : ViewCommand<SearchMenuView>("onError", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.onError(message)
        }
    }



    inner class OnErrorCommand(val resId: Int) : ViewCommand<SearchMenuView>("onError", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.onError(resId)
        }
    }



    inner class HideProgressLoadingCommand : ViewCommand<SearchMenuView>("hideProgressLoading", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.hideProgressLoading()
        }
    }



    inner class ShowProgressLoadingCommand : ViewCommand<SearchMenuView>("showProgressLoading", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.showProgressLoading()
        }
    }



    // Unlike the single-strategy commands above, this command and UpdateSearchAdapterCommand build
    // up, with one entry per call.
    inner class ShowColorPickerCommand : ViewCommand<SearchMenuView>("showColorPicker", AddToEndStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.showColorPicker()
        }
    }




    // Stores the list reference it was given, so a replay delivers that same object.
    inner class UpdateSearchAdapterCommand(val searchList: List<SearchUiModel>) : ViewCommand<SearchMenuView>("updateSearchAdapter", AddToEndStrategy::class.java)
    {
        override fun apply(view: SearchMenuView)
        {
            view.updateSearchAdapter(searchList)
        }
    }

}
