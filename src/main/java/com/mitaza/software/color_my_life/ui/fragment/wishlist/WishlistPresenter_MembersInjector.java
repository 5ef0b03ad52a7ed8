/*
 * Gives a WishlistPresenter its DataManager after construction, under Dagger's MembersInjector
 * contract. injectMembers fetches the value from the provider held since construction and passes
 * it through the static injectDataManager. That method is a single field assignment and can also
 * be called on its own when no provider is at hand.
 */
package com.mitaza.software.color_my_life.ui.fragment.wishlist;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishlistPresenter_MembersInjector implements MembersInjector<WishlistPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WishlistPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WishlistPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new WishlistPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(WishlistPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(WishlistPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
