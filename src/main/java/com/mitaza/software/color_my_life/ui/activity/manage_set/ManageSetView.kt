/*
 * Adds the save-changes dialog and closing the screen to BaseMvpView's shared actions.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface ManageSetView : BaseMvpView {

    fun showSaveChangesDialog()

    fun finishActivity()
}
