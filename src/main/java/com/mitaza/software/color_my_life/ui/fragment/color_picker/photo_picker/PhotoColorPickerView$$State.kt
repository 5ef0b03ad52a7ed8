/*
 * Acts as the view for the photo colour picker presenter: each interface call is wrapped in a
 * command object, offered to the command queue, then forwarded to every attached view. The queue's
 * strategy decides what is kept for views that attach later. SkipStrategy commands are never kept,
 * AddToEndStrategy appends each call, and AddToEndSingleStrategy keeps the latest command of each
 * class. Because beforeApply runs before the view check, queued commands survive while no view is
 * attached and are replayed in order when one attaches.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker

import androidx.annotation.StringRes
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `PhotoColorPickerView$$State` : MvpViewState<PhotoColorPickerView>(), PhotoColorPickerView {
    /**
     * Every method keeps this order: record with beforeApply first so the command is queued even
     * with no view attached, return early if none is, otherwise call each view directly and let
     * afterApply finish the strategy's bookkeeping. Here SkipStrategy records nothing, so with no
     * view the request is dropped.
     */
    override fun showColorWheelPickerFragment() {
        val showColorWheelPickerFragmentCommand = ShowColorWheelPickerFragmentCommand()
        mViewCommands.beforeApply(showColorWheelPickerFragmentCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showColorWheelPickerFragment()
        }

        mViewCommands.afterApply(showColorWheelPickerFragmentCommand)
    }

    /**
     * Also SkipStrategy: a dialog request made while detached is lost, not shown on reattach.
     */
    override fun showPhotoPickerDialog() {
        val showPhotoPickerDialogCommand = ShowPhotoPickerDialogCommand()
        mViewCommands.beforeApply(showPhotoPickerDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showPhotoPickerDialog()
        }

        mViewCommands.afterApply(showPhotoPickerDialogCommand)
    }

    /**
     * The colour travels only with the live call; with no view attached the picked colour never
     * reaches a view.
     */
    override fun addColor(color: ColorUiModel) {
        val addColorCommand = AddColorCommand(color)
        mViewCommands.beforeApply(addColorCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.addColor(color)
        }

        mViewCommands.afterApply(addColorCommand)
    }

    /**
     * AddToEndStrategy appends every call, so three auto-picks made while detached are all
     * applied, in order, when a view attaches.
     */
    override fun autoPickColor() {
        val autoPickColorCommand = AutoPickColorCommand()
        mViewCommands.beforeApply(autoPickColorCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.autoPickColor()
        }

        mViewCommands.afterApply(autoPickColorCommand)
    }

    /**
     * Each position call is queued; a replay applies them in order, so the last one queued is
     * where the pager ends up.
     */
    override fun setViewPositionToViewPager(position: Int) {
        val setViewPositionToViewPagerCommand = SetViewPositionToViewPagerCommand(position)
        mViewCommands.beforeApply(setViewPositionToViewPagerCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setViewPositionToViewPager(position)
        }

        mViewCommands.afterApply(setViewPositionToViewPagerCommand)
    }

    /**
     * The command keeps the list reference it is given; the presenter passes its own imageList, so
     * a replay shows that list's contents at replay time, and each queued call applies it again.
     */
    override fun setNewImagesToViewPager(images: List<ImageUiModel>) {
        val setNewImagesToViewPagerCommand = SetNewImagesToViewPagerCommand(images)
        mViewCommands.beforeApply(setNewImagesToViewPagerCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setNewImagesToViewPager(images)
        }

        mViewCommands.afterApply(setNewImagesToViewPagerCommand)
    }

    /**
     * Queued with AddToEndStrategy, so an alert stays in the queue and is applied again to each
     * view that attaches later.
     */
    override fun showDeleteImageAlert(colors: List<ColorUiModel>) {
        val showDeleteImageAlertCommand = ShowDeleteImageAlertCommand(colors)
        mViewCommands.beforeApply(showDeleteImageAlertCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showDeleteImageAlert(colors)
        }

        mViewCommands.afterApply(showDeleteImageAlertCommand)
    }

    /**
     * Disallow and allow are separate AddToEnd commands; replaying them in call order leaves the
     * view in the state of the last one, e.g. disallow, allow, disallow ends disabled.
     */
    override fun disallowClick() {
        val disallowClickCommand = DisallowClickCommand()
        mViewCommands.beforeApply(disallowClickCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.disallowClick()
        }

        mViewCommands.afterApply(disallowClickCommand)
    }

    override fun allowClick() {
        val allowClickCommand = AllowClickCommand()
        mViewCommands.beforeApply(allowClickCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.allowClick()
        }

        mViewCommands.afterApply(allowClickCommand)
    }

    /**
     * AddToEndSingleStrategy drops an earlier command of the same class before appending: queue
     * [show, hide] followed by show becomes [hide, show], so a reattached view ends up showing
     * progress.
     */
    override fun showProgressLoading() {
        val showProgressLoadingCommand = ShowProgressLoadingCommand()
        mViewCommands.beforeApply(showProgressLoadingCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showProgressLoading()
        }

        mViewCommands.afterApply(showProgressLoadingCommand)
    }

    /**
     * Hide is its own class, so it does not remove a queued show; only call order decides the
     * final state.
     */
    override fun hideProgressLoading() {
        val hideProgressLoadingCommand = HideProgressLoadingCommand()
        mViewCommands.beforeApply(hideProgressLoadingCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideProgressLoading()
        }

        mViewCommands.afterApply(hideProgressLoadingCommand)
    }

    /**
     * The three onError overloads use three command classes, so a queued error of each kind can
     * coexist; a second call of one kind replaces only its own earlier command.
     */
    override fun onError(@StringRes resId: Int) {
        val onErrorCommand = OnErrorCommand(resId)
        mViewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(resId)
        }

        mViewCommands.afterApply(onErrorCommand)
    }

    /**
     * Kept separately from the resource-id and throwable errors.
     */
    override fun onError(message: String) {
        val onError1Command = OnError1Command(message)
        mViewCommands.beforeApply(onError1Command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(message)
        }

        mViewCommands.afterApply(onError1Command)
    }

    /**
     * Throwable variant: the queued command holds the throwable itself until it is replaced.
     */
    override fun onError(throwable: Throwable) {
        val onError2Command = OnError2Command(throwable)
        mViewCommands.beforeApply(onError2Command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onError(throwable)
        }

        mViewCommands.afterApply(onError2Command)
    }

    /**
     * Text and resource-id messages use separate classes, so one of each can be pending at once.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(showMessageCommand)
    }

    override fun showMessage(@StringRes resId: Int) {
        val showMessage1Command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(showMessage1Command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessage(resId)
        }

        mViewCommands.afterApply(showMessage1Command)
    }

    /**
     * Kept once in the queue however often it is called while detached.
     */
    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        mViewCommands.beforeApply(hideKeyboardCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(hideKeyboardCommand)
    }

    /**
     * Queued like the others, so a view attached after the call still receives logout.
     */
    override fun logout() {
        val logoutCommand = LogoutCommand()
        mViewCommands.beforeApply(logoutCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.logout()
        }

        mViewCommands.afterApply(logoutCommand)
    }

    /**
     * Command classes store the call's arguments so the queue can repeat the call on another view;
     * the string passed first names the method, and the class argument picks the strategy.
     */
    inner class ShowColorWheelPickerFragmentCommand :
        ViewCommand<PhotoColorPickerView>(
            "showColorWheelPickerFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.showColorWheelPickerFragment()
        }
    }

    inner class ShowPhotoPickerDialogCommand :
        ViewCommand<PhotoColorPickerView>(
            "showPhotoPickerDialog",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.showPhotoPickerDialog()
        }
    }

    /**
     * Holds the colour, but SkipStrategy means it exists only for the live call.
     */
    inner class AddColorCommand(val color: ColorUiModel) :
        ViewCommand<PhotoColorPickerView>(
            "addColor",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.addColor(color)
        }
    }

    inner class AutoPickColorCommand : ViewCommand<PhotoColorPickerView>(
        "autoPickColor",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PhotoColorPickerView) {
            view.autoPickColor()
        }
    }

    inner class SetViewPositionToViewPagerCommand(val position: Int) : ViewCommand<PhotoColorPickerView>(
        "setViewPositionToViewPager",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PhotoColorPickerView) {
            view.setViewPositionToViewPager(position)
        }
    }

    inner class SetNewImagesToViewPagerCommand(val images: List<ImageUiModel>) : ViewCommand<PhotoColorPickerView>(
        "setNewImagesToViewPager",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PhotoColorPickerView) {
            view.setNewImagesToViewPager(images)
        }
    }

    inner class ShowDeleteImageAlertCommand(val colors: List<ColorUiModel>) : ViewCommand<PhotoColorPickerView>(
        "showDeleteImageAlert",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PhotoColorPickerView) {
            view.showDeleteImageAlert(colors)
        }
    }

    /**
     * Takes no arguments, so every queued instance replays identically.
     */
    inner class DisallowClickCommand : ViewCommand<PhotoColorPickerView>(
        "disallowClick",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PhotoColorPickerView) {
            view.disallowClick()
        }
    }

    inner class AllowClickCommand : ViewCommand<PhotoColorPickerView>(
        "allowClick",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PhotoColorPickerView) {
            view.allowClick()
        }
    }

    /**
     * Single-per-class strategy: at most one show command sits in the queue.
     */
    inner class ShowProgressLoadingCommand :
        ViewCommand<PhotoColorPickerView>(
            "showProgressLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.showProgressLoading()
        }
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<PhotoColorPickerView>(
            "hideProgressLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.hideProgressLoading()
        }
    }

    /**
     * All three error commands share the name "onError" but differ in class, which is what the
     * single strategy compares.
     */
    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<PhotoColorPickerView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.onError(resId)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<PhotoColorPickerView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.onError(message)
        }
    }

    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<PhotoColorPickerView>(
            "onError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.onError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PhotoColorPickerView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.showMessage(message)
        }
    }

    /**
     * Resource id variant of showMessage, kept apart from the string one.
     */
    inner class ShowMessage1Command(@StringRes val resId: Int) :
        ViewCommand<PhotoColorPickerView>(
            "showMessage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.showMessage(resId)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<PhotoColorPickerView>(
            "hideKeyboard",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.hideKeyboard()
        }
    }

    inner class LogoutCommand :
        ViewCommand<PhotoColorPickerView>(
            "logout",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhotoColorPickerView) {
            view.logout()
        }
    }
}
