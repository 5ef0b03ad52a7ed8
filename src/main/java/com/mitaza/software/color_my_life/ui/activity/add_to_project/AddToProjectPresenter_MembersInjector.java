/*
 * Sets the DataManager and LoadBrowseItemDelegate fields of an existing AddToProjectPresenter for
 * Dagger. injectMembers asks each Provider for a value and writes it straight into the presenter,
 * so those fields must stay visible to this package and must not be final. The static inject
 * methods let a caller set a single field from a value it already holds.
 */
package com.mitaza.software.color_my_life.ui.activity.add_to_project;

import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.ui.presenter_delegate.LoadBrowseItemDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AddToProjectPresenter_MembersInjector
        implements MembersInjector<AddToProjectPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<LoadBrowseItemDelegate> loadBrowseItemDelegateProvider;

    public AddToProjectPresenter_MembersInjector(
            Provider<DataManager> dataManagerProvider,
            Provider<LoadBrowseItemDelegate> loadBrowseItemDelegateProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.loadBrowseItemDelegateProvider = loadBrowseItemDelegateProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<AddToProjectPresenter> create(
            Provider<DataManager> dataManagerProvider,
            Provider<LoadBrowseItemDelegate> loadBrowseItemDelegateProvider) {
        return new AddToProjectPresenter_MembersInjector(dataManagerProvider, loadBrowseItemDelegateProvider);
    }

    @Override
    public void injectMembers(AddToProjectPresenter instance) {
        // The data manager is set before the delegate. Each injectMembers call fetches from both
        // providers again.
        injectDataManager(instance, dataManagerProvider.get());
        injectLoadBrowseItemDelegate(instance, loadBrowseItemDelegateProvider.get());
    }

    public static void injectDataManager(AddToProjectPresenter instance,
                                         DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectLoadBrowseItemDelegate(AddToProjectPresenter instance,
                                                    LoadBrowseItemDelegate loadBrowseItemDelegate) {
        instance.loadBrowseItemDelegate = loadBrowseItemDelegate;
    }
}
