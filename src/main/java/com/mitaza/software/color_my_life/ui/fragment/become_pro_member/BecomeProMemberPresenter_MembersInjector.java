/*
 * Supplies a pro-membership presenter with a data manager and a subscription helper by pulling one
 * value from each of two providers and assigning it into the presenter's fields. injectMembers
 * works on an existing instance, so the presenter is built first and injected afterwards. The
 * static setters do the same assignment for a single field and can be called without an injector.
 */
package com.mitaza.software.color_my_life.ui.fragment.become_pro_member;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BecomeProMemberPresenter_MembersInjector implements MembersInjector<BecomeProMemberPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public BecomeProMemberPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<BecomeProMemberPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new BecomeProMemberPresenter_MembersInjector(dataManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(BecomeProMemberPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectDataManager(BecomeProMemberPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSubscriptionManager(BecomeProMemberPresenter instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
