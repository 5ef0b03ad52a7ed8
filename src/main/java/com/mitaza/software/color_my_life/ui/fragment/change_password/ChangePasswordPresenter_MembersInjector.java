/*
 * Sets the data manager field of a change-password presenter. The single provider is kept from
 * construction, and each injectMembers call requests one value from it and stores it through
 * injectDataManager. That setter can also be called on its own to assign a chosen data manager
 * without any provider.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ChangePasswordPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
