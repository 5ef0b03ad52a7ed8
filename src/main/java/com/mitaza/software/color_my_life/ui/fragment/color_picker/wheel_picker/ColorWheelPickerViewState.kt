/*
 * Stands between the presenter and any attached fragments. Each view call becomes a command object
 * that is recorded in mViewCommands, passed to every attached view, and replayed to views that
 * attach later. Every method follows the same order: build the command, record it, stop if no view
 * is attached, call each view, then finish the command. The inner command classes carry the call's
 * arguments and name the strategy that decides how the queue keeps them.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker

import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ColorWheelPickerView$$State` : MvpViewState<ColorWheelPickerView>(), ColorWheelPickerView {

    override fun showPhotoColorPickerFragment() {
        val command = ShowPhotoColorPickerFragmentCommand()
        // Recording happens before the attached-view check, so a call made while no fragment is
        // attached still reaches the queue for later replay.
        mViewCommands.beforeApply(command)

        // With no view attached the method returns here, and afterApply is skipped as well.
        if (hasNotView()) return

        // Each attached view gets the same call.
        for (view in mViews) {
            view.showPhotoColorPickerFragment()
        }

        // Lets the strategy act on the command once the views have run it.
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
    /**
     * The three onError overloads each get their own command class but share the tag "onError";
     * the two showMessage overloads likewise share "showMessage".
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
    override fun onError(message: String) {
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
    /**
     * Adding a color uses AddToEndStrategy (see AddColorCommand), so repeated calls are all queued
     * rather than replacing one another.
     */
    override fun addColor(model: ColorUiModel) {
        val command = AddColorCommand(model)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.addColor(model)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every command to the queue and keeps earlier ones, so each chosen
     * color is kept in order for replay.
     */
    inner class AddColorCommand(val colorModel: ColorUiModel) : ViewCommand<ColorWheelPickerView>("addColor", AddToEndStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.addColor(colorModel)
        }
    }
    /**
     * Navigation to the photo picker is queued the same way as addColor.
     */
    inner class ShowPhotoColorPickerFragmentCommand : ViewCommand<ColorWheelPickerView>("showPhotoColorPickerFragment", AddToEndStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.showPhotoColorPickerFragment()
        }
    }
    /**
     * AddToEndSingleStrategy keeps only the newest command of the same class, so of repeated calls
     * only the last is replayed.
     */
    inner class ShowProgressLoadingCommand : ViewCommand<ColorWheelPickerView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.showProgressLoading()
        }
    }
    inner class HideProgressLoadingCommand : ViewCommand<ColorWheelPickerView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.hideProgressLoading()
        }
    }
    /**
     * Stores the resource id so that replay calls the same onError overload with the same value.
     */
    inner class OnErrorCommand(val resId: Int) : ViewCommand<ColorWheelPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.onError(resId)
        }
    }
    inner class OnError1Command(val message: String) : ViewCommand<ColorWheelPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.onError(message)
        }
    }
    /**
     * Holds a reference to the throwable for as long as the queue keeps the command.
     */
    inner class OnError2Command(val throwable: Throwable) : ViewCommand<ColorWheelPickerView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.onError(throwable)
        }
    }
    inner class ShowMessageCommand(val message: String) : ViewCommand<ColorWheelPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.showMessage(message)
        }
    }
    /**
     * This class is separate from ShowMessageCommand, so the string and resource-id overloads each
     * replay with the right argument type.
     */
    inner class ShowMessage1Command(val resId: Int) : ViewCommand<ColorWheelPickerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.showMessage(resId)
        }
    }
    inner class HideKeyboardCommand : ViewCommand<ColorWheelPickerView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.hideKeyboard()
        }
    }
    /**
     * As with the other single commands, a later logout replaces an earlier queued one.
     */
    inner class LogoutCommand : ViewCommand<ColorWheelPickerView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorWheelPickerView) {
            view.logout()
        }
    }
}
