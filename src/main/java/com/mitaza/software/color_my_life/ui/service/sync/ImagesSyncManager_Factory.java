/*
 * Builds ImagesSyncManager instances for Dagger by pulling a Context and a DataManager from the
 * stored providers. Each get call constructs a new manager from whatever those providers return at
 * that moment.
 */
package com.mitaza.software.color_my_life.ui.service.sync;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesSyncManager_Factory implements Factory<ImagesSyncManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ImagesSyncManager_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImagesSyncManager get() {
    return new ImagesSyncManager(contextProvider.get(), dataManagerProvider.get());
  }

  public static ImagesSyncManager_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ImagesSyncManager_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Skips the providers and constructs directly from dependencies the caller has already resolved.
   */
  public static ImagesSyncManager newImagesSyncManager(Context context, DataManager dataManager) {
    return new ImagesSyncManager(context, dataManager);
  }
}
