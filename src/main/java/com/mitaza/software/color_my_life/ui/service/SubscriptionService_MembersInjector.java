/*
 * Fills the subscriptionManager and dataManager fields of a SubscriptionService that already
 * exists, under Dagger's MembersInjector contract. The constructor takes the SubscriptionHelper
 * provider first and the DataManager provider second, the reverse of the presenter injectors in
 * this package tree. injectMembers keeps that order when it draws one value from each and hands
 * them to the static setters.
 */
package com.mitaza.software.color_my_life.ui.service;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionService_MembersInjector implements MembersInjector<SubscriptionService> {
  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SubscriptionService_MembersInjector(
      Provider<SubscriptionHelper> subscriptionManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SubscriptionService> create(
      Provider<SubscriptionHelper> subscriptionManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SubscriptionService_MembersInjector(subscriptionManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionService instance) {
    // The fields are set one after another, so a failure in the DataManager provider leaves
    // subscriptionManager already assigned on the service.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSubscriptionManager(SubscriptionService instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectDataManager(SubscriptionService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
