/*
 * Sets the dataManager field of an already constructed ExistingItemsPresenter. A
 * Provider<DataManager> is captured once, through the constructor or create. Every injectMembers
 * call then pulls a DataManager from it and routes it through the static injectDataManager setter.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExistingItemsPresenter_MembersInjector implements MembersInjector<ExistingItemsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ExistingItemsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ExistingItemsPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ExistingItemsPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ExistingItemsPresenter instance) {
    // The provider is queried on each call rather than once, and a null result would simply be
    // written into the field.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(
      ExistingItemsPresenter instance, DataManager dataManager) {
    // This static setter can also be called on its own to give a presenter a specific DataManager
    // without going through any provider.
    instance.dataManager = dataManager;
  }
}
