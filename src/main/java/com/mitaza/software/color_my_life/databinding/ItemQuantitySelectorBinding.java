/*
 * Gives typed access to the item_quantity_selector layout: a check box and a name text view, plus
 * the QuantitySelectorUiModel they display. A caller creates the binding through inflate or bind,
 * then calls setSelector. The concrete implementation of setSelector records the model and
 * requests a rebind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_quantity_selector` and the `selector` variable.
 */
public abstract class ItemQuantitySelectorBinding extends ViewDataBinding {
    /**
     * The check box whose checked state is driven by the selector model; it is final and set only
     * in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectManufacturer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * The last model given to setSelector; it is null until set, and in the concrete binding a
     * null model leaves the row unchecked with no text.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel mSelector;
    /**
     * Views arrive in layout order, the check box first and then the text view; the field count
     * goes to ViewDataBinding.
     */
    protected ItemQuantitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbSelectManufacturer
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectManufacturer = cbSelectManufacturer;
        this.tvName = tvName;
    }
    public abstract void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel Selector);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.selector.QuantitySelectorUiModel getSelector() {
        return mSelector;
    }
    @NonNull
    public static ItemQuantitySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root supplies layout params and receives the view
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuantitySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemQuantitySelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_quantity_selector, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuantitySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuantitySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params, so the caller must add the
        // root view itself.
        return androidx.databinding.ViewDataBinding.<ItemQuantitySelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_quantity_selector, null, false, component);
    }
    @NonNull
    public static ItemQuantitySelectorBinding bind(@NonNull android.view.View view) {
        // Reuses a view already inflated from item_quantity_selector rather than creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuantitySelectorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library's result is cast to this type, so the view has to come from this layout.
        return (ItemQuantitySelectorBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_quantity_selector);
    }
}
