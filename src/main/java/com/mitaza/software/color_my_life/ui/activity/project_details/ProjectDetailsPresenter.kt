/*
 * Presenter for a project details screen that loads one project by code and lets the user edit its
 * colors, images, sets, items and name. parseExtra reads the project through DataManager, keeps it
 * as originalProject and copies its parts into observable lists of CheckedModel and into
 * projectName. Add, remove and pick actions change only those lists, and checkProjectDetails
 * recomputes isProjectEmpty after each change. On back press a ProjectUiModel is rebuilt from the
 * lists and compared with originalProject to choose between the save dialog and closing. Renames
 * and deletes of sets and items are written to the database at once and patched into
 * originalProject, so they do not count as unsaved edits.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.toProjectUiModel
import com.mitaza.software.color_my_life.data.db.model.toItemUiModel
import com.mitaza.software.color_my_life.data.db.model.toSetUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.getBrowseItemType
import com.mitaza.software.color_my_life.ui.model.toDbModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.ui.presenter_delegate.LoadBrowseItemDelegate
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.extension.calculateDifference
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ProjectDetailsPresenter : BasePresenter<ProjectDetailsView>() {

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var loadBrowseItemDelegate: LoadBrowseItemDelegate

    /**
     * Baseline for isEdited; it is filled once by setProjectDetails and then patched by the
     * rename, delete and update methods below.
     */
    private var originalProject: ProjectUiModel? = null
    /**
     * Set only inside isEdited, so saveChanges has something to write only after onBackPressed has
     * run.
     */
    private var tempProject: ProjectUiModel? = null
    var uriTmpImageFile: String? = null
    /**
     * Open state of the add panel: onAddToProject flips it, and every add action and
     * dismissAddButton close it.
     */
    val isAddButtonClicked = MutableLiveData<Boolean>(false)
    /**
     * Starts true, so an unloaded project reads as empty until checkProjectDetails runs.
     */
    val isProjectEmpty = MutableLiveData<Boolean>(true)

    var colorList = ObservableArrayList<CheckedModel<ColorUiModel>>()
    var imageList = ObservableArrayList<CheckedModel<ImageUiModel>>()
    val setsList = ObservableArrayList<CheckedModel<SetUiModel>>()
    val itemList = ObservableArrayList<CheckedModel<ItemUiModel>>()
    val projectName = ObservableField<String>("")

    init {
        // Injection runs in init so both lateinit dependencies are set before any public method
        // can be called.
        CmlApp.mainComponent.inject(this)

    }

    fun parseExtra(extras: Bundle?) {
        val code = extras?.getString("key_code")

        // A missing or empty code starts no load and no not-found call, so the screen stays empty.
        if (code != null && code.isNotEmpty()) {
            rxSubscribe(
                applySchedulers(dataManager.getProjectByCode(code)), {
                    // A null project is handled like a failed query and reported as not found.
                    if (it != null) {
                        setProjectDetails(it)
                    } else {
                        viewState.notFoundProjectByCode()
                    }
                },
                {
                    Timber.d(it)
                    viewState.notFoundProjectByCode()
                }
            )
        }
    }

    private fun setProjectDetails(project: ProjectDbModel) {

        // The list entries wrap the same model objects held by originalProject, so changing a
        // model's fields in place changes both sides.
        originalProject = project.toProjectUiModel().apply {

            projectName.set(this.name)

            colorList.addAll(this.colors.map { CheckedModel(it) })
            imageList.addAll(this.images.map { CheckedModel(it) })
            setsList.addAll(this.sets.map { CheckedModel(it) })
            itemList.addAll(this.items.map { CheckedModel(it) })
        }

        checkProjectDetails()
    }

    fun onBackPressed() {
        if (isEdited()) viewState.showSaveDialog() else viewState.close()
    }

    fun showProjectMenu() {
        viewState.showProjectMenu()
    }

    private fun isEdited(): Boolean {
        tempProject = getEditedProject()

        // The inequality calls ProjectUiModel.equals on the snapshot and on a freshly rebuilt
        // model.
        return originalProject != tempProject
    }

    /**
     * The code falls back to an empty string when nothing was loaded; each list is copied into a
     * new MutableList, but its elements are the shared models.
     */
    private fun getEditedProject() =
        ProjectUiModel(
            code = originalProject?.code ?: "",
            name = projectName.get() ?: "",

            images = imageList.map { it.data }.toMutableList(),
            colors = colorList.map { it.data }.toMutableList(),
            items = itemList.map { it.data }.toMutableList(),
            sets = setsList.map { it.data }.toMutableList()
        )


    // region//------------ADD_PANEL_ACTION
    fun onAddToProject() {
        // Toggles between true and false; a null value stays null.
        this.isAddButtonClicked.value = this.isAddButtonClicked.value?.not()
    }

    fun onAddImages() {
        this.isAddButtonClicked.value = false
        viewState.showTakePhotoDialogue()
    }

    fun onAddItem() {
        this.isAddButtonClicked.value = false
        // Passes the current unsaved state so the browse screen sees what is already in the
        // project.
        viewState.showBrowse(PickType.ADD_ITEM_TO_PROJECT, getEditedProject())
    }

    fun onAddSet() {
        this.isAddButtonClicked.value = false
        viewState.showBrowse(PickType.ADD_SET_TO_PROJECT, getEditedProject())
    }

    fun onAddColors() {
        this.isAddButtonClicked.value = false
        viewState.showColorPicker()
    }

    fun dismissAddButton() {
        this.isAddButtonClicked.value = false
    }

    //endregion ------------ADD_PANEL_ACTION

    //region-----------PICK_MODELS

    fun addColors(data: Intent) {
        // A missing extra becomes an empty list, and each list is reconciled against the returned
        // selection, with the lambda treating entries as equal when their codes match.
        val colors = data.getParcelableArrayListExtra<ColorUiModel>("extra.add.colors.color.my.life") ?: emptyList()
        val images = data.getParcelableArrayListExtra<ImageUiModel>("extra.add.images.color.my.life") ?: emptyList()

        imageList.calculateDifference(
            images.map { CheckedModel(it) },
            { old, new ->
                old.data.code == new.data.code
            })

        colorList.calculateDifference(
            colors.map { CheckedModel(it) },
            { old, new -> old.data.code == new.data.code })

        checkProjectDetails()
    }

    fun renameProject(newName: String) {
        projectName.set(newName)
    }

    fun deleteColor(color: CheckedModel<ColorUiModel>) {
        colorList.remove(color)
        checkProjectDetails()
    }

    fun addImage(image: ImageUiModel) {
        imageList.add(CheckedModel(image))

        checkProjectDetails()

    }

    /**
     * Empty only when all four lists are empty; one remaining color makes it false.
     */
    private fun checkProjectDetails() {
        isProjectEmpty.value =
            colorList.isEmpty()
                    && imageList.isEmpty()
                    && setsList.isEmpty()
                    && itemList.isEmpty()
    }

    fun deleteImage(image: CheckedModel<ImageUiModel>) {
        imageList.remove(image)

        checkProjectDetails()

    }

    fun addBrowseItemUiModel(data: Intent) {
        // A missing code becomes an empty string and a missing type becomes -1, and both are
        // passed on unchanged.
        val code = data.getStringExtra("browse_item_ui_model_code") ?: ""
        val type = data.getIntExtra("browse_item_ui_model_type", -1)

        rxSubscribe(loadBrowseItemDelegate.loadBrowseItem(code, getBrowseItemType(type)), {
            // A result that is neither a set nor an item adds nothing, but emptiness is still
            // recomputed.
            when (it) {
                is SetUiModel ->
                    setsList.add(CheckedModel(it))
                is ItemUiModel ->
                    itemList.add(CheckedModel(it))
            }

            checkProjectDetails()
        })

    }

    fun removeSet(set: CheckedModel<SetUiModel>) {
        setsList.remove(set)

        checkProjectDetails()
    }

    /**
     * The model is changed before the write, and because it is shared the change also reaches
     * originalProject; after success the list slot is reassigned so observers are notified, and
     * the set is then re-read from the database.
     */
    fun renameSet(set: CheckedModel<SetUiModel>, newName: String, folderColor: String) {

        set.data.apply {
            name = newName
            color = folderColor
        }

        rxSubscribe(applySchedulers(dataManager.renameSet(set.data.toSetDbModel())), {
            val setIndex = setsList.indexOf(set)

            set.also {
                it.data.name = newName
                setsList[setIndex] = it
                updateSetInOriginalProject(it.data)
            }

            updateSet(set.data.code)
        })

    }

    fun deleteSet(set: CheckedModel<SetUiModel>) {
        // The set leaves the list and originalProject only after the database delete succeeds, so
        // the deletion is not an unsaved edit.
        rxSubscribe(applySchedulers(dataManager.deleteSet(set.data.toSetDbModel().code)), {
            setsList.remove(set)
            originalProject?.sets?.remove(set.data)
            checkProjectDetails()
        })

    }

    /**
     * Only detaches the item in memory; it counts as an edit until saveChanges, unlike deleteItem,
     * which deletes it from the database.
     */
    fun removeItem(item: CheckedModel<ItemUiModel>) {
        itemList.remove(item)
        checkProjectDetails()
    }

    fun renameItem(
        newName: String,
        item: CheckedModel<ItemUiModel>
    ) {


        item.data.apply { name = newName }

        // Same pattern as renameSet: change in place, persist, reassign the slot, patch
        // originalProject, then re-read by code.
        rxSubscribe(applySchedulers(dataManager.addOrUpdateItem(item.data.toItemDbModel())), {
            val itemIndex = itemList.indexOf(item)

            item.also {
                it.data.name = newName
                itemList[itemIndex] = it

                updateItemInOriginalProject(it.data)
            }

            updateItem(item.data.code)
        })
    }

    fun deleteItem(item: CheckedModel<ItemUiModel>) {
        rxSubscribe(applySchedulers(dataManager.deleteItem(item.data.toItemDbModel())), {
            itemList.remove(item)
            originalProject?.items?.remove(item.data)
            checkProjectDetails()
        })

    }

    fun saveChanges() {
        // With no tempProject nothing is written and the view stays open.
        tempProject?.toDbModel()?.let { project ->
            rxSubscribe(applySchedulers(dataManager.updateProject(project)), {
                viewState.close()
            })
        }
    }

    fun deleteProject() {
        // Nothing happens when no project was loaded; the view closes only after the delete
        // succeeds.
        originalProject?.code?.let {
            rxSubscribe(applySchedulers(dataManager.deleteProject(it)), {
                viewState.close()
            })
        }
    }

    //endregion-----------PICK_MODELS

    //region/-/-/-/-/-/-/-/-/-/-/-/-/-/-UPDATE_MODELS

    fun updateSet(setCode: String?) {
        setCode?.let { outdatedCode ->
            rxSubscribe(
                applySchedulers(dataManager.getSetByCode(outdatedCode)),
                {
                    // Every entry with the code is refreshed: related items are re-read first,
                    // then the slot gets the fresh model and the view is told the index.
                    setsList.filter { it.data.code == outdatedCode }.forEach { outdatedModel ->

                        val index = setsList.indexOf(outdatedModel)
                        val oldModel = setsList[index]


                        updateItemsRelatedToSet(oldModel)
                        setsList[index] = CheckedModel(it.toSetUiModel()).also {

                            updateSetInOriginalProject(it.data)
                        }
                        viewState.updateSet(index)
                    }
                },
                {
                    // The set no longer exists in the database
                    if (it is NoSuchElementException) {
                        // A NoSuchElementException removes only the first entry with that code,
                        // and any other error is ignored.
                        val removedIndex = setsList.indexOfFirst { it.data.code == outdatedCode }
                        if (removedIndex >= 0) {
                            setsList.removeAt(removedIndex)
                        }
                    }
                }
            )
        }
    }

    fun updateItem(itemCode: String?, shouldUpdateSet: Boolean = true) {
        itemCode?.let { outdatedCode ->

            rxSubscribe(applySchedulers(dataManager.getItemByCode(outdatedCode)),
                {

                    itemList.filter { it.data.code == outdatedCode }.forEach { outdatedModel ->

                        val index = itemList.indexOf(outdatedModel)
                        itemList[index] = CheckedModel(it.toItemUiModel()).also {
                            updateItemInOriginalProject(it.data)
                        }

                        viewState.updateItem(index)
                    }
                }, {
                    // The item no longer exists in the database: refresh the sets containing it and drop it
                    if (it is NoSuchElementException) {
                        // Sets that contain the vanished item are re-read before the item leaves
                        // the list.
                        itemList.find { it.data.code == outdatedCode }?.let { deletedItem ->

                            updateItemInSets(deletedItem)

                            itemList.remove(deletedItem)
                        }
                    }
                }
            )
        }
    }

    private fun updateItemInSets(updatedItem: CheckedModel<ItemUiModel>) {
        // Re-reads each set whose items include this code, for example two sets that both hold the
        // item mean two updateSet calls.
        setsList.filter { it.data.items.any { it.code == updatedItem.data.code } }.forEach {
            updateSet(it.data.code)
        }
    }

    private fun updateItemsRelatedToSet(updatedSet: CheckedModel<SetUiModel>) {
        updatedSet.data.items.forEach {

            // Only items of the set that are also in this project are re-read.
            itemList.find { projectItem -> projectItem.data.code == it.code }?.let {
                updateItem(it.data.code, false)
            }

        }
    }

    private fun updateItemInOriginalProject(updatedItem: ItemUiModel) {
         // Yields -1 when no project is loaded or no item has the code, and then nothing is
         // replaced; only the first match is replaced.
         val itemPosition = originalProject?.items?.indexOfFirst { it.code == updatedItem.code } ?: -1

        if (itemPosition >= 0) {
            originalProject?.items?.set(itemPosition, updatedItem)
        }
    }

    private fun updateSetInOriginalProject(updatedSet: SetUiModel) {
        // Same rule as for items: -1 means no change, and otherwise the first set with the code is
        // replaced.
        val setPosition = originalProject?.sets?.indexOfFirst { it.code == updatedSet.code }?: -1

        if (setPosition >= 0) {
            originalProject?.sets?.set(setPosition, updatedSet)
        }
    }

//endregion-/-/-/-/-/-/-/-/-/-/-/-/-/-/-UPDATE_MODELS

}
