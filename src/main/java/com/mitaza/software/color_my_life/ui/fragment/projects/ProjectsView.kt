/*
 * Declares what the projects screen can be told to do: open the new-project dialog, open a
 * project's details, show the project list, and add or remove search colors and tags. The two
 * navigation calls use SkipStrategy, so they are not kept for a view that attaches later.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ProjectsView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showCreateNewProjectDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showProjectDetails(code: String)

    fun showAllProjects(projects: List<ProjectUiModel>)

    fun addSearchColorToAdapter(color: ColorUiModel)

    fun deleteSearchColorFromAdapter(color: ColorUiModel)

    fun addSearchColorListToAdapter(colorList: List<ColorUiModel>)

    fun addSearchTagToAdapter(searchUiModel: SearchUiModel)

    fun deleteSearchTagFromAdapter(searchUiModel: SearchUiModel)

}
