/*
 * Fills the dataManager and subscriptionManager fields of an ImagesSyncService from two Providers
 * stored at construction. Each injectMembers call asks each provider for a value once, data
 * manager first, and hands the results to the static setters, which can also be called directly.
 */
package com.mitaza.software.color_my_life.ui.service.sync;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagesSyncService_MembersInjector implements MembersInjector<ImagesSyncService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  public ImagesSyncService_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ImagesSyncService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider) {
    return new ImagesSyncService_MembersInjector(dataManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ImagesSyncService instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package; a null argument is
   * stored as given.
   */
  public static void injectDataManager(ImagesSyncService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSubscriptionManager(ImagesSyncService instance, SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
