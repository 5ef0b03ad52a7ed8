/*
 * Sets a SetSelectorPresenter's dataManager field once the presenter exists. The single
 * Provider<DataManager> is read on every injectMembers call, and the value goes through the static
 * injectDataManager setter.
 */
package com.mitaza.software.color_my_life.ui.activity.set_selector;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSelectorPresenter_MembersInjector implements MembersInjector<SetSelectorPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SetSelectorPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SetSelectorPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new SetSelectorPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SetSelectorPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SetSelectorPresenter instance, DataManager dataManager) {
    // This is a direct assignment with no null check, and it needs the field to be visible within
    // this package.
    instance.dataManager = dataManager;
  }
}
