/*
 * Creates DbManager objects from a Context and a SharedPrefHelper. Both providers are stored by
 * the constructor or the static create method, and each get() reads them and builds a new
 * DbManager; newDbManager does the same from values the caller already has.
 */
package com.mitaza.software.color_my_life.data.db;

import android.content.Context;

import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbManager_Factory implements Factory<DbManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public DbManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public DbManager get() {
    // The Context is passed first and the preference helper second, matching the DbManager
    // constructor.
    return new DbManager(contextProvider.get(), sharedPrefHelperProvider.get());
  }

  public static DbManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new DbManager_Factory(contextProvider, sharedPrefHelperProvider);
  }

  public static DbManager newDbManager(Context context, SharedPrefHelper sharedPrefHelper) {
    return new DbManager(context, sharedPrefHelper);
  }
}
