/*
 * Wires a data manager into a colour wheel picker presenter after the presenter is built. The
 * provider passed to create or the constructor is the only source: injectMembers fetches from it
 * and forwards the value to injectDataManager. Repeating the call replaces the field with whatever
 * the provider returns that time.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorWheelPickerPresenter_MembersInjector implements MembersInjector<ColorWheelPickerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ColorWheelPickerPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ColorWheelPickerPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new ColorWheelPickerPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ColorWheelPickerPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ColorWheelPickerPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
