/*
 * Dagger factory with no dependencies: each get() calls AppModule.provideSharedPrefHelper anew,
 * with no caching in this class, and checkNotNull turns a null result into a NullPointerException.
 */
package com.mitaza.software.color_my_life.di.module;

import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPrefHelperFactory implements Factory<SharedPrefHelper> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefHelper get() {
    return proxyProvideSharedPrefHelper(module);
  }

  public static AppModule_ProvideSharedPrefHelperFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefHelperFactory(module);
  }

  /**
   * Static so a caller can run the module method without creating a factory instance.
   */
  public static SharedPrefHelper proxyProvideSharedPrefHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPrefHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
