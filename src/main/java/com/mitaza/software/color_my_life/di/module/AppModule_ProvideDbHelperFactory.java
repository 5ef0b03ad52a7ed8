/*
 * Dagger factory with no dependencies: each get() calls AppModule.provideDbHelper directly, with
 * no caching here, and checkNotNull throws a NullPointerException if that method returns null.
 */
package com.mitaza.software.color_my_life.di.module;

import com.mitaza.software.color_my_life.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final AppModule module;

  public AppModule_ProvideDbHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DbHelper get() {
    return proxyProvideDbHelper(module);
  }

  public static AppModule_ProvideDbHelperFactory create(AppModule module) {
    return new AppModule_ProvideDbHelperFactory(module);
  }

  /**
   * Static so a caller can run the module method without creating a factory instance.
   */
  public static DbHelper proxyProvideDbHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDbHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
