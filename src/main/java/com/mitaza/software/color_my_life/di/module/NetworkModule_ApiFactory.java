/*
 * Supplies Api through Dagger's Factory contract: each get() resolves a Context and a
 * SharedPrefHelper from their providers and passes both to NetworkModule.api. Java evaluates the
 * arguments left to right, so the Context provider runs before the SharedPrefHelper provider. No
 * result is cached here, and a null from the module method becomes a NullPointerException with the
 * message shown.
 */
package com.mitaza.software.color_my_life.di.module;

import android.content.Context;

import com.mitaza.software.color_my_life.data.network.Api;
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public NetworkModule_ApiFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public Api get() {
    return proxyApi(module, contextProvider.get(), sharedPrefHelperProvider.get());
  }

  public static NetworkModule_ApiFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new NetworkModule_ApiFactory(module, contextProvider, sharedPrefHelperProvider);
  }

  public static Api proxyApi(NetworkModule instance, Context context,
      SharedPrefHelper sharedPrefHelper) {
    // Static so a caller holding both dependencies can build an Api without a factory instance.
    return Preconditions.checkNotNull(instance.api(context, sharedPrefHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
