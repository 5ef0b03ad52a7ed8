/*
 * Runs the projects screen: it creates projects, runs tag and color searches through DataManager,
 * and sends results to the view state and LiveData flags. A database-change observer is registered
 * without a lifecycle on first view attach and removed in onDestroy; it reruns the search on every
 * change. Callers fill searchTagList and searchColorList before calling performProjectSearch. The
 * tooltip flag is loaded from DataManager on first attach. It is switched off and saved once a
 * project is created or a search result arrives while the list is known to be non-empty.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.db.model.toProjectUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.mitaza.software.color_my_life.ui.model.toColorDbModel
import com.mitaza.software.color_my_life.ui.model.toDbModel
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ProjectsPresenter : BasePresenter<ProjectsView>() {

    @Inject
    lateinit var dataManager: DataManager
    /**
     * Toggled by onAddProject and forced back to false when a project is created.
     */
    val isAddButtonClicked = MutableLiveData(false)
    /**
     * Starts false, so before any search result arrives the tooltip check treats the list as
     * non-empty.
     */
    val isProjectListEmpty = MutableLiveData(false)
    val isTooltipEnabled = MutableLiveData(true)

    val isColorSearchRvVisible = MutableLiveData(false)
    val isTagSearchRvVisible = MutableLiveData(false)

    /**
     * Only ItemSearchUiModel and TagSearchUiModel entries give a name to the search; any other
     * type becomes an empty string.
     */
    var searchTagList: MutableList<SearchUiModel> = arrayListOf()
    var searchColorList: MutableList<ColorUiModel> = arrayListOf()

    init {
        CmlApp.mainComponent.inject(this)
    }

    // Re-runs the search whenever the database reports a change
    private val isDbChangedObserver: Observer<Boolean> = Observer {
        performProjectSearch()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        isTooltipEnabled.value = dataManager.isProjectFragmentTooltipEnabled()
        // observeForever is not tied to a lifecycle, so the matching removeObserver in onDestroy
        // is needed to stop updates and release this presenter.
        DbManager.isDbStateChange.observeForever(isDbChangedObserver)
    }

    override fun onDestroy() {
        super.onDestroy()

        DbManager.isDbStateChange.removeObserver(isDbChangedObserver)
    }

    fun onAddProject() {
        viewState.showCreateNewProjectDialog()
        // Flips the current value instead of setting it; if the value were null it would stay
        // null.
        isAddButtonClicked.value = isAddButtonClicked.value?.not()
    }

    fun createNewProject(name: String) {
        isAddButtonClicked.value = false

        val project = ProjectUiModel(name = name)
        // The model is built first so its code is still available after the insert, whose result
        // is not used.
        val createProjectSingle = dataManager.addNewProject(project.toDbModel())
            .applySchedulersWithTimeout()

        rxSubscribe(
            createProjectSingle.withLoadingDialog(),
            {
                setNewProjectTooltipState()
                // Navigates with the code of the locally built model, not with anything returned
                // by the insert.
                viewState.showProjectDetails(project.code)
            },
            {
                Timber.d(it)
            })
    }

    fun performProjectSearch() {
        val searchTags = getCurrentSearchTagList()
        // Colors are converted to database models; tags are sent as plain names.
        val searchColors = searchColorList.map { it.toColorDbModel() }
        val searchSingle = dataManager.performProjectSearch(searchTags, searchColors)
            .applySchedulersWithTimeout()

        rxSubscribe(
            searchSingle,
            { projectDbList ->
                val projectsList = projectDbList.map { it.toProjectUiModel() }
                // Must be set before setNewProjectTooltipState, which reads it.
                isProjectListEmpty.value = projectDbList.isEmpty()
                setNewProjectTooltipState()
                viewState.showAllProjects(projectsList)
            },
            {
                Timber.d(it)
            })
    }

    private fun setNewProjectTooltipState() {
        // The explicit true/false comparisons mean null values never turn the tooltip off.
        // Example: enabled true and empty false persists false; enabled true and empty true leaves
        // it on.
        if (isTooltipEnabled.value == true && isProjectListEmpty.value == false) {
            dataManager.setProjectFragmentTooltipEnabled(false)
            isTooltipEnabled.value = false
        }
    }

    private fun getCurrentSearchTagList(): List<String> {
        // Keeps the list order, giving one name per entry.
        return searchTagList.map { searchModel ->
            when (searchModel) {
                is ItemSearchUiModel -> {
                    searchModel.name
                }
                is TagSearchUiModel -> {
                    searchModel.name
                }
                else -> {
                    "".also { Timber.d("Wrong type") }
                }
            }
        }
    }
}
