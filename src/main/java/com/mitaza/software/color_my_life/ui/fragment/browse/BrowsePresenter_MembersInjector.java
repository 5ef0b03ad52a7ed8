/*
 * Injects three dependencies, a data manager, a context and a subscription helper, into a browse
 * presenter that already exists. The three providers are captured once by the constructor or
 * create and stay fixed in final fields. Every injectMembers call reads each provider once and
 * hands the value to the matching static setter, which writes the presenter field directly, so
 * those fields must be reachable from this package.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowsePresenter_MembersInjector implements MembersInjector<BrowsePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public BrowsePresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<BrowsePresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new BrowsePresenter_MembersInjector(dataManagerProvider, contextProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(BrowsePresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectDataManager(BrowsePresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectContext(BrowsePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSubscriptionManager(BrowsePresenter instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
