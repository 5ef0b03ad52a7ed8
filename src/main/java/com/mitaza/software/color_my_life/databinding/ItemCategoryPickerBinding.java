/*
 * Declares the typed holder for one row of the category picker: a radio button, a name label and a
 * nullable `CategoryPickerUiModel`. Instances come from the `inflate` overloads, which build the
 * layout, or from `bind`, which wraps an existing view built from the same layout. The library
 * supplies the concrete class, which implements `setCategory`.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_category_picker` and the `category` variable.
 */
public abstract class ItemCategoryPickerBinding extends ViewDataBinding {
    /**
     * Both view references are final and assigned only by the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbSelectCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCategoryName;
    /**
     * Written by the subclass's `setCategory`; `getCategory` returns it unchanged, or null before
     * any category is set.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel mCategory;
    /**
     * The view order is radio button, then name label; subclasses must pass them in that order.
     */
    protected ItemCategoryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton rbSelectCategory
        , androidx.appcompat.widget.AppCompatTextView tvCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSelectCategory = rbSelectCategory;
        this.tvCategoryName = tvCategoryName;
    }
    /**
     * Implementations accept null.
     */
    public abstract void setCategory(@Nullable com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel Category);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel getCategory() {
        return mCategory;
    }
    @NonNull
    public static ItemCategoryPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When `attachToRoot` is true the new view is added to `root`; otherwise `root` only lends
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemCategoryPickerBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_category_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategoryPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent container.
        return androidx.databinding.ViewDataBinding.<ItemCategoryPickerBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_category_picker, null, false, component);
    }
    @NonNull
    public static ItemCategoryPickerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryPickerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of a library lookup keyed by the `item_category_picker` layout id.
        return (ItemCategoryPickerBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_category_picker);
    }
}
