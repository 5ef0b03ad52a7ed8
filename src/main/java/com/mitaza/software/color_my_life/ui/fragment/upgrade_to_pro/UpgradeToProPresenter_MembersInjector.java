/*
 * Injects a SubscriptionHelper into an existing UpgradeToProPresenter under Dagger's
 * MembersInjector contract, and this injector sets no DataManager. create and the constructor keep
 * the provider. injectMembers reads one value from it per call, and injectSubscriptionManager
 * writes that value into the presenter's subscriptionManager field.
 */
package com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro;

import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeToProPresenter_MembersInjector implements MembersInjector<UpgradeToProPresenter> {
  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public UpgradeToProPresenter_MembersInjector(
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<UpgradeToProPresenter> create(
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new UpgradeToProPresenter_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeToProPresenter instance) {
    // Injecting again overwrites the field with whatever the provider returns next.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectSubscriptionManager(UpgradeToProPresenter instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
