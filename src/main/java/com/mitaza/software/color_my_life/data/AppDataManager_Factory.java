/*
 * Builds AppDataManager objects from three Dagger providers, one each for the network,
 * shared-preference and database helpers. The factory stores the providers at construction and
 * asks them for values only when get() is called, so the helpers are resolved at each request
 * rather than up front.
 */
package com.mitaza.software.color_my_life.data;

import com.mitaza.software.color_my_life.data.db.DbHelper;
import com.mitaza.software.color_my_life.data.network.NetworkHelper;
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<SharedPrefHelper> mSharedPrefHelperProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  public AppDataManager_Factory(
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<SharedPrefHelper> mSharedPrefHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mSharedPrefHelperProvider = mSharedPrefHelperProvider;
    this.mDbHelperProvider = mDbHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Each call constructs a new AppDataManager; the argument order must match its constructor:
    // network, preferences, database.
    return new AppDataManager(mNetworkHelperProvider.get(), mSharedPrefHelperProvider.get(), mDbHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<SharedPrefHelper> mSharedPrefHelperProvider,
      Provider<DbHelper> mDbHelperProvider) {
    return new AppDataManager_Factory(mNetworkHelperProvider, mSharedPrefHelperProvider, mDbHelperProvider);
  }

  /**
   * Takes ready helpers directly, skipping the providers, for callers that already hold the
   * dependencies.
   */
  public static AppDataManager newAppDataManager(NetworkHelper mNetworkHelper,
      SharedPrefHelper mSharedPrefHelper, DbHelper mDbHelper) {
    return new AppDataManager(mNetworkHelper, mSharedPrefHelper, mDbHelper);
  }
}
