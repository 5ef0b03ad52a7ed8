/*
 * Screen contract adding a save-changes prompt and closing to the base view.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface AddToProjectView : BaseMvpView {

    fun showSaveChangesDialog()
    fun close()

}
