/*
 * Records each call made on the category settings screen and forwards it to every attached view,
 * so a view that attaches later can be brought up to date. Each override builds a command and lets
 * the command list store or drop it according to its strategy. It then calls the same method on
 * each attached view. Stored commands reach the view again through apply, so a call made while no
 * view is attached is still delivered if its strategy kept it.
 */
package com.mitaza.software.color_my_life.ui.fragment.category_settings

import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter can talk to it as if it were the screen;
 * mViews and mViewCommands come from MvpViewState.
 */
class `CategorySettingsView$$State` :
    MvpViewState<CategorySettingsView>(),
    CategorySettingsView {

    /**
     * Holds the list so it can be replayed; the first constructor argument is the tag that
     * strategies match commands on.
     */
    inner class AddCategoriesToAdapterCommand(val categoryList: List<CategoryUiModel>) :
        ViewCommand<CategorySettingsView>(
            "addCategoriesToAdapter",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.addCategoriesToAdapter(categoryList)
        }
    }

    /**
     * Under AddToEndStrategy every call is appended, so after two calls a newly attached view gets
     * both lists again, in the same order.
     */
    override fun addCategoriesToAdapter(categoryList: List<CategoryUiModel>) {
        val command = AddCategoriesToAdapterCommand(categoryList)
        // Must run before the no-view check, because storing the command first is what lets a
        // detached screen still receive it when it reattaches.
        mViewCommands.beforeApply(command)

        // With no view attached, the call ends here: a stored command waits for replay, and
        // afterApply is not run.
        if (hasNotView()) return
        for (view in mViews) {
            view.addCategoriesToAdapter(categoryList)
        }

        // Lets the strategy act once the command has reached the views.
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing, so if no view is attached when the dialogue is requested it is
     * lost rather than shown on the next attach, and it never reappears when a view is recreated.
     */
    inner class ShowCategoryUsedDialogueCommand :
        ViewCommand<CategorySettingsView>(
            "showCategoryUsedDialogue",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.showCategoryUsedDialogue()
        }
    }

    override fun showCategoryUsedDialogue() {
        val command = ShowCategoryUsedDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.showCategoryUsedDialogue()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Also skipped: only views attached at call time get the change, so a view that attaches later
     * has only what the stored list commands replay.
     */
    inner class UpdateCategoryEnabledStateInAdapterCommand(val categoryUiModel: CategoryUiModel) :
        ViewCommand<CategorySettingsView>(
            "updateCategoryEnabledStateInAdapter",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.updateCategoryEnabledStateInAdapter(categoryUiModel)
        }
    }

    override fun updateCategoryEnabledStateInAdapter(categoryUiModel: CategoryUiModel) {
        val command = UpdateCategoryEnabledStateInAdapterCommand(categoryUiModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.updateCategoryEnabledStateInAdapter(categoryUiModel)
        }

        mViewCommands.afterApply(command)
    }

    // Base action commands

    inner class ShowProgressLoadingCommand :
            ViewCommand<CategorySettingsView>(
                    "showProgressLoading",
                    AddToEndSingleStrategy::class.java
            ) {
        /**
         * AddToEndSingleStrategy keeps just the latest command per tag. Show and hide have
         * different tags, so both stay stored and their order gives the final state. Show then
         * hide replays as hidden; a second show drops the first and goes to the end, so the
         * replayed screen ends showing progress.
         */
        override fun apply(view: CategorySettingsView) {
            view.showProgressLoading()
        }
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

    inner class HideProgressLoadingCommand :
        ViewCommand<CategorySettingsView>(
            "hideProgressLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.hideProgressLoading()
        }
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
     * All three onError overloads share the tag onError, so under AddToEndSingleStrategy a later
     * error of any kind replaces the stored one: onError(resId) followed by onError(throwable)
     * leaves only the throwable to replay.
     */
    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<CategorySettingsView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.onError(resId)
        }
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

    inner class OnError1Command(val message: String) : ViewCommand<CategorySettingsView>(
        "onError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategorySettingsView) {
            view.onError(message)
        }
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

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<CategorySettingsView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.onError(throwable)
        }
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

    /**
     * Both showMessage overloads share one tag, so only the last message is replayed, whether it
     * was text or a resource id.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CategorySettingsView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.showMessage(message)
        }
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

    inner class ShowMessage1Command(val resId: Int) : ViewCommand<CategorySettingsView>(
        "showMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategorySettingsView) {
            view.showMessage(resId)
        }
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

    inner class HideKeyboardCommand :
        ViewCommand<CategorySettingsView>(
            "hideKeyboard",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.hideKeyboard()
        }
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

    /**
     * Logout is stored like the other base commands, so a view that attaches after it was called
     * still receives logout on replay.
     */
    inner class LogoutCommand :
        ViewCommand<CategorySettingsView>(
            "logout",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategorySettingsView) {
            view.logout()
        }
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

}
