/*
 * Sets the dataManager field of an existing ManageSetPresenter. It keeps one
 * Provider<DataManager>, and each injectMembers call passes a freshly requested instance to the
 * static injectDataManager setter.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSetPresenter_MembersInjector implements MembersInjector<ManageSetPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ManageSetPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ManageSetPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ManageSetPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ManageSetPresenter instance) {
    // Nothing stops repeated injection; a second call replaces the field with whatever the
    // provider returns then, null included.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ManageSetPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
