/*
 * Gives a RegisterPresenter its DataManager after construction, under Dagger's MembersInjector
 * contract, by keeping a provider and assigning its value to the presenter's non-private
 * dataManager field.
 */
package com.mitaza.software.color_my_life.ui.fragment.register;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // The provider is asked on every call, so two injected presenters get the same DataManager
    // only if the provider returns a shared one.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(RegisterPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
