/*
 * Completes an existing ProjectDetailsPresenter by setting its dataManager and
 * loadBrowseItemDelegate fields. Both come from Providers held in final fields set by the
 * constructor or by create, which takes them in the same order. injectMembers asks each provider
 * for one value per call, DataManager first, then the LoadBrowseItemDelegate. It passes each to a
 * static setter that assigns the presenter field directly, so these fields must be reachable from
 * this package.
 */
package com.mitaza.software.color_my_life.ui.activity.project_details;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.ui.presenter_delegate.LoadBrowseItemDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailsPresenter_MembersInjector implements MembersInjector<ProjectDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<LoadBrowseItemDelegate> loadBrowseItemDelegateProvider;

  public ProjectDetailsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<LoadBrowseItemDelegate> loadBrowseItemDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.loadBrowseItemDelegateProvider = loadBrowseItemDelegateProvider;
  }

  public static MembersInjector<ProjectDetailsPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LoadBrowseItemDelegate> loadBrowseItemDelegateProvider) {
    return new ProjectDetailsPresenter_MembersInjector(dataManagerProvider,
        loadBrowseItemDelegateProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
    // Because this runs after the DataManager has been stored, an exception thrown by the delegate
    // provider leaves the presenter half-filled, with dataManager set and the delegate field
    // untouched.
    injectLoadBrowseItemDelegate(instance, loadBrowseItemDelegateProvider.get());
  }

  public static void injectDataManager(
      ProjectDetailsPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLoadBrowseItemDelegate(ProjectDetailsPresenter instance,
      LoadBrowseItemDelegate loadBrowseItemDelegate) {
    // This can be called on its own to swap in a particular delegate, and the value is stored
    // without any check.
    instance.loadBrowseItemDelegate = loadBrowseItemDelegate;
  }
}
