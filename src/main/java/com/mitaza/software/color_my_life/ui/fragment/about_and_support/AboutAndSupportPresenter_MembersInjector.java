/*
 * Fills the data manager and context fields of an about-and-support presenter from two providers
 * supplied at construction. A caller builds the injector through create or the constructor, then
 * calls injectMembers on a presenter that already exists. Each call asks both providers once and
 * writes the results straight into the presenter's fields through the two static setters.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAndSupportPresenter_MembersInjector implements MembersInjector<AboutAndSupportPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public AboutAndSupportPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AboutAndSupportPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new AboutAndSupportPresenter_MembersInjector(dataManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(AboutAndSupportPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectDataManager(AboutAndSupportPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectContext(AboutAndSupportPresenter instance, Context context) {
    instance.context = context;
  }
}
