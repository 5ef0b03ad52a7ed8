/*
 * Records each ColorPickerView call as a command object and forwards it to every attached view, so
 * that a view attaching later can be brought up to date. Each overriding method builds its command
 * and passes it to mViewCommands.beforeApply so the queue's strategy can store it. It returns
 * early when no view is attached; otherwise it calls the same method on each view in mViews and
 * then calls afterApply. The inner command classes carry the call's arguments, a tag and a
 * strategy. Color and adapter changes use AddToEndStrategy, while loading, message, error,
 * keyboard and logout calls use AddToEndSingleStrategy.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker

import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

/**
 * Implements ColorPickerView itself, so callers can use it in place of a real view; the base
 * MvpViewState supplies the mViews, mViewCommands and hasNotView members that every method here
 * relies on.
 */
class `ColorPickerView$$State`: MvpViewState<ColorPickerView>(), ColorPickerView {

    /**
     * Every method below follows the same steps, and their order matters: the command must be
     * queued before the early return, or a call made while no view is attached would be lost
     * instead of being replayed later.
     */
    override fun deleteColor(color: ColorUiModel) {
        val command = DeleteColorCommand(color)
        // beforeApply lets the command's strategy update the stored queue: AddToEndStrategy
        // appends the command, and AddToEndSingleStrategy first removes an earlier command of the
        // same kind.
        mViewCommands.beforeApply(command)

        // With no view attached, the queued command is the only trace of the call; afterApply is
        // skipped, and the call reaches the view when the queue is replayed on attach.
        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.deleteColor(color)
        }

        // afterApply gives the strategy a chance to drop the command once it has run; both
        // strategies used here leave it in the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * The same list instance goes to the command and to each view, so if the caller later changes
     * the list behind this reference, the replayed command sees those changes.
     */
    override fun deleteColors(colors: List<ColorUiModel>) {
        val command = DeleteColorsCommand(colors)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.deleteColors(colors)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Color changes use AddToEndStrategy, so they pile up: three addColor calls made with no view
     * attached leave three AddColorCommand entries, which are replayed in call order.
     */
    override fun addColor(color: ColorUiModel) {
        val command = AddColorCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.addColor(color)
        }

        mViewCommands.afterApply(command)
    }

    override fun addColors(colors: List<ColorUiModel>) {
        val command = AddColorsCommand(colors)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.addColors(colors)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Adapter updates are queued the same way, so on replay the view receives every add and delete
     * in the order they were made.
     */
    override fun addColorToAdapter(color: ColorUiModel) {
        val command = AddColorToAdapterCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.addColorToAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    override fun addColorsToAdapter(colors: List<ColorUiModel>) {
        val command = AddColorsToAdapterCommand(colors)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.addColorsToAdapter(colors)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteColorFromAdapter(color: ColorUiModel) {
        val command = DeleteColorFromAdapterCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.deleteColorFromAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error prompts are appended rather than replaced, so two calls, one with true and one with
     * false, are both shown again on replay.
     */
    override fun showColorWasAddedError(isMultipleColors: Boolean) {
        val command = ShowColorWasAddedErrorCommand(isMultipleColors)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.showColorWasAddedError(isMultipleColors)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands, so both can sit in the queue. Calling show, then hide,
     * then show again leaves hide followed by show, and replay ends with loading visible.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.showProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressLoading() {
        val command = HideProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each onError overload has its own command class that carries only that overload's argument,
     * and replay calls the matching overload.
     */
    override fun onError(resId: Int) {
        val command = OnErrorCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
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

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.onError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable) {
        val command = OnError2Command(throwable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.onError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showMessage has two overloads, one for text and one for a resource id, each stored through
     * its own command class under AddToEndSingleStrategy, so repeated calls of one overload keep
     * only the newest in the queue.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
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

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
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

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Logout is queued like the other calls, so a view that attaches after this call still
     * receives logout on replay.
     */
    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view: ColorPickerView
        for (mView in mViews) {
            view = mView
            view.logout()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command's apply method re-issues its call on a given view when the queue is replayed;
     * the string is the command tag, and the class names the queue strategy.
     */
    inner class LogoutCommand : ViewCommand<ColorPickerView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand: ViewCommand<ColorPickerView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.hideKeyboard()
        }
    }

    inner class ShowMessage1Command(@JvmField val resId: Int): ViewCommand<ColorPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(@JvmField val message: String): ViewCommand<ColorPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.showMessage(message)
        }
    }

    /**
     * Keeps the Throwable object itself, so it stays reachable for as long as this command remains
     * in the queue.
     */
    inner class OnError2Command(@JvmField val throwable: Throwable): ViewCommand<ColorPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(@JvmField val message: String): ViewCommand<ColorPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.onError(message)
        }
    }

    inner class OnErrorCommand(@JvmField val resId: Int) : ViewCommand<ColorPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand : ViewCommand<ColorPickerView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand : ViewCommand<ColorPickerView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.showProgressLoading()
        }
    }

    /**
     * AddToEndStrategy here, unlike the error and message commands above, keeps every call rather
     * than only the newest.
     */
    inner class ShowColorWasAddedErrorCommand(@JvmField val isMultipleColors: Boolean) : ViewCommand<ColorPickerView>("showColorWasAddedError", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.showColorWasAddedError(isMultipleColors)
        }
    }

    inner class DeleteColorFromAdapterCommand(@JvmField val color: ColorUiModel) : ViewCommand<ColorPickerView>("deleteColorFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.deleteColorFromAdapter(color)
        }
    }

    /**
     * Holds the list reference as given; the constructor makes no copy.
     */
    inner class AddColorsToAdapterCommand(@JvmField val colors: List<ColorUiModel>) : ViewCommand<ColorPickerView>("addColorsToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.addColorsToAdapter(colors)
        }
    }

    inner class AddColorToAdapterCommand(@JvmField val color: ColorUiModel) : ViewCommand<ColorPickerView>("addColorToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.addColorToAdapter(color)
        }
    }

    inner class AddColorsCommand(@JvmField val colors: List<ColorUiModel>) : ViewCommand<ColorPickerView>("addColors", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.addColors(colors)
        }
    }

    inner class AddColorCommand(@JvmField val color: ColorUiModel) : ViewCommand<ColorPickerView>("addColor", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.addColor(color)
        }
    }

    inner class DeleteColorsCommand(@JvmField val colors: List<ColorUiModel>) : ViewCommand<ColorPickerView>("deleteColors", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.deleteColors(colors)
        }
    }

    /**
     * Deletion commands are also queued with AddToEndStrategy, so an add followed by a delete of
     * the same color replays both, in that order.
     */
    inner class DeleteColorCommand(@JvmField val color: ColorUiModel) : ViewCommand<ColorPickerView>("deleteColor", AddToEndStrategy::class.java) {
        override fun apply(view: ColorPickerView) {
            view.deleteColor(color)
        }
    }
}
