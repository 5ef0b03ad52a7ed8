/*
 * Supplies a DuplicateItemsPresenter that already exists with its DataManager. The constructor or
 * create keeps a Provider, and each injectMembers call asks that provider for a DataManager. It
 * then passes the result to injectDataManager, which writes the field directly.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuplicateItemsPresenter_MembersInjector implements MembersInjector<DuplicateItemsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DuplicateItemsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DuplicateItemsPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new DuplicateItemsPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DuplicateItemsPresenter instance) {
    // A fresh get call is made on every injection, and the result is stored without a null check,
    // so the presenter holds whatever the binding returns at that moment.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(
      DuplicateItemsPresenter instance, DataManager dataManager) {
    // The field is assigned from this class in the same package, so it cannot be private on the
    // presenter.
    instance.dataManager = dataManager;
  }
}
