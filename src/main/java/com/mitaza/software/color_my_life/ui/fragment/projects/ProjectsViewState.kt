/*
 * Sits between a presenter and its ProjectsView instances. Each call is wrapped in a ViewCommand
 * and offered to the MvpViewState command queue. It is then forwarded to every attached view and
 * reported back to the queue. The strategy on each command decides what the queue keeps, so a view
 * that attaches later can be brought up to date by replaying the kept commands through their apply
 * methods. Progress, error, message, keyboard and logout commands keep a single latest entry.
 * Project-list and search commands accumulate in call order, and the two navigation commands are
 * never kept.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects

import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter calls this object rather than a concrete
 * view. The inherited mViewCommands holds the kept commands, and mViews holds the views attached
 * right now.
 */
class `ProjectsView$$State` : MvpViewState<ProjectsView>(), ProjectsView {

    /**
     * Every override below follows the same four steps, and their order matters. beforeApply runs
     * first, so the command is recorded by its strategy even when no view is attached, which is
     * what lets a detached screen receive it on reattach.
     */
    override fun showProgressLoading() {
        val command = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here, after recording but before afterApply, and
        // the stored command waits for a view to attach.
        if (hasNotView()) return

        // Live delivery calls each attached view directly; the command object is only used later
        // for replay.
        for (view in mViews) {
            view.showProgressLoading()
        }

        // afterApply runs only once the command has actually reached the views, letting its
        // strategy adjust the queue after delivery.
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
     * The three onError overloads get separate command classes (OnErrorCommand, OnError1Command,
     * OnError2Command) so each keeps its own argument type, even though all three share the tag
     * "onError".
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
     * With SkipStrategy the dialog opens only on views attached at this moment. If none is
     * attached, the request is dropped instead of shown later.
     */
    override fun showCreateNewProjectDialog() {
        val command = ShowCreateNewProjectDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCreateNewProjectDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same skip behaviour as the dialog: a details request made while no view is attached is not
     * replayed, and the code is passed through unchanged.
     */
    override fun showProjectDetails(code: String) {
        val command = ShowProjectDetailsCommand(code)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showProjectDetails(code)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call. After three refreshes, a reattaching view receives all
     * three lists in order and ends on the latest one.
     */
    override fun showAllProjects(projects: List<ProjectUiModel>) {
        val command = ShowAllProjectsCommand(projects)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showAllProjects(projects)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Adds and deletes of search colors are appended in call order and replayed in that same
     * order. For example, add A, add B, delete A is replayed as those three calls, not as a single
     * final state.
     */
    override fun addSearchColorToAdapter(color: ColorUiModel) {
        val command = AddSearchColorToAdapterCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.addSearchColorToAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteSearchColorFromAdapter(color: ColorUiModel) {
        val command = DeleteSearchColorFromAdapterCommand(color)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.deleteSearchColorFromAdapter(color)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A whole list goes in as one appended command, so on replay it lands at the point in the
     * sequence where it was originally called, relative to single adds and deletes.
     */
    override fun addSearchColorListToAdapter(colorList: List<ColorUiModel>) {
        val command = AddSearchColorListToAdapterCommand(colorList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.addSearchColorListToAdapter(colorList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Tag adds and deletes follow the same appended, ordered replay as the color commands, with
     * their own command classes.
     */
    override fun addSearchTagToAdapter(searchUiModel: SearchUiModel) {
        val command = AddSearchTagToAdapterCommand(searchUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.addSearchTagToAdapter(searchUiModel)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel) {
        val command = DeleteSearchTagFromAdapterCommand(searchUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.deleteSearchTagFromAdapter(searchUiModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments, and apply repeats the call on the view it is
     * given. The string is the command's tag, and the class argument selects the strategy the
     * queue uses to keep or drop it.
     */
    inner class ShowProgressLoadingCommand :
            ViewCommand<ProjectsView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand :
            ViewCommand<ProjectsView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.hideProgressLoading()
        }
    }

    inner class OnErrorCommand(val resId: Int) :
            ViewCommand<ProjectsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.onError(resId)
        }
    }

    /**
     * Carries the message text, unlike OnErrorCommand, which carries a resource id; both use
     * AddToEndSingleStrategy.
     */
    inner class OnError1Command(val message: String) :
            ViewCommand<ProjectsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.onError(message)
        }
    }

    /**
     * Keeps the Throwable itself, so a replay shows the same exception object to the newly
     * attached view.
     */
    inner class OnError2Command(val throwable: Throwable) :
            ViewCommand<ProjectsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ProjectsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val resId: Int) :
            ViewCommand<ProjectsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<ProjectsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.hideKeyboard()
        }
    }

    inner class LogoutCommand :
            ViewCommand<ProjectsView>("logout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.logout()
        }
    }

    /**
     * SkipStrategy here matches the annotation on the interface method, so this command is never
     * stored and apply is not reached through replay.
     */
    inner class ShowCreateNewProjectDialogCommand :
            ViewCommand<ProjectsView>("showCreateNewProjectDialog", SkipStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showCreateNewProjectDialog()
        }
    }

    inner class ShowProjectDetailsCommand(val code: String) :
            ViewCommand<ProjectsView>("showProjectDetails", SkipStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showProjectDetails(code)
        }
    }

    /**
     * Holds the list given at construction, and replay passes that same list reference to the
     * view.
     */
    inner class ShowAllProjectsCommand(val projects: List<ProjectUiModel>) :
            ViewCommand<ProjectsView>("showAllProjects", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showAllProjects(projects)
        }
    }

    inner class AddSearchColorToAdapterCommand(val color: ColorUiModel) :
            ViewCommand<ProjectsView>("addSearchColorToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.addSearchColorToAdapter(color)
        }
    }

    /**
     * Stores the color to remove, so a replayed delete follows the earlier replayed add of that
     * color.
     */
    inner class DeleteSearchColorFromAdapterCommand(val color: ColorUiModel) :
            ViewCommand<ProjectsView>("deleteSearchColorFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.deleteSearchColorFromAdapter(color)
        }
    }

    inner class AddSearchColorListToAdapterCommand(val colorList: List<ColorUiModel>) :
            ViewCommand<ProjectsView>("addSearchColorListToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.addSearchColorListToAdapter(colorList)
        }
    }

    inner class AddSearchTagToAdapterCommand(val searchUiModel: SearchUiModel) :
            ViewCommand<ProjectsView>("addSearchTagToAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.addSearchTagToAdapter(searchUiModel)
        }
    }

    /**
     * Last of the appended search commands; its apply removes the stored tag model from the view
     * on replay, after any earlier replayed add.
     */
    inner class DeleteSearchTagFromAdapterCommand(val searchUiModel: SearchUiModel) :
            ViewCommand<ProjectsView>("deleteSearchTagFromAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.deleteSearchTagFromAdapter(searchUiModel)
        }
    }

}
