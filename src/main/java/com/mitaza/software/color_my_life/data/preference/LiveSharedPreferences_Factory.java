/*
 * Supplies LiveSharedPreferences instances built from a Context, either through get(), which reads
 * the stored Context provider on every call, or through the static newLiveSharedPreferences with a
 * Context already in hand.
 */
package com.mitaza.software.color_my_life.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSharedPreferences_Factory implements Factory<LiveSharedPreferences> {
  private final Provider<Context> contextProvider;

  public LiveSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveSharedPreferences get() {
    // Each call builds a separate instance; nothing is cached in this factory.
    return new LiveSharedPreferences(contextProvider.get());
  }

  public static LiveSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new LiveSharedPreferences_Factory(contextProvider);
  }

  public static LiveSharedPreferences newLiveSharedPreferences(Context context) {
    return new LiveSharedPreferences(context);
  }
}
