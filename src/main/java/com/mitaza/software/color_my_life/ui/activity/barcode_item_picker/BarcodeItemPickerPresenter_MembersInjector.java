/*
 * Fills the dataManager and context fields of a BarcodeItemPickerPresenter for Dagger.
 * injectMembers pulls one value from each Provider and assigns it directly, DataManager first and
 * then Context. The static helpers make the same single assignment for callers that already hold
 * the value.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_item_picker;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BarcodeItemPickerPresenter_MembersInjector implements MembersInjector<BarcodeItemPickerPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public BarcodeItemPickerPresenter_MembersInjector(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Stores the providers and nothing more; no value is obtained before injectMembers is called.
     */
    public static MembersInjector<BarcodeItemPickerPresenter> create(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new BarcodeItemPickerPresenter_MembersInjector(dataManagerProvider, contextProvider);
    }

    @Override
    public void injectMembers(BarcodeItemPickerPresenter instance) {
        injectDataManager(instance, dataManagerProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectDataManager(BarcodeItemPickerPresenter instance,
                                         DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * This is a plain field write, so the presenter's context field must stay reachable from this
     * package and must not be final.
     */
    public static void injectContext(BarcodeItemPickerPresenter instance,
                                     Context context) {
        instance.context = context;
    }
}
