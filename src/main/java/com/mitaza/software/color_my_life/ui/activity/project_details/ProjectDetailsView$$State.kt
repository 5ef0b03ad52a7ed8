/*
 * Records the calls made on the project details screen's view so the MVP library can replay them
 * to views that attach later. Each override wraps its arguments in one of the ViewCommand inner
 * classes and passes it to mViewCommands.beforeApply, where the command's strategy updates the
 * replay queue. It then forwards the call to every attached view, if there are any, and calls
 * afterApply. When a view attaches, the queued commands are applied to it through their apply
 * methods. Commands with SkipStrategy are never queued, so they reach only the views attached when
 * the call is made.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details

import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter calls it as if it were the screen; mViews
 * (attached views) and mViewCommands (replay queue) are inherited from MvpViewState.
 */
class `ProjectDetailsView$$State` : MvpViewState<ProjectDetailsView>(),
    ProjectDetailsView {

    /**
     * AddToEndStrategy appends every call, so while no view is attached each not-found call is
     * kept, and all of them are replayed in order once a view attaches.
     */
    override fun notFoundProjectByCode() {
        val viewCommand = NotFoundProjectByCodeCommand()
        // beforeApply runs before the hasNotView check so the command is recorded even when no
        // view is listening; swapping the two steps would drop every call made while the screen is
        // detached.
        this.mViewCommands.beforeApply(viewCommand)

        // With no attached view the method ends here, and afterApply is never reached for this
        // command.
        if (this.hasNotView()) return

        // Every attached view gets the call, not just the first, so two attached instances would
        // both react.
        for (view in this.mViews) {
            view.notFoundProjectByCode()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under SkipStrategy, close reaches only views attached right now; a view that attaches after
     * this call is not closed by it.
     */
    override fun close() {
        val viewCommand = CloseCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.close()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showColorPicker() {
        val viewCommand = ShowColorPickerCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showColorPicker()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showTakePhotoDialogue() {
        val viewCommand = ShowTakePhotoDialogueCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showTakePhotoDialogue()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showBrowse(launchType: PickType?, project: ProjectUiModel?) {
        // The launch type and project live in the command, but under SkipStrategy the command is
        // never queued, so neither is held after this call returns.
        val viewCommand = ShowBrowseCommand(launchType, project)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showBrowse(launchType, project)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showSaveDialog() {
        val viewCommand = ShowSaveDialogCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showSaveDialog()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showProjectMenu() {
        val viewCommand = ShowProjectMenuCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showProjectMenu()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * updateSet and updateItem use AddToEndStrategy, so every position is queued: calls with 3 and
     * then 5 replay as updateSet(3) and then updateSet(5) on a newly attached view, and the queue
     * grows by one entry per call.
     */
    override fun updateSet(position: Int) {
        val viewCommand = UpdateSetCommand(position)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.updateSet(position)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun updateItem(position: Int) {
        val viewCommand = UpdateItemCommand(position)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.updateItem(position)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy removes the earlier queued command of the same kind before it appends
     * the new one, but show and hide are different kinds; for example, show, hide, show leaves the
     * queue as hide then show, so a re-attached view ends up with loading shown.
     */
    override fun showProgressLoading() {
        val viewCommand = ShowProgressLoadingCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showProgressLoading()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun hideProgressLoading() {
        val viewCommand = HideProgressLoadingCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.hideProgressLoading()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each onError overload builds its own command class (OnErrorCommand, OnError1Command,
     * OnError2Command), so the queued command remembers which argument type to replay the overload
     * with.
     */
    override fun onError(resId: Int) {
        val viewCommand = OnErrorCommand(resId)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.onError(resId)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun onError(message: String) {
        val viewCommand = OnError1Command(message)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.onError(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun onError(throwable: Throwable) {
        val viewCommand = OnError2Command(throwable)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.onError(throwable)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showMessage(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(resId: Int) {
        val viewCommand = ShowMessage1Command(resId)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.showMessage(resId)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.hideKeyboard()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * logout uses AddToEndSingleStrategy, so it stays queued and is replayed to each view that
     * attaches afterwards, not only to the views present now.
     */
    override fun logout() {
        val viewCommand = LogoutCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        for (view in this.mViews) {
            view.logout()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * The first constructor argument is the command's tag, and the second is the strategy class
     * that beforeApply and afterApply use for this command.
     */
    inner class LogoutCommand :
        ViewCommand<ProjectDetailsView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ProjectDetailsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.hideKeyboard()
        }
    }

    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<ProjectDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ProjectDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showMessage(message)
        }
    }

    /**
     * Holds the Throwable object itself, so the exception stays reachable for as long as this
     * command sits in the queue.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<ProjectDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<ProjectDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.onError(message)
        }
    }

    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<ProjectDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<ProjectDetailsView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<ProjectDetailsView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showProgressLoading()
        }
    }

    /**
     * Stores the position exactly as it was passed, so replay hands the view the same index even
     * if the list has changed since the call.
     */
    inner class UpdateItemCommand(val position: Int) :
        ViewCommand<ProjectDetailsView>("updateItem", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.updateItem(position)
        }
    }

    inner class UpdateSetCommand(val position: Int) :
        ViewCommand<ProjectDetailsView>("updateSet", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.updateSet(position)
        }
    }

    inner class ShowProjectMenuCommand :
        ViewCommand<ProjectDetailsView>("showProjectMenu", SkipStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showProjectMenu()
        }
    }

    inner class ShowSaveDialogCommand :
        ViewCommand<ProjectDetailsView>("showSaveDialog", SkipStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showSaveDialog()
        }
    }

    /**
     * Both fields are nullable, matching the interface, and apply passes any nulls through
     * unchanged.
     */
    inner class ShowBrowseCommand(val launchType: PickType?, val project: ProjectUiModel?) :
        ViewCommand<ProjectDetailsView>("showBrowse", SkipStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showBrowse(launchType, project)
        }
    }

    inner class ShowTakePhotoDialogueCommand :
        ViewCommand<ProjectDetailsView>("showTakePhotoDialogue", SkipStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showTakePhotoDialogue()
        }
    }

    inner class ShowColorPickerCommand :
        ViewCommand<ProjectDetailsView>("showColorPicker", SkipStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.showColorPicker()
        }
    }

    inner class CloseCommand :
        ViewCommand<ProjectDetailsView>("close", SkipStrategy::class.java) {
        override fun apply(view: ProjectDetailsView) {
            view.close()
        }
    }

    /**
     * Unlike the screen's other one-shot events such as close or showBrowse, this command is
     * queued, so a view created after the call still receives notFoundProjectByCode.
     */
    inner class NotFoundProjectByCodeCommand :
        ViewCommand<ProjectDetailsView>(
            "notFoundProjectByCode",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ProjectDetailsView) {
            view.notFoundProjectByCode()
        }
    }
}
