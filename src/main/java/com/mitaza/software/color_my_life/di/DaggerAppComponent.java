/*
 * Wires the app's object graph for presenters, services and data helpers. A builder takes a
 * required AppModule and an optional NetworkModule, and the constructor links the providers once.
 * The provide and inject methods then hand these objects out on demand. Five providers are wrapped
 * in Dagger's DoubleCheck, so SharedPrefHelper, Api, NetworkManager, DbHelper and AppDataManager
 * are each built at most once per component and shared by every caller. Context, subscription
 * objects, delegates and datasources are fetched through the module or built again on each call.
 * Each inject(...) forwards to a private helper that sets fields through the matching
 * MembersInjector.
 */
package com.mitaza.software.color_my_life.di;

import android.content.Context;

import com.mitaza.software.color_my_life.data.AppDataManager;
import com.mitaza.software.color_my_life.data.AppDataManager_Factory;
import com.mitaza.software.color_my_life.data.DataManager;
import com.mitaza.software.color_my_life.data.datasource.UserFilesDatasource;
import com.mitaza.software.color_my_life.data.db.DbHelper;
import com.mitaza.software.color_my_life.data.network.Api;
import com.mitaza.software.color_my_life.data.network.NetworkHelper;
import com.mitaza.software.color_my_life.data.network.NetworkManager;
import com.mitaza.software.color_my_life.data.network.NetworkManager_Factory;
import com.mitaza.software.color_my_life.data.preference.LiveSharedPreferences;
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionManager;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionManager_Factory;
import com.mitaza.software.color_my_life.data.subscription.SubscriptionManager_MembersInjector;
import com.mitaza.software.color_my_life.di.module.AppModule;
import com.mitaza.software.color_my_life.di.module.AppModule_ProvideAppDataManagerFactory;
import com.mitaza.software.color_my_life.di.module.AppModule_ProvideContextFactory;
import com.mitaza.software.color_my_life.di.module.AppModule_ProvideDbHelperFactory;
import com.mitaza.software.color_my_life.di.module.AppModule_ProvideNetworkHelperFactory;
import com.mitaza.software.color_my_life.di.module.AppModule_ProvideSharedPrefHelperFactory;
import com.mitaza.software.color_my_life.di.module.AppModule_ProvideSubscriptionManagerFactory;
import com.mitaza.software.color_my_life.di.module.NetworkModule;
import com.mitaza.software.color_my_life.di.module.NetworkModule_ApiFactory;
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectPresenter;
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerPresenter;
import com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.barcode_scanner.BarcodeScannerPresenter;
import com.mitaza.software.color_my_life.ui.activity.barcode_scanner.BarcodeScannerPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter;
import com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.category.CategoryPickerPresenter;
import com.mitaza.software.color_my_life.ui.activity.category.CategoryPickerPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerPresenter;
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsPresenter;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter;
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter;
import com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.main.MainPresenter;
import com.mitaza.software.color_my_life.ui.activity.main.MainPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter;
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter;
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter;
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.set_selector.SetSelectorPresenter;
import com.mitaza.software.color_my_life.ui.activity.set_selector.SetSelectorPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.activity.splash.SplashPresenter;
import com.mitaza.software.color_my_life.ui.activity.splash.SplashPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter;
import com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter;
import com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter;
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.category_settings.CategorySettingsPresenter;
import com.mitaza.software.color_my_life.ui.fragment.category_settings.CategorySettingsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter;
import com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.ForgotPasswordPresenter;
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.ForgotPasswordPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset.SuccessResetPresenter;
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset.SuccessResetPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.login.LoginPresenter;
import com.mitaza.software.color_my_life.ui.fragment.login.LoginPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter;
import com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.privacy_policy.PrivacyPolicyPresenter;
import com.mitaza.software.color_my_life.ui.fragment.privacy_policy.PrivacyPolicyPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter;
import com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.register.RegisterPresenter;
import com.mitaza.software.color_my_life.ui.fragment.register.RegisterPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuPresenter;
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.settings.SettingsPresenter;
import com.mitaza.software.color_my_life.ui.fragment.settings.SettingsPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.terms_of_use.TermsOfUsePresenter;
import com.mitaza.software.color_my_life.ui.fragment.terms_of_use.TermsOfUsePresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro.UpgradeToProPresenter;
import com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro.UpgradeToProPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.fragment.upper_menu.UpperMenuPresenter;
import com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter;
import com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter_MembersInjector;
import com.mitaza.software.color_my_life.ui.presenter_delegate.LoadBrowseItemDelegate;
import com.mitaza.software.color_my_life.ui.service.SubscriptionService;
import com.mitaza.software.color_my_life.ui.service.SubscriptionService_MembersInjector;
import com.mitaza.software.color_my_life.ui.service.sync.ImagesSyncManager;
import com.mitaza.software.color_my_life.ui.service.sync.SyncPresenter;
import com.mitaza.software.color_my_life.ui.service.sync.SyncService;
import com.mitaza.software.color_my_life.ui.service.sync.SyncService_MembersInjector;
import com.mitaza.software.color_my_life.util.realm.RealmUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All state is the module reference plus provider fields filled once during construction, so one
 * instance of this class is one dependency scope; building a second component yields a second,
 * independent set of shared objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not memoized: every get() goes back to the AppModule factory. It is used only as an input to
   * the Api factory; the other methods reach the module's context through the static proxy
   * instead.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized, and handed to the Api factory, the AppDataManager factory and
   * provideSharedPrefHelper, so all three see the same SharedPrefHelper within this component.
   */
  private Provider<SharedPrefHelper> provideSharedPrefHelperProvider;

  /**
   * Built lazily from the context and shared-preference providers on the first get(); its only
   * reader is networkManagerProvider.
   */
  private Provider<Api> apiProvider;

  /**
   * Single NetworkManager per component, built around the one Api instance and fed into the
   * network helper provider.
   */
  private Provider<NetworkManager> networkManagerProvider;

  /**
   * Not memoized, so each get() calls the module again, always with the same NetworkManager. Its
   * only reader is the AppDataManager factory, whose result is memoized.
   */
  private Provider<NetworkHelper> provideNetworkHelperProvider;

  /**
   * DbHelper is created by the module on first use and reused after that.
   */
  private Provider<DbHelper> provideDbHelperProvider;

  /**
   * Holds the one AppDataManager of this component; every provideDataManager call, and so every
   * injected data manager, starts from this provider.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * Kept because many methods call the module's static proxies directly instead of going through a
   * provider, for example to fetch the context for presenters.
   */
  private final AppModule appModule;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that
   * appModuleParam is non-null. initialize works from the parameters; later methods read the
   * field.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, networkModuleParam);
  }

  /**
   * Entry point for building a component; the caller must supply an AppModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new LiveSharedPreferences is made on each call around the module's context. Its only caller
   * is injectSubscriptionManager, so each SubscriptionManager receives its own instance.
   */
  private LiveSharedPreferences getLiveSharedPreferences() {
    return new LiveSharedPreferences(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * Nothing here caches the result, so each call runs the factory and the member injection again.
   * No caller keeps a shared copy.
   */
  private SubscriptionManager getSubscriptionManager() {
    return injectSubscriptionManager(SubscriptionManager_Factory.newSubscriptionManager());
  }

  /**
   * Exposes the subscription manager through the module's proxy as a SubscriptionHelper. Each call
   * runs the whole chain again: the factory, a data-manager lookup, a new LiveSharedPreferences,
   * then the module proxy.
   */
  private SubscriptionHelper getSubscriptionHelper() {
    return AppModule_ProvideSubscriptionManagerFactory.proxyProvideSubscriptionManager(appModule, getSubscriptionManager());
  }

  /**
   * A new delegate is built per call, wrapping the shared data manager. ProjectDetailsPresenter
   * and AddToProjectPresenter therefore each get their own delegate, while both delegates read the
   * same AppDataManager.
   */
  private LoadBrowseItemDelegate getLoadBrowseItemDelegate() {
    return new LoadBrowseItemDelegate(provideDataManager());
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a later factory. Moving a
   * line above its inputs would hand a null provider to that factory, which fails when the value
   * is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
    // Left unscoped, so the context is fetched from the module whenever a dependent factory asks
    // for it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
    this.provideSharedPrefHelperProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefHelperFactory.create(appModuleParam));
    // Needs the context and shared-preference providers, so it must follow both assignments above;
    // the Api is built lazily on its first get().
    this.apiProvider = DoubleCheck.provider(NetworkModule_ApiFactory.create(networkModuleParam, provideContextProvider, provideSharedPrefHelperProvider));
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(apiProvider));
    // Not wrapped in DoubleCheck, so repeated get() calls ask the module again; the memoized
    // NetworkManager keeps the underlying network object the same.
    this.provideNetworkHelperProvider = AppModule_ProvideNetworkHelperFactory.create(appModuleParam, networkManagerProvider);
    this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(appModuleParam));
    // Must come last because its factory takes the network helper, shared-preference and database
    // providers assigned above.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideNetworkHelperProvider, provideSharedPrefHelperProvider, provideDbHelperProvider));
  }

  /**
   * A new UserFilesDatasource is built on every call from the module's context; callers that need
   * one shared instance must keep their own reference.
   */
  @Override
  public UserFilesDatasource provideUserFilesDatasource() {
    return new UserFilesDatasource(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * get() returns the memoized AppDataManager. The module's proxy then supplies the DataManager
   * handed out, so its result is shared exactly as far as that proxy returns the same object.
   */
  @Override
  public DataManager provideDataManager() {
    return AppModule_ProvideAppDataManagerFactory.proxyProvideAppDataManager(appModule, appDataManagerProvider.get());
  }

  /**
   * Returns the same memoized SharedPrefHelper on every call, the same one the Api and
   * AppDataManager were built with.
   */
  @Override
  public SharedPrefHelper provideSharedPrefHelper() {
    return provideSharedPrefHelperProvider.get();
  }

  /**
   * Built anew on each call from the module's context and a data-manager lookup. injectSyncService
   * also calls this method, so each injected SyncService gets its own ImagesSyncManager.
   */
  @Override
  public ImagesSyncManager provideImagesSyncManager() {
    return new ImagesSyncManager(AppModule_ProvideContextFactory.proxyProvideContext(appModule), provideDataManager());
  }

  /**
   * The component sets no members on this object; the call returns without touching it.
   */
  @Override
  public void inject(RealmUtils realmUtils) {
  }

  /**
   * No members are set here either; the call is a no-op.
   */
  @Override
  public void inject(UpperMenuPresenter upperMenuPresenter) {
  }

  /**
   * Like every inject method below, this delegates to a private helper and ignores the instance it
   * returns, since the argument is changed in place.
   */
  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(SplashPresenter splashPresenter) {
    injectSplashPresenter(splashPresenter);
  }

  @Override
  public void inject(LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  @Override
  public void inject(RegisterPresenter registerPresenter) {
    injectRegisterPresenter(registerPresenter);
  }

  @Override
  public void inject(ForgotPasswordPresenter forgotPasswordPresenter) {
    injectForgotPasswordPresenter(forgotPasswordPresenter);
  }

  @Override
  public void inject(SuccessResetPresenter successResetPresenter) {
    injectSuccessResetPresenter(successResetPresenter);
  }

  @Override
  public void inject(BrowsePresenter browsePresenter) {
    injectBrowsePresenter(browsePresenter);
  }

  @Override
  public void inject(ProjectsPresenter projectsPresenter) {
    injectProjectsPresenter(projectsPresenter);
  }

  @Override
  public void inject(WishlistPresenter wishlistPresenter) {
    injectWishlistPresenter(wishlistPresenter);
  }

  @Override
  public void inject(SettingsPresenter settingsPresenter) {
    injectSettingsPresenter(settingsPresenter);
  }

  @Override
  public void inject(ItemDetailsPresenter itemDetailsPresenter) {
    injectItemDetailsPresenter(itemDetailsPresenter);
  }

  @Override
  public void inject(ColorPickerPresenter colorPickerPresenter) {
    injectColorPickerPresenter(colorPickerPresenter);
  }

  @Override
  public void inject(ColorWheelPickerPresenter colorWheelPickerPresenter) {
    injectColorWheelPickerPresenter(colorWheelPickerPresenter);
  }

  @Override
  public void inject(PhotoColorPickerPresenter photoColorPickerPresenter) {
    injectPhotoColorPickerPresenter(photoColorPickerPresenter);
  }

  @Override
  public void inject(SetSelectorPresenter setSelectorPresenter) {
    injectSetSelectorPresenter(setSelectorPresenter);
  }

  @Override
  public void inject(SetDetailsPresenter setDetailsPresenter) {
    injectSetDetailsPresenter(setDetailsPresenter);
  }

  @Override
  public void inject(CategoryPickerPresenter categoryPickerPresenter) {
    injectCategoryPickerPresenter(categoryPickerPresenter);
  }

  @Override
  public void inject(ItemsSelectorPresenter itemsSelectorPresenter) {
    injectItemsSelectorPresenter(itemsSelectorPresenter);
  }

  @Override
  public void inject(BarcodeScannerPresenter barcodeScannerPresenter) {
    injectBarcodeScannerPresenter(barcodeScannerPresenter);
  }

  @Override
  public void inject(BarcodeItemPickerPresenter barcodeItemPickerPresenter) {
    injectBarcodeItemPickerPresenter(barcodeItemPickerPresenter);
  }

  @Override
  public void inject(DuplicateItemsPresenter duplicateItemsPresenter) {
    injectDuplicateItemsPresenter(duplicateItemsPresenter);
  }

  @Override
  public void inject(ExistingItemsPresenter existingItemsPresenter) {
    injectExistingItemsPresenter(existingItemsPresenter);
  }

  @Override
  public void inject(ProjectDetailsPresenter projectDetailsPresenter) {
    injectProjectDetailsPresenter(projectDetailsPresenter);
  }

  @Override
  public void inject(BarcodeSearchPresenter barcodeSearchPresenter) {
    injectBarcodeSearchPresenter(barcodeSearchPresenter);
  }

  @Override
  public void inject(SearchMenuPresenter searchMenuPresenter) {
    injectSearchMenuPresenter(searchMenuPresenter);
  }

  @Override
  public void inject(AddToProjectPresenter addToProjectPresenter) {
    injectAddToProjectPresenter(addToProjectPresenter);
  }

  @Override
  public void inject(ManageSetPresenter manageSetPresenter) {
    injectManageSetPresenter(manageSetPresenter);
  }

  @Override
  public void inject(ChangePasswordPresenter changePasswordPresenter) {
    injectChangePasswordPresenter(changePasswordPresenter);
  }

  @Override
  public void inject(CategorySettingsPresenter categorySettingsPresenter) {
    injectCategorySettingsPresenter(categorySettingsPresenter);
  }

  @Override
  public void inject(AboutAndSupportPresenter aboutAndSupportPresenter) {
    injectAboutAndSupportPresenter(aboutAndSupportPresenter);
  }

  @Override
  public void inject(PrivacyPolicyPresenter privacyPolicyPresenter) {
    injectPrivacyPolicyPresenter(privacyPolicyPresenter);
  }

  @Override
  public void inject(TermsOfUsePresenter termsOfUsePresenter) {
    injectTermsOfUsePresenter(termsOfUsePresenter);
  }

  @Override
  public void inject(UpgradeToProPresenter upgradeToProPresenter) {
    injectUpgradeToProPresenter(upgradeToProPresenter);
  }

  @Override
  public void inject(BecomeProMemberPresenter becomeProMemberPresenter) {
    injectBecomeProMemberPresenter(becomeProMemberPresenter);
  }

  @Override
  public void inject(ManageSubscriptionPresenter manageSubscriptionPresenter) {
    injectManageSubscriptionPresenter(manageSubscriptionPresenter);
  }

  @Override
  public void inject(SyncService syncService) {
    injectSyncService(syncService);
  }

  @Override
  public void inject(SubscriptionService subscriptionService) {
    injectSubscriptionService(subscriptionService);
  }

  /**
   * Each injected dependency is looked up separately. Two presenters injected one after the other
   * still reach the same AppDataManager, because its provider is memoized.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    MainPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  /**
   * Gets the same two members as MainPresenter, with the context set first.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    SplashPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    LoginPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  /**
   * Gets only the data manager; register, forgot-password and success-reset presenters share this
   * pattern.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private ForgotPasswordPresenter injectForgotPasswordPresenter(ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private SuccessResetPresenter injectSuccessResetPresenter(SuccessResetPresenter instance) {
    SuccessResetPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * Only called from getSubscriptionManager. The data manager comes from the shared
   * AppDataManager, while the LiveSharedPreferences is new, so subscription managers share data
   * access but not preference wrappers.
   */
  private SubscriptionManager injectSubscriptionManager(SubscriptionManager instance) {
    SubscriptionManager_MembersInjector.injectDataManager(instance, provideDataManager());
    SubscriptionManager_MembersInjector.injectLiveSharedPreferences(instance, getLiveSharedPreferences());
    return instance;
  }

  /**
   * Receives three members. Obtaining the subscription helper triggers a second provideDataManager
   * call inside injectSubscriptionManager, so the data manager is looked up twice for one
   * BrowsePresenter.
   */
  private BrowsePresenter injectBrowsePresenter(BrowsePresenter instance) {
    BrowsePresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    BrowsePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    BrowsePresenter_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    return instance;
  }

  private ProjectsPresenter injectProjectsPresenter(ProjectsPresenter instance) {
    ProjectsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * Gets only the data manager; no subscription or context member.
   */
  private WishlistPresenter injectWishlistPresenter(WishlistPresenter instance) {
    WishlistPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * The presenter reaches the data layer twice: once through the injected data manager and once
   * through the SubscriptionManager behind the helper. Both start from the same memoized
   * AppDataManager.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    SettingsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    SettingsPresenter_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    return instance;
  }

  /**
   * Item details needs both the data manager and the module's context.
   */
  private ItemDetailsPresenter injectItemDetailsPresenter(ItemDetailsPresenter instance) {
    ItemDetailsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    ItemDetailsPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  private ColorPickerPresenter injectColorPickerPresenter(ColorPickerPresenter instance) {
    ColorPickerPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private ColorWheelPickerPresenter injectColorWheelPickerPresenter(
      ColorWheelPickerPresenter instance) {
    ColorWheelPickerPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private PhotoColorPickerPresenter injectPhotoColorPickerPresenter(
      PhotoColorPickerPresenter instance) {
    PhotoColorPickerPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * Set selection uses only the data manager, unlike set details just below, which also gets a
   * subscription helper.
   */
  private SetSelectorPresenter injectSetSelectorPresenter(SetSelectorPresenter instance) {
    SetSelectorPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * Like SettingsPresenter, this combines the data manager with a fresh subscription helper, so
   * each SetDetailsPresenter owns a separate SubscriptionManager.
   */
  private SetDetailsPresenter injectSetDetailsPresenter(SetDetailsPresenter instance) {
    SetDetailsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    SetDetailsPresenter_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    return instance;
  }

  private CategoryPickerPresenter injectCategoryPickerPresenter(CategoryPickerPresenter instance) {
    CategoryPickerPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    CategoryPickerPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private ItemsSelectorPresenter injectItemsSelectorPresenter(ItemsSelectorPresenter instance) {
    ItemsSelectorPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    ItemsSelectorPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  /**
   * Barcode scanner, item picker and search presenters all get the data manager plus the module's
   * context; the search presenter sets the context first.
   */
  private BarcodeScannerPresenter injectBarcodeScannerPresenter(BarcodeScannerPresenter instance) {
    BarcodeScannerPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    BarcodeScannerPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  private BarcodeItemPickerPresenter injectBarcodeItemPickerPresenter(
      BarcodeItemPickerPresenter instance) {
    BarcodeItemPickerPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    BarcodeItemPickerPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  private DuplicateItemsPresenter injectDuplicateItemsPresenter(DuplicateItemsPresenter instance) {
    DuplicateItemsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private ExistingItemsPresenter injectExistingItemsPresenter(ExistingItemsPresenter instance) {
    ExistingItemsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * The delegate is built around its own provideDataManager call, so the presenter and its
   * delegate hold data managers taken from the same AppDataManager.
   */
  private ProjectDetailsPresenter injectProjectDetailsPresenter(ProjectDetailsPresenter instance) {
    ProjectDetailsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    ProjectDetailsPresenter_MembersInjector.injectLoadBrowseItemDelegate(instance, getLoadBrowseItemDelegate());
    return instance;
  }

  private BarcodeSearchPresenter injectBarcodeSearchPresenter(BarcodeSearchPresenter instance) {
    BarcodeSearchPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    BarcodeSearchPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private SearchMenuPresenter injectSearchMenuPresenter(SearchMenuPresenter instance) {
    SearchMenuPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * Same pair of members as ProjectDetailsPresenter: the data manager and a new
   * LoadBrowseItemDelegate of its own.
   */
  private AddToProjectPresenter injectAddToProjectPresenter(AddToProjectPresenter instance) {
    AddToProjectPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    AddToProjectPresenter_MembersInjector.injectLoadBrowseItemDelegate(instance, getLoadBrowseItemDelegate());
    return instance;
  }

  private ManageSetPresenter injectManageSetPresenter(ManageSetPresenter instance) {
    ManageSetPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private CategorySettingsPresenter injectCategorySettingsPresenter(
      CategorySettingsPresenter instance) {
    CategorySettingsPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * About-and-support is the only settings-area presenter here that also receives the module's
   * context.
   */
  private AboutAndSupportPresenter injectAboutAndSupportPresenter(AboutAndSupportPresenter instance) {
    AboutAndSupportPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    AboutAndSupportPresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    return instance;
  }

  private PrivacyPolicyPresenter injectPrivacyPolicyPresenter(PrivacyPolicyPresenter instance) {
    PrivacyPolicyPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  private TermsOfUsePresenter injectTermsOfUsePresenter(TermsOfUsePresenter instance) {
    TermsOfUsePresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * No data manager is set directly. The presenter still reaches the data layer through the
   * SubscriptionManager, which is injected with one during getSubscriptionHelper.
   */
  private UpgradeToProPresenter injectUpgradeToProPresenter(UpgradeToProPresenter instance) {
    UpgradeToProPresenter_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    return instance;
  }

  /**
   * Become-pro and manage-subscription presenters each get both the data manager and a
   * subscription helper built just for them.
   */
  private BecomeProMemberPresenter injectBecomeProMemberPresenter(
      BecomeProMemberPresenter instance) {
    BecomeProMemberPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    BecomeProMemberPresenter_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    return instance;
  }

  private ManageSubscriptionPresenter injectManageSubscriptionPresenter(
      ManageSubscriptionPresenter instance) {
    ManageSubscriptionPresenter_MembersInjector.injectDataManager(instance, provideDataManager());
    ManageSubscriptionPresenter_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    return instance;
  }

  /**
   * Four members are set. The SyncPresenter comes from a plain constructor, not from the graph.
   * The subscription helper and ImagesSyncManager are both newly built, and each triggers its own
   * data-manager lookup.
   */
  private SyncService injectSyncService(SyncService instance) {
    SyncService_MembersInjector.injectPresenter(instance, new SyncPresenter());
    SyncService_MembersInjector.injectDataManager(instance, provideDataManager());
    SyncService_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    SyncService_MembersInjector.injectImagesSyncManager(instance, provideImagesSyncManager());
    return instance;
  }

  /**
   * Sets the subscription helper before the data manager; both lead back to the same memoized
   * AppDataManager.
   */
  private SubscriptionService injectSubscriptionService(SubscriptionService instance) {
    SubscriptionService_MembersInjector.injectSubscriptionManager(instance, getSubscriptionHelper());
    SubscriptionService_MembersInjector.injectDataManager(instance, provideDataManager());
    return instance;
  }

  /**
   * Collects the modules for one component. Each build() constructs a separate component with its
   * own memoized providers.
   */
  public static final class Builder {
    /**
     * Required: a null value is rejected by the setter, and a missing value is rejected by
     * build().
     */
    private AppModule appModule;

    /**
     * Optional; build() fills in a default when none was set.
     */
    private NetworkModule networkModule;

    /**
     * Private so that builders are created only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument cannot
      // clear a module set earlier. Returns this for chaining.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Same null check as appModule, so an explicit null fails at once instead of quietly falling
      // back to the default.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, before any provider is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored in the field, so repeated build() calls on one builder reuse it.
      // Calling build() twice gives two components that share the same AppModule and NetworkModule
      // but build their own Api, NetworkManager and AppDataManager.
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Provider wiring runs inside the constructor, so the returned component can serve provide
      // and inject calls at once, while memoized objects are still built lazily on first use.
      return new DaggerAppComponent(appModule, networkModule);
    }
  }
}
