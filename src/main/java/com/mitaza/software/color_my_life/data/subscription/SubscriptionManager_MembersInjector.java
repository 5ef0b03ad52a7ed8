/*
 * Fills the two dependency fields of an already constructed SubscriptionManager. injectMembers
 * asks each stored provider for a value and hands it to the matching static setter; those setters
 * write the fields directly, which works because both classes share a package, and
 * SubscriptionManager_Factory calls the setters itself after creating an instance.
 */
package com.mitaza.software.color_my_life.data.subscription;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.preference.LiveSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionManager_MembersInjector
    implements MembersInjector<SubscriptionManager> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  public SubscriptionManager_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
  }

  public static MembersInjector<SubscriptionManager> create(
      Provider<DataManager> dataManagerProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider) {
    return new SubscriptionManager_MembersInjector(dataManagerProvider, liveSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscriptionManager instance) {
    // Each call fetches new values from the providers and overwrites whatever the fields held
    // before.
    injectDataManager(instance, dataManagerProvider.get());
    injectLiveSharedPreferences(instance, liveSharedPreferencesProvider.get());
  }

  public static void injectDataManager(SubscriptionManager instance, DataManager dataManager) {
    // Plain assignment with no check, so a null argument leaves the field null.
    instance.dataManager = dataManager;
  }

  public static void injectLiveSharedPreferences(SubscriptionManager instance,
      LiveSharedPreferences liveSharedPreferences) {
    instance.liveSharedPreferences = liveSharedPreferences;
  }
}
