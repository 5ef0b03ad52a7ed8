/*
 * Produces SubscriptionManager objects by field injection instead of constructor arguments. get()
 * creates the object with its no-argument constructor, then sets its DataManager and
 * LiveSharedPreferences fields through the static helpers of SubscriptionManager_MembersInjector,
 * pulling each value from the matching provider.
 */
package com.mitaza.software.color_my_life.data.subscription;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.preference.LiveSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionManager_Factory implements Factory<SubscriptionManager> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  public SubscriptionManager_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Fields are still unset right after construction, so nothing may use the instance before both
    // inject calls below run.
    SubscriptionManager instance = new SubscriptionManager();
    SubscriptionManager_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    SubscriptionManager_MembersInjector.injectLiveSharedPreferences(
        instance, liveSharedPreferencesProvider.get());
    return instance;
  }

  public static SubscriptionManager_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider) {
    return new SubscriptionManager_Factory(dataManagerProvider, liveSharedPreferencesProvider);
  }

  /**
   * Returns an object with neither field injected; the caller must fill them, for example with the
   * members injector.
   */
  public static SubscriptionManager newSubscriptionManager() {
    return new SubscriptionManager();
  }
}
