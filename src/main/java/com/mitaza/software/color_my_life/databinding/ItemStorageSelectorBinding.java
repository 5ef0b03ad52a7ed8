/*
 * Declares the typed holder for the item_storage_selector layout: a check box, a text view, and a
 * bindable StorageSelectorUiModel called selector. The concrete subclass implements setSelector
 * and reads both the checked state and the storage name from that one model. The inflate and bind
 * overloads create the binding for this layout id or attach one to an existing view, and the
 * default-component overloads forward to the deprecated ones.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_storage_selector` and the `selector` variable.
 */
public abstract class ItemStorageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectStorage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Backing field for getSelector. It stays null until a selector is set, and the subclass then
     * shows an unchecked box and an empty name.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel mSelector;
    protected ItemStorageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelectStorage
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectStorage = cbSelectStorage;
        this.tvName = tvName;
    }
    public abstract void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel Selector);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.selector.StorageSelectorUiModel getSelector() {
        return mSelector;
    }
    @NonNull
    public static ItemStorageSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStorageSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemStorageSelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_storage_selector, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStorageSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStorageSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row comes back detached.
        return androidx.databinding.ViewDataBinding.<ItemStorageSelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_storage_selector, null, false, component);
    }
    @NonNull
    public static ItemStorageSelectorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStorageSelectorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the binding created for the item_storage_selector layout id is of
        // this type.
        return (ItemStorageSelectorBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_storage_selector);
    }
}
