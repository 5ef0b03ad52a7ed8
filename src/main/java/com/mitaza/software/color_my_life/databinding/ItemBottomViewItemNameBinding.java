/*
 * Declares the handle on the item-name row layout: an edit text inside a text input layout, and an
 * image view, ivDeleteTagItem. It also declares the bindable itemName and isEditable values, whose
 * setters a subclass supplies. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_bottom_view_item_name, and bind wraps a view already inflated from that layout.
 * The three view references are fixed at construction.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_bottom_view_item_name` and its variables `itemName` and `isEditable`.
 */
public abstract class ItemBottomViewItemNameBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout itlTitle;
    /**
     * Exposed for callers to use directly; the subclass's bindings write nothing to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDeleteTagItem;
    /**
     * A boxed Boolean, so it can be null; the subclass unboxes null to false when setting the
     * field's clickable and focusable state.
     */
    @Bindable
    protected java.lang.Boolean mIsEditable;
    @Bindable
    protected java.lang.String mItemName;
    /**
     * Receives the three views already cast by the subclass, in the order edit text, input layout,
     * image view.
     */
    protected ItemBottomViewItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etTitle
        , com.google.android.material.textfield.TextInputLayout itlTitle
        , androidx.appcompat.widget.AppCompatImageView ivDeleteTagItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.itlTitle = itlTitle;
        this.ivDeleteTagItem = ivDeleteTagItem;
    }
    public abstract void setIsEditable(@Nullable java.lang.Boolean IsEditable);
    @Nullable
    public java.lang.Boolean getIsEditable() {
        return mIsEditable;
    }
    public abstract void setItemName(@Nullable java.lang.String ItemName);
    @Nullable
    public java.lang.String getItemName() {
        return mItemName;
    }
    @NonNull
    public static ItemBottomViewItemNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomViewItemNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBottomViewItemNameBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_bottom_view_item_name, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBottomViewItemNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomViewItemNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row unattached for the caller to
        // place.
        return androidx.databinding.ViewDataBinding.<ItemBottomViewItemNameBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_bottom_view_item_name, null, false, component);
    }
    @NonNull
    public static ItemBottomViewItemNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomViewItemNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_bottom_view_item_name, since ViewDataBinding.bind builds
        // the binding for that layout id before the cast.
        return (ItemBottomViewItemNameBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_bottom_view_item_name);
    }
}
