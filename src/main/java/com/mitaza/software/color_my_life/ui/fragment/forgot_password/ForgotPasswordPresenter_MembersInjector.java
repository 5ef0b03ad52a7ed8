/*
 * Injects the data manager into a forgot-password presenter. One provider is stored in a final
 * field at construction, and injectMembers asks it for a value on each call. It hands that value
 * to the static setter, which writes the presenter's field directly and returns nothing.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPasswordPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ForgotPasswordPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
