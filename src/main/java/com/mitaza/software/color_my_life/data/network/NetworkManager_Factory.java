/*
 * Dagger factory for NetworkManager, which needs only an Api; get() resolves the Api provider and
 * wraps the result in a new NetworkManager each time.
 */
package com.mitaza.software.color_my_life.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Api> mApiProvider;

  public NetworkManager_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NetworkManager get() {
    return new NetworkManager(mApiProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Api> mApiProvider) {
    return new NetworkManager_Factory(mApiProvider);
  }

  /**
   * Builds from an Api the caller supplies, without any provider.
   */
  public static NetworkManager newNetworkManager(Api mApi) {
    return new NetworkManager(mApi);
  }
}
