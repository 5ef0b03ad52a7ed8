/*
 * Sets the single dataManager field of a ColorPickerPresenter for Dagger, reading it from the
 * stored Provider each time injectMembers runs.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ColorPickerPresenter_MembersInjector
        implements MembersInjector<ColorPickerPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ColorPickerPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<ColorPickerPresenter> create(
            Provider<DataManager> dataManagerProvider) {
        return new ColorPickerPresenter_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(ColorPickerPresenter instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Can also be called on its own with a DataManager already at hand. It writes the field
     * directly, so that field must stay package-visible and must not be final.
     */
    public static void injectDataManager(ColorPickerPresenter instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
