/*
 * Lets the user tick which projects should hold one browse item, either a single item or a set,
 * and saves only what changed. setup loads the item first, then getAllProjects builds one checked
 * row per stored project, ticked when that project already holds the item. checkedProject keeps
 * those first ticks in the same order as the leading rows of projectsList. Rows added later by
 * createNewProject sit past that baseline. onBackPressed compares the current ticks with the
 * baseline to offer saving or to close, and saveChanges writes only changed or new rows.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project

import androidx.databinding.ObservableArrayList
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.toProjectUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.BrowseItemType
import com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.toDbModel
import com.mitaza.software.color_my_life.ui.presenter_delegate.LoadBrowseItemDelegate
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.extension.deepEqualTo
import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class AddToProjectPresenter : BasePresenter<AddToProjectView>() {

    init {
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var loadBrowseItemDelegate: LoadBrowseItemDelegate

    /**
     * Null until setup's load succeeds; while it is null createUpdatedProjectList keeps no rows.
     */
    var item: BrowseItemUiModel? = null

    /**
     * The leading checkedProject.size rows are loaded projects; any rows after them were created
     * on this screen.
     */
    val projectsList = ObservableArrayList<CheckedModel<ProjectUiModel>>()

    /**
     * Initial tick of each loaded project, index-aligned with projectsList.
     */
    var checkedProject: MutableList<Boolean> = mutableListOf()

    fun setup(itemCode: String, browseItemType: BrowseItemType) {
        rxSubscribe(
                loadBrowseItemDelegate.loadBrowseItem(itemCode, browseItemType),
                {
                    item = it
                    // Projects are fetched only after the item is known, since each row's tick is
                    // matched against it.
                    getAllProjects()
                }
        )
    }

    private fun getAllProjects() {
        val projectRequest = dataManager.getAllProjects()
                .subscribeOn(Schedulers.io())
                .map {
                    it.mapTo(mutableListOf()) {
                        val projectUiModel = it.toProjectUiModel()
                        // Runs on the io thread inside map, before any row reaches the UI.
                        val isContainItem = isProjectContainItem(projectUiModel)
                        CheckedModel(projectUiModel)
                                .apply {
                                    isChecked.set(isContainItem)
                                }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        rxSubscribe(
                projectRequest,
                {
                    // Record the baseline on the main thread together with the rows, so index i
                    // here matches projectsList[i].
                    checkedProject.addAll(it.map { cm -> cm.isChecked.get() })
                    // Inserting at index 0 keeps loaded rows ahead of any project created before
                    // loading finished, so baseline indexes still line up.
                    projectsList.addAll(0, it)
                },
                {
                    it.printStackTrace()
                }
        )
    }

    private fun isProjectContainItem(project: ProjectUiModel): Boolean {
        // Matches by code in both lists, so either an item or a set can be found.
        return project.items.firstOrNull { it.code == item?.code } != null ||
                project.sets.firstOrNull { it.code == item?.code } != null
    }

    fun onBackPressed() {
        //check project checked flags against db
        if (isNewProjectChecked() || isExistingProjectsChanged() ) {
            viewState.showSaveChangesDialog()
        } else {
            viewState.close()
        }
    }

    private fun isExistingProjectsChanged(): Boolean {
        // For example, a baseline of [true, false] with current ticks [true, true] counts as
        // changed.
        return !checkedProject.deepEqualTo(
                projectsList
                        .subList(0, checkedProject.size)
                        .map { it.isChecked.get() }
        )
    }

    private fun isNewProjectChecked(): Boolean {
        // New rows count only when ticked, so creating a project and leaving it unticked does not
        // trigger the dialog.
        return projectsList
                .subList(checkedProject.size, projectsList.size)
                .any { it.isChecked.get() == true }
    }

    fun saveChanges() {
        rxSubscribe(
                dataManager.updateProjects(createUpdatedProjectList()).applySchedulers(),
                {
                    viewState.close()
                },
                {
                    it.printStackTrace()
                }
        )
    }

    private fun createUpdatedProjectList(): List<ProjectDbModel> {
        // With a baseline of size 2, row 2 is new and is kept even if unticked, while rows 0 and 1
        // are kept only if their tick differs.
        return this.projectsList
                .filterIndexed { i, cm ->
                    item != null && (i > checkedProject.size - 1 || cm.isChecked.get() != checkedProject[i])
                }
                .map {
                    // Edits the project's own lists in place before converting it for the
                    // database.
                    val project = it.data
                    // Any item that is not an ItemUiModel is cast to SetUiModel in the else
                    // branch.
                    if (item is ItemUiModel) {
                        if (!it.isChecked.get()) {
                            // Unticking removes the first entry with the item's code; ticking adds
                            // it only when that code is absent, so no duplicates appear.
                            val index = project.items.indexOfFirst { it.code == item?.code }
                            if (index >= 0) project.items.removeAt(index)
                        } else if (project.items.none { existing -> existing.code == item?.code }) {
                            project.items.add(item as ItemUiModel)
                        }
                        return@map project.toDbModel()
                    } else {
                        // A set is removed by the object itself but added only when no set with
                        // its code exists.
                        if (!it.isChecked.get()) project.sets.remove(item as SetUiModel)
                        else if (project.sets.none { existing -> existing.code == item?.code }) project.sets.add(item as SetUiModel)
                        return@map project.toDbModel()
                    }
                }
    }

    fun createNewProject(projectName: String) {
        // The new project starts without the item and is appended past the baseline, so it is
        // treated as new.
        val projectUiModel = ProjectUiModel(name = projectName)
        val request = dataManager.addNewProject(projectUiModel.toDbModel())
                .applySchedulers()
        rxSubscribe(
                request,
                {
                    // The row starts unticked and appears only after the insert succeeds.
                    projectsList.add(CheckedModel(projectUiModel))
                },
                {
                    Timber.d(it)
                }
        )
    }

}
