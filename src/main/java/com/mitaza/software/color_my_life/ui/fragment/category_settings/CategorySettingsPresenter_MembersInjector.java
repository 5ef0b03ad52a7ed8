/*
 * Gives a category settings presenter its data manager. create or the constructor stores one
 * provider, and injectMembers, called on a presenter that has already been constructed, asks that
 * provider for a value. It then passes the value to the static setter, which writes the
 * presenter's field without any check.
 */
package com.mitaza.software.color_my_life.ui.fragment.category_settings;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySettingsPresenter_MembersInjector implements MembersInjector<CategorySettingsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CategorySettingsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CategorySettingsPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new CategorySettingsPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CategorySettingsPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(CategorySettingsPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
