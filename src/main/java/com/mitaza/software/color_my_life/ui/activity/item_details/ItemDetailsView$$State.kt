/*
 * Implements ItemDetailsView on a Moxy view state, so a presenter can call the screen whether or
 * not a view is attached. Each method wraps its arguments in an inner ViewCommand and hands it to
 * mViewCommands, whose strategy decides what stays queued. It then calls the same method on every
 * view in mViews and finally calls afterApply. The queue and the view set are inherited
 * MvpViewState state shared by all methods. The strategy named in each command class sets replay
 * for a view that attaches later: AddToEndStrategy keeps every call in order,
 * AddToEndSingleStrategy keeps the latest of that class, and SkipStrategy keeps nothing.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewEditableType
import com.mitaza.software.color_my_life.ui.enums.BottomSheetViewType
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.bottom_sheet_vt_models.BottomSheetUiItemModel
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import java.util.ArrayList

// Records each call as a command and forwards it to every attached view.
open class `ItemDetailsView$$State` : MvpViewState<ItemDetailsView>(), ItemDetailsView {
    /**
     * Every method follows the same order. The command goes to the strategy before the view check,
     * so a queueing strategy stores it even with no view attached. The early return then skips
     * both live delivery and afterApply.
     */
    override fun showDeleteItemDialogue() {
        val command = ShowDeleteItemDialogueCommand()
        // Under SkipStrategy this stores nothing, so a call made while no view is attached is lost
        // rather than shown later.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showDeleteItemDialogue()
        }

        // afterApply is reached only after every attached view has been called, and never when the
        // early return fires.
        mViewCommands.afterApply(command)
    }

    /**
     * The dialogue reaches only views attached now; a view that attaches later never sees it for
     * this image.
     */
    override fun showDeleteImageColorsDialogue(image: ImageUiModel) {
        val command = ShowDeleteImageColorsDialogueCommand(image)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showDeleteImageColorsDialogue(image)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The same list reference goes both into the command and to each view, without any copying in
     * this method.
     */
    override fun showBarcodeItemPickerActivity(barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>) {
        val command = ShowBarcodeItemPickerActivityCommand(barcodeItemUiModelList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showBarcodeItemPickerActivity(barcodeItemUiModelList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Callers using the ItemDetailsView type may omit scannedCode and get null, which is stored
     * and passed on unchanged.
     */
    override fun showDuplicatedItemsActivity(
        selectedBarcodeItemUiModel: BarcodeItemUiModel,
        duplicatedItems: List<ItemUiModel>,
        scannedCode: String?
    ) {
        val command = ShowDuplicatedItemsActivityCommand(
            selectedBarcodeItemUiModel,
            duplicatedItems,
            scannedCode
        )
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showDuplicatedItemsActivity(selectedBarcodeItemUiModel, duplicatedItems, scannedCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every call, not just the newest. After calls with lists A then B, a
     * newly attached view receives setNewImagesToViewPager(A) and then (B), ending on B.
     */
    override fun setNewImagesToViewPager(images: List<ImageUiModel>) {
        val command = SetNewImagesToViewPagerCommand(images)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setNewImagesToViewPager(images)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each toggle is queued in order. Calls with true then false replay as true, false, so a
     * reattached view ends with the pager disabled.
     */
    override fun setViewPagerEditState(enabled: Boolean) {
        val command = SetViewPagerEditStateCommand(enabled)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setViewPagerEditState(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped, so a view that attaches after this call is not finished by it.
     */
    override fun finishCurrentActivity() {
        val command = FinishCurrentActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.finishCurrentActivity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments but is still queued per call, so three calls replay three times on a new
     * view.
     */
    override fun setNewToolbarTitle() {
        val command = SetNewToolbarTitleCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setNewToolbarTitle()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like the other dialogue calls, this reaches only views attached at call time.
     */
    override fun showSaveChangesDialogue() {
        val command = ShowSaveChangesDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showSaveChangesDialogue()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Not queued: if no view is attached when the lookup fails, this error is never shown.
     */
    override fun showBarcodeInternetConnectionErrorDialogue() {
        val command = ShowBarcodeInternetConnectionErrorDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showBarcodeInternetConnectionErrorDialogue()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Not queued, same as the connection error above.
     */
    override fun showBarcodeNotFoundDialogue() {
        val command = ShowBarcodeNotFoundDialogueCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showBarcodeNotFoundDialogue()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * item may be null and is passed to the command and the views as is.
     */
    override fun showExisitngItemsActivity(duplicatedItems: List<ItemUiModel>, item: ItemUiModel?) {
        val command = ShowExisitngItemsActivityCommand(duplicatedItems, item)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showExisitngItemsActivity(duplicatedItems, item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * stringRes is handed unchanged to each view; with no view attached the dialogue is dropped.
     */
    override fun showErrorDialogue(stringRes: Int) {
        val command = ShowErrorDialogueCommand(stringRes)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showErrorDialogue(stringRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped, so adding completes only on views attached at this moment.
     */
    override fun completeItemAdding() {
        val command = CompleteItemAddingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.completeItemAdding()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every list sent is queued. A reattached view rebuilds the editable adapter once per earlier
     * call, ending with the latest list.
     */
    override fun updateEditableViewAdapter(bottomSheetList: List<BottomSheetUiItemModel>) {
        val command = UpdateEditableViewAdapterCommand(bottomSheetList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateEditableViewAdapter(bottomSheetList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same replay as the editable adapter: each call is queued, and the last list replayed is the
     * newest.
     */
    override fun updateViewAdapter(bottomSheetList: List<BottomSheetUiItemModel>) {
        val command = UpdateViewAdapterCommand(bottomSheetList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateViewAdapter(bottomSheetList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Not replayed, so the success dialogue cannot appear twice after a re-attach.
     */
    override fun showItemSuccessAddingDialogue(item: ItemUiModel) {
        val command = ShowItemSuccessAddingDialogueCommand(item)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showItemSuccessAddingDialogue(item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each single-item notification is queued in order, next to any full list updates, so replay
     * repeats them in their original sequence.
     */
    override fun notifyBottomViewEditableAdapter(
        bottomSheetUIModel: BottomSheetUiItemModel,
        viewType: BottomSheetViewEditableType
    ) {
        val command = NotifyBottomViewEditableAdapterCommand(bottomSheetUIModel, viewType)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.notifyBottomViewEditableAdapter(bottomSheetUIModel, viewType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued like the editable variant, but carries a BottomSheetViewType instead.
     */
    override fun notifyBottomViewAdapter(
        bottomSheetUIModel: BottomSheetUiItemModel,
        viewType: BottomSheetViewType
    ) {
        val command = NotifyBottomViewAdapterCommand(bottomSheetUIModel, viewType)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.notifyBottomViewAdapter(bottomSheetUIModel, viewType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued under AddToEndStrategy, so every item pushed here is replayed in order.
     */
    override fun updateEditableBottomSheetFromItem(item: ItemUiModel) {
        val command = UpdateEditableBottomSheetFromItemCommand(item)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.updateEditableBottomSheetFromItem(item)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of the same class and appends this
     * one. After show, hide, show, the queue is [hide, show], so a new view ends up showing
     * progress.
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

    /**
     * The hide command is a separate class from the show command, so each keeps one queued entry
     * of its own.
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

    /**
     * The three onError overloads use three command classes, so the queue can hold one of each at
     * once even though they share the tag onError.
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

    /**
     * Replaces only an earlier OnError1Command, leaving resource-id and throwable errors queued.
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

    /**
     * The queued command holds the Throwable until a later throwable call replaces it.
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

    /**
     * The string and resource-id overloads are different command classes, so the latest of each is
     * replayed.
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

    override fun showMessage(resId: Int) {
        val command = ShowMessage1Command(resId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showMessage(resId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest hide request stays queued for a view that attaches later.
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

    /**
     * Queued under AddToEndSingleStrategy, so a view attaching after this call still receives
     * logout.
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

    /**
     * The first argument is the command's tag, the method name; the strategy class passed with it
     * decides how the queue treats the command.
     */
    inner class LogoutCommand :
        ViewCommand<ItemDetailsView>("logout", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what the queue calls when replaying this command to a view that attaches later.
         */
        override fun apply(view: ItemDetailsView) {
            view.logout()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ItemDetailsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.hideKeyboard()
        }
    }

    /**
     * The suffix 1 only gives this overload a class distinct from ShowMessageCommand.
     */
    inner class ShowMessage1Command(val resId: Int) :
        ViewCommand<ItemDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ItemDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showMessage(message)
        }
    }

    /**
     * The suffix 2 separates the Throwable overload from the other two onError command classes.
     */
    inner class OnError2Command(val throwable: Throwable) :
        ViewCommand<ItemDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.onError(throwable)
        }
    }

    inner class OnError1Command(val message: String) :
        ViewCommand<ItemDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.onError(message)
        }
    }

    /**
     * Plain name for the Int overload; the same tag is shared with the other two.
     */
    inner class OnErrorCommand(val resId: Int) :
        ViewCommand<ItemDetailsView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.onError(resId)
        }
    }

    inner class HideProgressLoadingCommand :
        ViewCommand<ItemDetailsView>("hideProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.hideProgressLoading()
        }
    }

    inner class ShowProgressLoadingCommand :
        ViewCommand<ItemDetailsView>("showProgressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showProgressLoading()
        }
    }

    /**
     * AddToEndStrategy keeps every instance, one per call.
     */
    inner class UpdateEditableBottomSheetFromItemCommand(val item: ItemUiModel) :
        ViewCommand<ItemDetailsView>(
            "updateEditableBottomSheetFromItem",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ItemDetailsView) {
            view.updateEditableBottomSheetFromItem(item)
        }
    }

    /**
     * Both arguments are stored so the exact notification can be replayed later.
     */
    inner class NotifyBottomViewAdapterCommand(
        val bottomSheetUIModel: BottomSheetUiItemModel,
        val viewType: BottomSheetViewType
    ) :
        ViewCommand<ItemDetailsView>("notifyBottomViewAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.notifyBottomViewAdapter(bottomSheetUIModel, viewType)
        }
    }

    inner class NotifyBottomViewEditableAdapterCommand(
        val bottomSheetUIModel: BottomSheetUiItemModel,
        val viewType: BottomSheetViewEditableType
    ) :
        ViewCommand<ItemDetailsView>(
            "notifyBottomViewEditableAdapter",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ItemDetailsView) {
            view.notifyBottomViewEditableAdapter(bottomSheetUIModel, viewType)
        }
    }

    /**
     * With SkipStrategy this command is never queued, so its apply is not reached through replay.
     */
    inner class ShowItemSuccessAddingDialogueCommand(val item: ItemUiModel) :
        ViewCommand<ItemDetailsView>(
            "showItemSuccessAddingDialogue",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ItemDetailsView) {
            view.showItemSuccessAddingDialogue(item)
        }
    }

    /**
     * Holds the whole list for replay; each queued instance rebuilds the adapter once.
     */
    inner class UpdateViewAdapterCommand(
        val bottomSheetList: List<BottomSheetUiItemModel>
    ) :
        ViewCommand<ItemDetailsView>("updateViewAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.updateViewAdapter(bottomSheetList)
        }
    }

    inner class UpdateEditableViewAdapterCommand(
        val bottomSheetList: List<BottomSheetUiItemModel>
    ) :
        ViewCommand<ItemDetailsView>("updateEditableViewAdapter", AddToEndStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.updateEditableViewAdapter(bottomSheetList)
        }
    }

    /**
     * Never queued, like every SkipStrategy command in this class.
     */
    inner class CompleteItemAddingCommand :
        ViewCommand<ItemDetailsView>("completeItemAdding", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.completeItemAdding()
        }
    }

    /**
     * stringRes is stored, but under SkipStrategy the command is not kept for later views.
     */
    inner class ShowErrorDialogueCommand(val stringRes: Int) :
        ViewCommand<ItemDetailsView>("showErrorDialogue", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showErrorDialogue(stringRes)
        }
    }

    /**
     * Stores a nullable item next to the list, matching the method's signature.
     */
    inner class ShowExisitngItemsActivityCommand(
        val duplicatedItems: List<ItemUiModel>,
        val item: ItemUiModel?
    ) :
        ViewCommand<ItemDetailsView>("showExisitngItemsActivity", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showExisitngItemsActivity(duplicatedItems, item)
        }
    }

    inner class ShowBarcodeNotFoundDialogueCommand :
        ViewCommand<ItemDetailsView>("showBarcodeNotFoundDialogue", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showBarcodeNotFoundDialogue()
        }
    }

    inner class ShowBarcodeInternetConnectionErrorDialogueCommand :
        ViewCommand<ItemDetailsView>(
            "showBarcodeInternetConnectionErrorDialogue",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ItemDetailsView) {
            view.showBarcodeInternetConnectionErrorDialogue()
        }
    }

    inner class ShowSaveChangesDialogueCommand :
        ViewCommand<ItemDetailsView>("showSaveChangesDialogue", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showSaveChangesDialogue()
        }
    }

    /**
     * Has no fields, since the call takes no arguments; each instance is still kept by
     * AddToEndStrategy.
     */
    inner class SetNewToolbarTitleCommand :
        ViewCommand<ItemDetailsView>("setNewToolbarTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.setNewToolbarTitle()
        }
    }

    /**
     * Skip keeps this out of the queue, so a reattached view is never finished by replay.
     */
    inner class FinishCurrentActivityCommand :
        ViewCommand<ItemDetailsView>("finishCurrentActivity", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.finishCurrentActivity()
        }
    }

    /**
     * Holds the flag so each queued toggle replays with the value it was called with.
     */
    inner class SetViewPagerEditStateCommand(val enabled: Boolean) :
        ViewCommand<ItemDetailsView>("setViewPagerEditState", AddToEndStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.setViewPagerEditState(enabled)
        }
    }

    /**
     * Keeps the image list given for this call; later calls add their own instances rather than
     * replacing it.
     */
    inner class SetNewImagesToViewPagerCommand(val images: List<ImageUiModel>) :
        ViewCommand<ItemDetailsView>("setNewImagesToViewPager", AddToEndStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.setNewImagesToViewPager(images)
        }
    }

    /**
     * scannedCode may be null here; apply passes it on without checking.
     */
    inner class ShowDuplicatedItemsActivityCommand(
        val selectedBarcodeItemUiModel: BarcodeItemUiModel,
        val duplicatedItems: List<ItemUiModel>,
        val scannedCode: String?
    ) :
        ViewCommand<ItemDetailsView>("showDuplicatedItemsActivity", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showDuplicatedItemsActivity(
                selectedBarcodeItemUiModel, duplicatedItems, scannedCode
            )
        }
    }

    /**
     * The list type is ArrayList, matching the view method, and is stored as given.
     */
    inner class ShowBarcodeItemPickerActivityCommand(
        val barcodeItemUiModelList: ArrayList<BarcodeItemUiModel>
    ) :
        ViewCommand<ItemDetailsView>("showBarcodeItemPickerActivity", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showBarcodeItemPickerActivity(barcodeItemUiModelList)
        }
    }

    /**
     * Delivered only to a view attached at call time; it is never queued for a later attach.
     */
    inner class ShowDeleteImageColorsDialogueCommand(val image: ImageUiModel) :
        ViewCommand<ItemDetailsView>(
            "showDeleteImageColorsDialogue",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ItemDetailsView) {
            view.showDeleteImageColorsDialogue(image)
        }
    }

    /**
     * Same rule: never queued, so a re-attach does not show it again.
     */
    inner class ShowDeleteItemDialogueCommand :
        ViewCommand<ItemDetailsView>("showDeleteItemDialogue", SkipStrategy::class.java) {
        override fun apply(view: ItemDetailsView) {
            view.showDeleteItemDialogue()
        }
    }
}
