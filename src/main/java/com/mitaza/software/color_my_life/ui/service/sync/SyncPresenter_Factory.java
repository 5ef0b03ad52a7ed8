/*
 * Supplies SyncPresenter instances for Dagger. The presenter needs no dependencies, so one shared
 * factory object serves every request, while each get still builds a fresh presenter.
 */
package com.mitaza.software.color_my_life.ui.service.sync;

import dagger.internal.Factory;

public final class SyncPresenter_Factory implements Factory<SyncPresenter> {
  private static final SyncPresenter_Factory INSTANCE = new SyncPresenter_Factory();

  @Override
  public SyncPresenter get() {
    return new SyncPresenter();
  }

  public static SyncPresenter_Factory create() {
    return INSTANCE;
  }

  public static SyncPresenter newSyncPresenter() {
    return new SyncPresenter();
  }
}
