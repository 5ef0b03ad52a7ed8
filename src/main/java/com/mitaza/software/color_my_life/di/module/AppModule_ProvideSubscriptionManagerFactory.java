/*
 * Supplies the value bound as SubscriptionHelper: each get() asks its provider for a
 * SubscriptionManager and passes it to AppModule.provideSubscriptionManager. The factory caches
 * nothing, so every get() runs the module method again. A null from that method becomes a
 * NullPointerException carrying the message shown.
 */
package com.mitaza.software.color_my_life.di.module;

import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionHelper> {
  private final AppModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AppModule_ProvideSubscriptionManagerFactory(AppModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public SubscriptionHelper get() {
    // The provider is queried on every call, so its own scoping decides whether the same
    // SubscriptionManager is reused.
    return proxyProvideSubscriptionManager(module, subscriptionManagerProvider.get());
  }

  public static AppModule_ProvideSubscriptionManagerFactory create(AppModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AppModule_ProvideSubscriptionManagerFactory(module, subscriptionManagerProvider);
  }

  public static SubscriptionHelper proxyProvideSubscriptionManager(AppModule instance,
      SubscriptionManager subscriptionManager) {
    // The module method takes a SubscriptionManager but its result is typed as SubscriptionHelper,
    // which is the type this factory provides.
    return Preconditions.checkNotNull(instance.provideSubscriptionManager(subscriptionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
