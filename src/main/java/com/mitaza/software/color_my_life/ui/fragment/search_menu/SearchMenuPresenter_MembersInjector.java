/*
 * Injects a DataManager into a SearchMenuPresenter that is already built, under Dagger's
 * MembersInjector contract. injectMembers takes one value from the stored provider and hands it to
 * the static injectDataManager, which does the field write. Whatever the provider returns is
 * assigned as it is, because no check happens on the way.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMenuPresenter_MembersInjector implements MembersInjector<SearchMenuPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchMenuPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchMenuPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new SearchMenuPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchMenuPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SearchMenuPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
