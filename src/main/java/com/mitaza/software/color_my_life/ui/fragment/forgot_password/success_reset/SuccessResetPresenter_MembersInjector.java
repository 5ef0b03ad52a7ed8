/*
 * Assigns a data manager to a success-reset presenter. The injector holds one provider, and
 * injectMembers pulls a value from it on every call and passes it to injectDataManager. That
 * setter writes the field directly, so the presenter's field must be visible from this package.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessResetPresenter_MembersInjector implements MembersInjector<SuccessResetPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SuccessResetPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SuccessResetPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new SuccessResetPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SuccessResetPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SuccessResetPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
