/*
 * Declares the views and two variables of the category settings row layout: an observable enabled
 * flag and a plain title string. The static inflate and bind methods all resolve against
 * item_category_settings through the data binding library, so the concrete binding class is chosen
 * there. Overloads without an explicit component use DataBindingUtil's default component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategorySettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWishlistTitle;
    /**
     * Typed as ObservableBoolean, so a subclass can watch the flag and react when its value flips,
     * not only when a new object is set.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mIsEnabled;
    @NonNull
    public final android.widget.Switch wishlistSwitch;
    /**
     * A plain String: a new title shows only when setCategoryTitle is called again.
     */
    @Bindable
    protected String mCategoryTitle;
    protected ItemCategorySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llCategory
        , androidx.appcompat.widget.AppCompatTextView tvWishlistTitle
        , android.widget.Switch wishlistSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCategory = llCategory;
        this.tvWishlistTitle = tvWishlistTitle;
        this.wishlistSwitch = wishlistSwitch;
    }
    /**
     * Abstract so a subclass can register the observable and schedule a rebind along with storing
     * it.
     */
    public abstract void setIsEnabled(@Nullable androidx.databinding.ObservableBoolean IsEnabled);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsEnabled() {
        return mIsEnabled;
    }
    public abstract void setCategoryTitle(@Nullable String CategoryTitle);
    @Nullable
    public String getCategoryTitle() {
        return mCategoryTitle;
    }
    @NonNull
    public static ItemCategorySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCategorySettingsBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_category_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategorySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and gets no layout parameters from
        // a parent.
        return androidx.databinding.ViewDataBinding.<ItemCategorySettingsBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_category_settings, null, false, component);
    }
    @NonNull
    public static ItemCategorySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on the base bind producing a binding for the item_category_settings
        // layout id passed here.
        return (ItemCategorySettingsBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_category_settings);
    }
}
