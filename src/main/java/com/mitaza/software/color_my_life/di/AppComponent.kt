/*
 * Declares the Dagger component that joins AppModule and NetworkModule into one application-wide
 * object graph, whose implementation Dagger generates. The component has to be built with an
 * AppModule instance, because that module takes the Application in its constructor. NetworkModule
 * has a no-argument constructor, so Dagger can create it itself. Presenters, services and
 * RealmUtils call the matching inject overload to have their injected members filled from the
 * graph. The provision methods hand graph objects to code that holds the component but is not
 * injected itself.
 */
package com.mitaza.software.color_my_life.di

import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.datasource.UserFilesDatasource
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper
import com.mitaza.software.color_my_life.di.module.AppModule
import com.mitaza.software.color_my_life.di.module.NetworkModule
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectPresenter
import com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerPresenter
import com.mitaza.software.color_my_life.ui.activity.barcode_scanner.BarcodeScannerPresenter
import com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter
import com.mitaza.software.color_my_life.ui.activity.category.CategoryPickerPresenter
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerPresenter
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsPresenter
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter
import com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter
import com.mitaza.software.color_my_life.ui.activity.main.MainPresenter
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter
import com.mitaza.software.color_my_life.ui.activity.set_selector.SetSelectorPresenter
import com.mitaza.software.color_my_life.ui.activity.splash.SplashPresenter
import com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter
import com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter
import com.mitaza.software.color_my_life.ui.fragment.category_settings.CategorySettingsPresenter
import com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter
import com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter
import com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.ForgotPasswordPresenter
import com.mitaza.software.color_my_life.ui.fragment.forgot_password.success_reset.SuccessResetPresenter
import com.mitaza.software.color_my_life.ui.fragment.login.LoginPresenter
import com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter
import com.mitaza.software.color_my_life.ui.fragment.privacy_policy.PrivacyPolicyPresenter
import com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter
import com.mitaza.software.color_my_life.ui.fragment.register.RegisterPresenter
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuPresenter
import com.mitaza.software.color_my_life.ui.fragment.settings.SettingsPresenter
import com.mitaza.software.color_my_life.ui.fragment.terms_of_use.TermsOfUsePresenter
import com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro.UpgradeToProPresenter
import com.mitaza.software.color_my_life.ui.fragment.upper_menu.UpperMenuPresenter
import com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter
import com.mitaza.software.color_my_life.ui.service.SubscriptionService
import com.mitaza.software.color_my_life.ui.service.sync.ImagesSyncManager
import com.mitaza.software.color_my_life.ui.service.sync.SyncService
import com.mitaza.software.color_my_life.util.realm.RealmUtils

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class), (NetworkModule::class)])
interface AppComponent {
    // to Activities
    fun inject(presenter: SplashPresenter)
    fun inject(presenter: MainPresenter)
    fun inject(presenter: BarcodeScannerPresenter)
    fun inject(presenter: BarcodeSearchPresenter)
    fun inject(presenter: SetSelectorPresenter)
    fun inject(presenter: ItemsSelectorPresenter)
    fun inject(presenter: ColorPickerPresenter)
    fun inject(presenter: BarcodeItemPickerPresenter)
    fun inject(presenter: CategoryPickerPresenter)
    fun inject(presenter: DuplicateItemsPresenter)
    fun inject(presenter: ExistingItemsPresenter)
    fun inject(presenter: AddToProjectPresenter)
    fun inject(presenter: SetDetailsPresenter)
    fun inject(presenter: ManageSetPresenter)
    fun inject(presenter: ItemDetailsPresenter)
    fun inject(presenter: ProjectDetailsPresenter)

    // to Fragments
    fun inject(presenter: ColorWheelPickerPresenter)
    /**
     * Fragment presenters use the same mechanism. Dagger generates an injector only for the types
     * listed, so adding a presenter with injected members means adding an overload here.
     */
    fun inject(presenter: PhotoColorPickerPresenter)
    fun inject(presenter: BrowsePresenter)
    fun inject(presenter: WishlistPresenter)
    fun inject(presenter: ProjectsPresenter)
    fun inject(presenter: SettingsPresenter)
    fun inject(presenter: PrivacyPolicyPresenter)
    fun inject(presenter: TermsOfUsePresenter)
    fun inject(presenter: ChangePasswordPresenter)
    fun inject(presenter: AboutAndSupportPresenter)
    fun inject(presenter: LoginPresenter)
    fun inject(presenter: RegisterPresenter)
    fun inject(presenter: ForgotPasswordPresenter)
    fun inject(presenter: UpperMenuPresenter)
    fun inject(presenter: ManageSubscriptionPresenter)
    fun inject(presenter: UpgradeToProPresenter)
    fun inject(presenter: BecomeProMemberPresenter)
    fun inject(presenter: SuccessResetPresenter)
    fun inject(presenter: SearchMenuPresenter)
    fun inject(presenter: CategorySettingsPresenter)

    // utility classes
    fun inject(service: SubscriptionService)
    /**
     * The non-presenter classes are injected the same way, and each needs its own overload because
     * injection code is generated per declared type.
     */
    fun inject(service: SyncService)
    fun inject(utils: RealmUtils)

    fun provideDataManager(): DataManager
    fun provideSharedPrefHelper(): SharedPrefHelper
    fun provideUserFilesDatasource(): UserFilesDatasource
    fun provideImagesSyncManager(): ImagesSyncManager
}
