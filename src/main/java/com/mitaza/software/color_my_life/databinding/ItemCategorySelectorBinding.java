/*
 * Declares the views and the selector variable of the category-selector row layout, and offers
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with the
 * item_category_selector layout, and bind ends in the base bind with the same layout id. Which
 * concrete subclass is built is therefore up to the data binding library. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategorySelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel mSelector;
    protected ItemCategorySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelectCategory
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectCategory = cbSelectCategory;
        this.tvName = tvName;
    }
    public abstract void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel Selector);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel getSelector() {
        return mSelector;
    }
    @NonNull
    public static ItemCategorySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned view to a parent itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCategorySelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_category_selector, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategorySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ItemCategorySelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_category_selector, null, false, component);
    }
    @NonNull
    public static ItemCategorySelectorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySelectorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding made for the item_category_selector
        // layout id passed here.
        return (ItemCategorySelectorBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_category_selector);
    }
}
