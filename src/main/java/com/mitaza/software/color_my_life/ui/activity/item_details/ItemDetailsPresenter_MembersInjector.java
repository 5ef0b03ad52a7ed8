/*
 * Fills two fields of an existing ItemDetailsPresenter, dataManager and then context, from two
 * Providers captured at construction. injectMembers calls get on each provider once per injection
 * and hands each value to its own static setter. Each setter is a bare field assignment, which
 * means the presenter's fields must be visible within this package.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailsPresenter_MembersInjector implements MembersInjector<ItemDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public ItemDetailsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ItemDetailsPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ItemDetailsPresenter_MembersInjector(dataManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(ItemDetailsPresenter instance) {
    // The DataManager is fetched and stored before the Context is requested, so a failure in the
    // context provider leaves dataManager already set.
    injectDataManager(instance, dataManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectDataManager(
      ItemDetailsPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectContext(ItemDetailsPresenter instance, Context context) {
    // Nothing is checked here; a null Context from the provider ends up stored as is.
    instance.context = context;
  }
}
