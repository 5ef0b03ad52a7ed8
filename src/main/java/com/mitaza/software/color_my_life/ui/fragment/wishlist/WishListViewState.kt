/*
 * Sits between a presenter and any number of attached WishListView instances. Each call does two
 * things: it wraps its arguments in a ViewCommand and records that command in mViewCommands, and
 * it then forwards the call to every view in mViews. When a view attaches later, the library
 * replays the recorded commands onto it. Each command's strategy decides whether it is stored,
 * replaces an earlier one, or is dropped. Adapter adds and deletes are all kept in order so they
 * can rebuild the list, while progress, message and error calls keep only the latest of their
 * kind.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist

import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements WishListView itself, so a presenter calls this object exactly as it would call a
 * screen. Every method, including those inherited from BaseMvpView, follows the same
 * record-then-forward pattern.
 */
class `WishListView$$State`: MvpViewState<WishListView>() , WishListView{
    override fun showSearchMenu() {
        val command = ShowSearchMenuCommand()
        // Recording happens before the view check. A call made while no view is attached is still
        // queued and takes effect when one attaches. For this SkipStrategy command, recording
        // stores nothing.
        mViewCommands.beforeApply(command)
        // With no attached view, the method stops here, so afterApply never runs for this call.
        if (hasNotView()) return
        // Every attached view receives the call directly, not through command.apply.
        for (view: WishListView in mViews) {
            view.showSearchMenu()
        }

        // Lets the strategy tidy the queue once the views have run the command. For the add-to-end
        // strategies used here, the stored command stays in place.
        mViewCommands.afterApply(command)
    }

    override fun addSearchColorToAdapter(color: ColorUiModel) {
        // Uses AddToEndStrategy. Each add is kept, so replaying on a new view re-adds every color
        // in the order the calls were made.
        val command = AddSearchColorToAdapterCommand(color)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.addSearchColorToAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteSearchColorFromAdapter(color: ColorUiModel) {
        // Deletes are queued alongside the adds under the same append-only strategy. On replay, a
        // color that was added and then deleted is added and removed again in that order, which
        // leaves the adapter matching the live one.
        val command = DeleteSearchColorFromAdapterCommand(color)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.deleteSearchColorFromAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    override fun addSearchColorListToAdapter(colorList: List<ColorUiModel>) {
        // The command stores this same list object and passes it again on replay. Changes made to
        // the list after this call show up in the replayed adapter contents.
        val command = AddSearchColorListToAdapterCommand(colorList)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.addSearchColorListToAdapter(colorList)
        }

        mViewCommands.afterApply(command)
    }

    override fun addSearchTagToAdapter(searchUiModel: SearchUiModel) {
        // Tag adds and deletes follow the same append-only queue as the color calls, so tag order
        // survives a view being recreated.
        val command = AddSearchTagToAdapterCommand(searchUiModel)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.addSearchTagToAdapter(searchUiModel)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel) {
        val command = DeleteSearchTagFromAdapterCommand(searchUiModel)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.deleteSearchTagFromAdapter(searchUiModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * From here on, the methods come from BaseMvpView. Their commands use AddToEndSingleStrategy,
     * so the queue keeps only the most recent command of each kind rather than a growing history.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onError has three overloads. Each gets its own command class, OnErrorCommand,
     * OnError1Command and OnError2Command, so the right overload is called again on replay.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(message: String) {
        val command = OnError1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.onError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like the other BaseMvpView calls, logout is queued with AddToEndSingleStrategy. A view that
     * attaches afterwards still receives it.
     */
    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: WishListView in mViews) {
            view.logout()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The commands below carry the arguments needed to repeat a call on a view attached later. The
     * string is the command's tag, and the class reference picks the queue strategy applied in
     * beforeApply and afterApply.
     */
    inner class LogoutCommand: ViewCommand<WishListView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand: ViewCommand<WishListView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.hideKeyboard()
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand but is a separate class holding a
     * resource id instead of text.
     */
    inner class ShowMessage1Command(val resId: kotlin.Int): ViewCommand<WishListView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: kotlin.String): ViewCommand<WishListView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.showMessage(message)
        }
    }

    /**
     * Holds the Throwable itself, so a replayed error passes the same exception object to the new
     * view.
     */
    inner class OnError2Command(val throwable: kotlin.Throwable): ViewCommand<WishListView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(val message: kotlin.String): ViewCommand<WishListView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.onError(message)
        }
    }

    inner class OnErrorCommand(val resId: Int): ViewCommand<WishListView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand: ViewCommand<WishListView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand: ViewCommand<WishListView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.showProgressLoading()
        }
    }

    /**
     * AddToEndStrategy appends without removing earlier entries. Every add and delete of tags and
     * colors stays queued, and the commands replay in the order they were issued.
     */
    inner class DeleteSearchTagFromAdapterCommand(val searchUiModel: com.mitaza.software.color_my_life.ui.model.search.SearchUiModel): ViewCommand<WishListView>("deleteSearchTagFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.deleteSearchTagFromAdapter(searchUiModel)
        }
    }

    inner class AddSearchTagToAdapterCommand(val searchUiModel: com.mitaza.software.color_my_life.ui.model.search.SearchUiModel): ViewCommand<WishListView>("addSearchTagToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.addSearchTagToAdapter(searchUiModel)
        }
    }

    inner class AddSearchColorListToAdapterCommand(val colorList: List<com.mitaza.software.color_my_life.ui.model.ColorUiModel>): ViewCommand<WishListView>("addSearchColorListToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.addSearchColorListToAdapter(colorList)
        }
    }

    inner class DeleteSearchColorFromAdapterCommand(val color: com.mitaza.software.color_my_life.ui.model.ColorUiModel): ViewCommand<WishListView>("deleteSearchColorFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.deleteSearchColorFromAdapter(color)
        }
    }

    inner class AddSearchColorToAdapterCommand(val color: com.mitaza.software.color_my_life.ui.model.ColorUiModel): ViewCommand<WishListView>("addSearchColorToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.addSearchColorToAdapter(color)
        }
    }

    /**
     * The only command using SkipStrategy. It is built so beforeApply and afterApply can be
     * called, but it is never kept for replay.
     */
    inner class ShowSearchMenuCommand: ViewCommand<WishListView>("showSearchMenu", SkipStrategy::class.java) {
        override fun apply(view: WishListView) {
            view.showSearchMenu()
        }
    }
}
