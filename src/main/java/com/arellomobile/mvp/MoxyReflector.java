/*
 * Answers Moxy's lookups of presenter binders, view states and strategies from fixed tables
 * instead of scanning classes. Screen and presenter classes are checked by full name against VIEWS
 * and PRESENTERS. A match builds the companion class whose name ends in $$PresentersBinder or
 * $$ViewStateProvider, creates it once by reflection and caches it per class in a concurrent map.
 * Unlisted classes get null. Strategies are three instances made in the static block and shared by
 * every caller.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Moxy's registry, which moxy-compiler normally generates: the presenter binders of every screen,
 * the view state provider of every presenter and one shared instance of each strategy. Screens
 * and presenters are listed by name, their X$$PresentersBinder and X$$ViewStateProvider are loaded
 * on first use; a listed one that fails to load is an error.
 */
public final class MoxyReflector {
    /**
     * Package prefix that names() puts before each relative entry, so changing it moves every
     * lookup at once.
     */
    private static final String UI = "com.mitaza.software.color_my_life.ui.";

    /**
     * Screens that have presenter binders. An entry such as "activity.main.MainActivity" becomes
     * com.mitaza.software.color_my_life.ui.activity.main.MainActivity and is compared with
     * Class.getName(), so it must match that name exactly.
     */
    private static final Set<String> VIEWS = names(
            "activity.add_to_project.AddToProjectActivity",
            "activity.barcode_item_picker.BarcodeItemPickerActivity",
            "activity.barcode_scanner.BarcodeScannerActivity",
            "activity.barcode_search.BarcodeSearchActivity",
            "activity.category.CategoryPickerActivity",
            "activity.color_picker.ColorPickerActivity",
            "activity.duplicate_items.DuplicateItemsActivity",
            "activity.duplicate_items.exisiting.ExistingItemsActivity",
            "activity.item_details.ItemDetailsActivity",
            "activity.item_selector.ItemsSelectorActivity",
            "activity.main.MainActivity",
            "activity.manage_set.ManageSetActivity",
            "activity.project_details.ProjectDetailsActivity",
            "activity.set_details.SetDetailsActivity",
            "activity.set_selector.SetSelectorActivity",
            "activity.splash.SplashActivity",
            "fragment.about_and_support.AboutAndSupportFragment",
            "fragment.become_pro_member.BecomeProMemberFragment",
            "fragment.browse.BrowseFragment",
            "fragment.category_settings.CategorySettingsFragment",
            "fragment.change_password.ChangePasswordFragment",
            "fragment.color_picker.photo_picker.PhotoColorPickerFragment",
            "fragment.color_picker.wheel_picker.ColorWheelPickerFragment",
            "fragment.forgot_password.ForgotPasswordFragment",
            "fragment.forgot_password.success_reset.SuccessResetFragment",
            "fragment.login.LoginFragment",
            "fragment.manage_subscription.ManageSubscriptionFragment",
            "fragment.privacy_policy.PrivacyPolicyFragment",
            "fragment.projects.ProjectsFragment",
            "fragment.register.RegisterFragment",
            "fragment.search_menu.SearchMenuFragment",
            "fragment.settings.SettingsFragment",
            "fragment.terms_of_use.TermsOfUseFragment",
            "fragment.upgrade_to_pro.UpgradeToProFragment",
            "fragment.wishlist.WishlistFragment");

    /**
     * BecomeProMember, ManageSubscription and UpgradeToPro have no view state (no @InjectViewState).
     */
    private static final Set<String> PRESENTERS = names(
            "activity.add_to_project.AddToProjectPresenter",
            "activity.barcode_item_picker.BarcodeItemPickerPresenter",
            "activity.barcode_scanner.BarcodeScannerPresenter",
            "activity.barcode_search.BarcodeSearchPresenter",
            "activity.category.CategoryPickerPresenter",
            "activity.color_picker.ColorPickerPresenter",
            "activity.duplicate_items.DuplicateItemsPresenter",
            "activity.duplicate_items.exisiting.ExistingItemsPresenter",
            "activity.item_details.ItemDetailsPresenter",
            "activity.item_selector.ItemsSelectorPresenter",
            "activity.main.MainPresenter",
            "activity.manage_set.ManageSetPresenter",
            "activity.project_details.ProjectDetailsPresenter",
            "activity.set_details.SetDetailsPresenter",
            "activity.set_selector.SetSelectorPresenter",
            "activity.splash.SplashPresenter",
            "fragment.about_and_support.AboutAndSupportPresenter",
            "fragment.browse.BrowsePresenter",
            "fragment.category_settings.CategorySettingsPresenter",
            "fragment.change_password.ChangePasswordPresenter",
            "fragment.color_picker.photo_picker.PhotoColorPickerPresenter",
            "fragment.color_picker.wheel_picker.ColorWheelPickerPresenter",
            "fragment.forgot_password.ForgotPasswordPresenter",
            "fragment.forgot_password.success_reset.SuccessResetPresenter",
            "fragment.login.LoginPresenter",
            "fragment.privacy_policy.PrivacyPolicyPresenter",
            "fragment.projects.ProjectsPresenter",
            "fragment.register.RegisterPresenter",
            "fragment.search_menu.SearchMenuPresenter",
            "fragment.settings.SettingsPresenter",
            "fragment.terms_of_use.TermsOfUsePresenter",
            "fragment.upper_menu.UpperMenuPresenter",
            "fragment.wishlist.WishlistPresenter");

    /**
     * Written only in the static block and only read afterwards; unlike the two caches below, it
     * is never filled lazily.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();
    /**
     * Holds one single-element binder list per screen class, built on the first
     * getPresenterBinders call for that class and returned again afterwards.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new ConcurrentHashMap<>();
    /**
     * Holds one provider per presenter class. The provider is cached, but getViewState() is called
     * on it again at every lookup.
     */
    private static final Map<Class<?>, ViewStateProvider> sViewStateProviders = new ConcurrentHashMap<>();

    static {
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    public static Object getViewState(Class<?> presenterClass) {
        // A presenter absent from PRESENTERS yields null instead of a failed class load.
        if (!PRESENTERS.contains(presenterClass.getName())) return null;
        // computeIfAbsent stores the provider only when create succeeds; if create throws, nothing
        // is stored, and the next call tries again and throws again.
        return sViewStateProviders.computeIfAbsent(presenterClass,
                c -> (ViewStateProvider) create(c.getName() + "$$ViewStateProvider")).getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Unlisted views get null, the same as unlisted presenters.
        if (!VIEWS.contains(delegated.getName())) return null;
        // For MainActivity this loads ...MainActivity$$PresentersBinder and wraps that one
        // instance in an immutable list.
        return sPresenterBinders.computeIfAbsent(delegated,
                c -> Collections.singletonList(create(c.getName() + "$$PresentersBinder")));
    }

    /**
     * Returns the shared AddToEnd, AddToEndSingle or Skip instance; any other strategy class gives
     * null.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }

    private static Object create(String className) {
        try {
            // The named class needs an accessible no-argument constructor.
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            // Turns any reflective failure, including a class absent from the build, into an
            // unchecked error that names the class, so a listed entry without its companion fails
            // on first use.
            throw new IllegalStateException("Moxy class missing: " + className, e);
        }
    }

    private static Set<String> names(String... relative) {
        Set<String> set = new HashSet<>();
        // Duplicates collapse and order is lost; callers only use contains().
        for (String name : relative) set.add(UI + name);
        return set;
    }
}
