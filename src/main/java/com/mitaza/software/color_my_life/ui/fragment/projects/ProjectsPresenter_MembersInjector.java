/*
 * Writes a DataManager into the dataManager field of an existing ProjectsPresenter. The provider
 * is kept from construction. Every injectMembers call fetches a value from it and hands the
 * assignment to the static injectDataManager, which also serves callers that already have a
 * DataManager in hand.
 */
package com.mitaza.software.color_my_life.ui.fragment.projects;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectsPresenter_MembersInjector implements MembersInjector<ProjectsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProjectsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ProjectsPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ProjectsPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ProjectsPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ProjectsPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
