/*
 * Gives a BarcodeScannerPresenter its DataManager and Context for Dagger. injectMembers takes one
 * value from each stored Provider and writes it into the matching field through the static
 * helpers. Callers may also use those helpers directly when they already hold a value.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_scanner;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BarcodeScannerPresenter_MembersInjector implements MembersInjector<BarcodeScannerPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Context> contextProvider;

    public BarcodeScannerPresenter_MembersInjector(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Keeps the two providers without calling them.
     */
    public static MembersInjector<BarcodeScannerPresenter> create(
            Provider<DataManager> dataManagerProvider,
            Provider<Context> contextProvider) {
        return new BarcodeScannerPresenter_MembersInjector(dataManagerProvider, contextProvider);
    }

    @Override
    public void injectMembers(BarcodeScannerPresenter instance) {
        // Each call fetches from the providers anew. Whether the same DataManager or Context comes
        // back depends on how those bindings are scoped.
        injectDataManager(instance, dataManagerProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectDataManager(BarcodeScannerPresenter instance,
                                         DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * Assigns the field directly, so the field must stay package-visible and must not be final.
     */
    public static void injectContext(BarcodeScannerPresenter instance,
                                     Context context) {
        instance.context = context;
    }
}
