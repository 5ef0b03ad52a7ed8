/*
 * Fills an existing SetDetailsPresenter with a DataManager and a SubscriptionHelper taken from two
 * Providers captured at construction. injectMembers gets one value from each provider per call,
 * the data manager first. It passes the values to static setters that assign the presenter fields
 * directly. The helper provider and its setter use the subscriptionManager naming even though the
 * type is SubscriptionHelper.
 */
package com.mitaza.software.color_my_life.ui.activity.set_details;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetDetailsPresenter_MembersInjector implements MembersInjector<SetDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public SetDetailsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SetDetailsPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new SetDetailsPresenter_MembersInjector(dataManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SetDetailsPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
    // The helper is requested only after dataManager has been written, so a failure in this
    // provider leaves only the first field set.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectDataManager(
      SetDetailsPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSubscriptionManager(SetDetailsPresenter instance,
      SubscriptionHelper subscriptionManager) {
    // The SubscriptionHelper is stored in the field called subscriptionManager, with no null
    // check.
    instance.subscriptionManager = subscriptionManager;
  }
}
