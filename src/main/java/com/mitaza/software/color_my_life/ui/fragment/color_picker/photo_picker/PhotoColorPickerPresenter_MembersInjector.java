/*
 * Supplies a photo colour picker presenter with its data manager. injectMembers reads the stored
 * provider once per call and delegates to the static setter, which assigns the field with no null
 * check. A null provider result is stored as is, a null presenter causes a NullPointerException at
 * the assignment, and the presenter must exist before injection.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoColorPickerPresenter_MembersInjector implements MembersInjector<PhotoColorPickerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PhotoColorPickerPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PhotoColorPickerPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new PhotoColorPickerPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PhotoColorPickerPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(PhotoColorPickerPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
