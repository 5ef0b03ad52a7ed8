/*
 * Sets the dataManager field of a PrivacyPolicyPresenter that already exists, under Dagger's
 * MembersInjector contract. create or the constructor stores the provider. injectMembers pulls one
 * DataManager from it per call and passes it to the static injectDataManager, which callers can
 * also use directly with a value they already hold.
 */
package com.mitaza.software.color_my_life.ui.fragment.privacy_policy;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_MembersInjector implements MembersInjector<PrivacyPolicyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrivacyPolicyPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PrivacyPolicyPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new PrivacyPolicyPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(PrivacyPolicyPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
