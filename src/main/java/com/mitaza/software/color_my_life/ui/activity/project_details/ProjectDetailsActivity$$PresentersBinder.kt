/*
 * Tells the MVP library how ProjectDetailsActivity gets its presenter. The single field binder
 * targets projectDetailsPresenter with a null tag. providePresenter constructs a new
 * ProjectDetailsPresenter on every call, and bind stores the presenter it receives in the
 * activity, after a cast that fails for any other presenter type.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ProjectDetailsActivity$$PresentersBinder` : PresenterBinder<ProjectDetailsActivity>() {

    override fun getPresenterFields(): List<PresenterField<ProjectDetailsActivity>> = listOf(projectDetailsPresenterBinder())

    inner class projectDetailsPresenterBinder : PresenterField<ProjectDetailsActivity>("projectDetailsPresenter", null, ProjectDetailsPresenter::class.java) {

        override fun bind(target: ProjectDetailsActivity, presenter: MvpPresenter<*>) {
            target.projectDetailsPresenter = presenter as ProjectDetailsPresenter
        }

        override fun providePresenter(delegated: ProjectDetailsActivity): MvpPresenter<*> = ProjectDetailsPresenter()
    }
}
