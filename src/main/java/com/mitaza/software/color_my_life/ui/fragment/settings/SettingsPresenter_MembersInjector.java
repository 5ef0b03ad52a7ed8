/*
 * Fills the dataManager and subscriptionManager fields of a SettingsPresenter that already exists,
 * under Dagger's MembersInjector contract. Both providers are captured at construction.
 * injectMembers draws one value from each, DataManager before SubscriptionHelper, and passes them
 * to the matching static inject methods, which do plain field assignment.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public SettingsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new SettingsPresenter_MembersInjector(dataManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The fields are written one after the other, so if the second provider throws, the presenter
    // keeps its new dataManager and its subscriptionManager stays unchanged.
    injectDataManager(instance, dataManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectDataManager(SettingsPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSubscriptionManager(SettingsPresenter instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
