/*
 * Injects a SplashPresenter's context and dataManager fields after construction. Unlike the other
 * presenters' injectors, this one takes and uses its providers in the order Context then
 * DataManager, both in create and in the constructor. Each injectMembers call reads one value from
 * each provider and passes it to a static setter that writes the field directly.
 */
package com.mitaza.software.color_my_life.ui.activity.splash;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_MembersInjector(contextProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The context is fetched and stored first, so if the DataManager provider throws, the
    // presenter keeps its context but has no data manager.
    injectContext(instance, contextProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectContext(SplashPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectDataManager(SplashPresenter instance, DataManager dataManager) {
    // Whatever the provider returned is assigned as is, null included.
    instance.dataManager = dataManager;
  }
}
