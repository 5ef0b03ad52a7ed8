/*
 * Fills four dependency fields of an existing SyncService: presenter, data manager, subscription
 * helper and image sync manager. injectMembers resolves each provider once per call, in that fixed
 * order, and passes each result to a static setter. The setters can also be called on their own to
 * set a single field.
 */
package com.mitaza.software.color_my_life.ui.service.sync;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SyncPresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SubscriptionHelper> subscriptionManagerProvider;

  private final Provider<ImagesSyncManager> imagesSyncManagerProvider;

  /**
   * Providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public SyncService_MembersInjector(Provider<SyncPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider,
      Provider<ImagesSyncManager> imagesSyncManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.imagesSyncManagerProvider = imagesSyncManagerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<SyncPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SubscriptionHelper> subscriptionManagerProvider,
      Provider<ImagesSyncManager> imagesSyncManagerProvider) {
    return new SyncService_MembersInjector(presenterProvider, dataManagerProvider, subscriptionManagerProvider, imagesSyncManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // A provider is invoked on every injection, so whether two services share an instance depends
    // on that provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectImagesSyncManager(instance, imagesSyncManagerProvider.get());
  }

  /**
   * Writes the field directly, so SyncService must keep these fields visible to this package;
   * making them private would break this class.
   */
  public static void injectPresenter(SyncService instance, SyncPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(SyncService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSubscriptionManager(SyncService instance,
      SubscriptionHelper subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectImagesSyncManager(SyncService instance,
      ImagesSyncManager imagesSyncManager) {
    instance.imagesSyncManager = imagesSyncManager;
  }
}
