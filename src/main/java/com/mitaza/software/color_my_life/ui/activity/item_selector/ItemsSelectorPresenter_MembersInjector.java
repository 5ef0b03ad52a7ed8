/*
 * Gives an existing ItemsSelectorPresenter its DataManager and Context. The two providers are kept
 * in final fields from the constructor or create and are read on every injectMembers call. Each
 * value passes through a static setter that assigns the matching presenter field. Those setters
 * can also be used directly to place chosen instances without providers.
 */
package com.mitaza.software.color_my_life.ui.activity.item_selector;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemsSelectorPresenter_MembersInjector implements MembersInjector<ItemsSelectorPresenter> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public ItemsSelectorPresenter_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ItemsSelectorPresenter> create(
      Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new ItemsSelectorPresenter_MembersInjector(dataManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(ItemsSelectorPresenter instance) {
    // Order is fixed: dataManager first, then context. Any exception from the second provider
    // leaves the first field already written.
    injectDataManager(instance, dataManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectDataManager(
      ItemsSelectorPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectContext(ItemsSelectorPresenter instance, Context context) {
    // This is a plain assignment with no null check, so whatever the provider returned, including
    // null, is kept.
    instance.context = context;
  }
}
