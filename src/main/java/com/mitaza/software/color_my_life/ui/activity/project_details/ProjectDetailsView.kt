/*
 * Declares the calls a presenter can make on the project details screen, and
 * ProjectDetailsView$$State implements it by queuing each call according to the strategy named for
 * that method.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.ui.enums.PickType
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ProjectDetailsView : BaseMvpView {

    fun updateSet(position: Int)

    fun updateItem(position: Int)

    /**
     * Methods marked with SkipStrategy act only on views attached at call time; updateSet,
     * updateItem and notFoundProjectByCode carry no annotation and are given AddToEndStrategy in
     * ProjectDetailsView$$State.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showProjectMenu()

    @StateStrategyType(SkipStrategy::class)
    fun showSaveDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showBrowse(launchType: PickType?, project: ProjectUiModel?)

    @StateStrategyType(SkipStrategy::class)
    fun showTakePhotoDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showColorPicker()

    @StateStrategyType(SkipStrategy::class)
    fun close()

    fun notFoundProjectByCode()
}
