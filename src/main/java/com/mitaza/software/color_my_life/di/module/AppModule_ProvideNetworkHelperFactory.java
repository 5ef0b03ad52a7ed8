/*
 * Supplies NetworkHelper through Dagger's Factory contract: each get() asks its provider for a
 * NetworkManager, hands it to AppModule.provideNetworkHelper and returns the result. Nothing is
 * cached in this class, so every get() calls the module method again. A null from the module
 * method becomes a NullPointerException with the message shown.
 */
package com.mitaza.software.color_my_life.di.module;

import com.mitaza.software.color_my_life.data.network.NetworkHelper;
import com.mitaza.software.color_my_life.data.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final AppModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  public AppModule_ProvideNetworkHelperFactory(AppModule module,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    // The provider is queried on every call, so its own scoping decides whether the same
    // NetworkManager is reused.
    return proxyProvideNetworkHelper(module, networkManagerProvider.get());
  }

  public static AppModule_ProvideNetworkHelperFactory create(AppModule module,
      Provider<NetworkManager> networkManagerProvider) {
    return new AppModule_ProvideNetworkHelperFactory(module, networkManagerProvider);
  }

  public static NetworkHelper proxyProvideNetworkHelper(AppModule instance,
      NetworkManager networkManager) {
    return Preconditions.checkNotNull(instance.provideNetworkHelper(networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
