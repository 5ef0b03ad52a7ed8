/*
 * Injects a Context and a DataManager into a BarcodeSearchPresenter for Dagger. Unlike several
 * sibling injectors, this one takes the Context provider first, and injectMembers sets context
 * before dataManager. Both static helpers write the presenter's fields directly and can be called
 * on their own.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_search;

import android.content.Context;

import com.mitaza.software.color_my_life.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeSearchPresenter_MembersInjector implements MembersInjector<BarcodeSearchPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;

    public BarcodeSearchPresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * The argument order must match the constructor: context provider first, then data manager
     * provider.
     */
    public static MembersInjector<BarcodeSearchPresenter> create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider) {
        return new BarcodeSearchPresenter_MembersInjector(contextProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(BarcodeSearchPresenter instance) {
        // Values are fetched from the providers at injection time, not when the injector is
        // created.
        injectContext(instance, contextProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectContext(BarcodeSearchPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectDataManager(BarcodeSearchPresenter instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
