/*
 * Assigns a DataManager to the dataManager field of a TermsOfUsePresenter after the presenter
 * exists, under Dagger's MembersInjector contract. The provider given to create or the constructor
 * is read once per injectMembers call, and the static injectDataManager does the write. Injecting
 * again therefore replaces the earlier value.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfUsePresenter_MembersInjector implements MembersInjector<TermsOfUsePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TermsOfUsePresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TermsOfUsePresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new TermsOfUsePresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TermsOfUsePresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(TermsOfUsePresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
