/*
 * Gives a login presenter its data manager and context from two providers captured when the
 * injector is made through create or the constructor. injectMembers must be called on an existing
 * presenter, and it requests each provider once. It writes the data manager first and the context
 * second through the static setters, which also let a caller assign either field alone.
 */
package com.mitaza.software.color_my_life.ui.fragment.login;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_MembersInjector(dataManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectDataManager(LoginPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectContext(LoginPresenter instance, Context context) {
    instance.context = context;
  }
}
