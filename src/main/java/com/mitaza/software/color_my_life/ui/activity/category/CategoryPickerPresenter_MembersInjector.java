/*
 * Sets the context and dataManager fields of a CategoryPickerPresenter for Dagger. injectMembers
 * reads one value from each Provider, context first, and assigns them through the static helpers.
 * These helpers write the fields directly, so the fields must stay package-visible.
 */
package com.mitaza.software.color_my_life.ui.activity.category;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPickerPresenter_MembersInjector implements MembersInjector<CategoryPickerPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;

    public CategoryPickerPresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Only wraps the two providers. The Context provider comes first, as in the constructor.
     */
    public static MembersInjector<CategoryPickerPresenter> create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider) {
        return new CategoryPickerPresenter_MembersInjector(contextProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(CategoryPickerPresenter instance) {
        // Each call fetches fresh values from the providers, so a second injection overwrites both
        // fields.
        injectContext(instance, contextProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectContext(CategoryPickerPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectDataManager(CategoryPickerPresenter instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
