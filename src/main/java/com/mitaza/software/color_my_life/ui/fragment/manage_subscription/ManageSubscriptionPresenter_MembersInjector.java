/*
 * Fills the dataManager and subscriptionManager fields of a ManageSubscriptionPresenter that
 * already exists, under Dagger's MembersInjector contract. Both providers are held from
 * construction. Each injectMembers call draws one value from each provider, DataManager first and
 * then SubscriptionHelper, and writes them straight into the presenter's non-private fields. The
 * static inject methods let a caller set a single field without an injector instance.
 */
package com.mitaza.software.color_my_life.ui.fragment.manage_subscription;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSubscriptionPresenter_MembersInjector implements MembersInjector<ManageSubscriptionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public ManageSubscriptionPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<ManageSubscriptionPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new ManageSubscriptionPresenter_MembersInjector(dataManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionPresenter instance) {
    // Each call asks the provider again, so whether presenters share one instance depends on how
    // the provider itself is scoped.
    injectDataManager(instance, dataManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectDataManager(ManageSubscriptionPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSubscriptionManager(ManageSubscriptionPresenter instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
