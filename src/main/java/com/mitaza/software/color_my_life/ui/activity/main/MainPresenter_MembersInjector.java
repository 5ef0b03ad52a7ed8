/*
 * Injects a MainPresenter's dataManager and context fields after the presenter has been built.
 * create and the constructor keep the two providers. injectMembers reads one value from each, in
 * the order DataManager then Context, and writes each through a static setter that assigns the
 * package-visible field directly.
 */
package com.mitaza.software.color_my_life.ui.activity.main;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public MainPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new MainPresenter_MembersInjector(dataManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Every call to injectMembers requests new values from both providers, so injecting the same
    // presenter twice overwrites both fields.
    injectDataManager(instance, dataManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectDataManager(MainPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectContext(MainPresenter instance, Context context) {
    // The field is written as given, and a null value is not rejected.
    instance.context = context;
  }
}
