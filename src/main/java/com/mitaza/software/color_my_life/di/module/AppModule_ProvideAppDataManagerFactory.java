/*
 * Supplies DataManager through Dagger's Factory contract: each get() asks its provider for an
 * AppDataManager and passes it to AppModule.provideAppDataManager, with no caching in this class.
 * The static proxy method makes the module call and turns a null result into a
 * NullPointerException carrying the message shown, so get() never returns null.
 */
package com.mitaza.software.color_my_life.di.module;

import com.mitaza.software.color_my_life.data.AppDataManager;
import com.mitaza.software.color_my_life.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideAppDataManagerFactory(AppModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The dependency is resolved before the module method runs, so a failure in the provider
    // surfaces here first.
    return proxyProvideAppDataManager(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideAppDataManagerFactory create(AppModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideAppDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideAppDataManager(AppModule instance,
      AppDataManager appDataManager) {
    return Preconditions.checkNotNull(instance.provideAppDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
