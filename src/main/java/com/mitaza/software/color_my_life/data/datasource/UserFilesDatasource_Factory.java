/*
 * Dagger factory that creates a UserFilesDatasource around a Context, either pulled from the
 * stored provider on each get() call or passed in directly through the static
 * newUserFilesDatasource.
 */
package com.mitaza.software.color_my_life.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFilesDatasource_Factory implements Factory<UserFilesDatasource> {
  private final Provider<Context> contextProvider;

  public UserFilesDatasource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserFilesDatasource get() {
    // No caching here: every call returns a separate instance.
    return new UserFilesDatasource(contextProvider.get());
  }

  public static UserFilesDatasource_Factory create(Provider<Context> contextProvider) {
    return new UserFilesDatasource_Factory(contextProvider);
  }

  public static UserFilesDatasource newUserFilesDatasource(Context context) {
    return new UserFilesDatasource(context);
  }
}
