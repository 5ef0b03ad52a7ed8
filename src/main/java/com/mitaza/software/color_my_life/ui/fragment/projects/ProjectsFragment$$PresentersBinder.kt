/*
 * Tells Moxy how ProjectsFragment gets its presenter. It declares one field, projectsPresenter,
 * which is filled by casting the presenter it is given. A new ProjectsPresenter is built whenever
 * one has to be provided.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ProjectsFragment$$PresentersBinder` : PresenterBinder<ProjectsFragment>() {

    override fun getPresenterFields(): List<PresenterField<ProjectsFragment>> = listOf(projectsPresenterBinder())

    inner class projectsPresenterBinder : PresenterField<ProjectsFragment>("projectsPresenter", null, ProjectsPresenter::class.java) {

        override fun bind(target: ProjectsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed.
            target.projectsPresenter = presenter as ProjectsPresenter
        }

        override fun providePresenter(delegated: ProjectsFragment): MvpPresenter<*> = ProjectsPresenter()
    }
}
