/*
 * Builds LoadBrowseItemDelegate objects for Dagger by passing a DataManager to the delegate's
 * constructor. get returns a new delegate on each call, taking the DataManager from the stored
 * provider at that moment. newLoadBrowseItemDelegate builds one from a DataManager the caller
 * already has, and no delegate is cached here.
 */
package com.mitaza.software.color_my_life.ui.presenter_delegate;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBrowseItemDelegate_Factory implements Factory<LoadBrowseItemDelegate> {
  private final Provider<DataManager> dataManagerProvider;

  public LoadBrowseItemDelegate_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoadBrowseItemDelegate get() {
    return new LoadBrowseItemDelegate(dataManagerProvider.get());
  }

  public static LoadBrowseItemDelegate_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoadBrowseItemDelegate_Factory(dataManagerProvider);
  }

  public static LoadBrowseItemDelegate newLoadBrowseItemDelegate(DataManager dataManager) {
    return new LoadBrowseItemDelegate(dataManager);
  }
}
