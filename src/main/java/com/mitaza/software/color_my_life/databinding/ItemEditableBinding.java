/*
 * Gives typed access to the item_editable layout: the auto-complete input field and the nullable
 * isEditable value, which the concrete subclass turns into view state. Callers get an instance
 * from one of the static inflate or bind methods. These resolve the layout resource and return the
 * subclass chosen by the data binding library. Values are then pushed through setIsEditable.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_editable` and the `isEditable` variable.
 */
public abstract class ItemEditableBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etTag;
    /**
     * Holds the last value passed to setIsEditable; it stays null until a value is set, and
     * getIsEditable returns it unchanged.
     */
    @Bindable
    protected java.lang.Boolean mIsEditable;
    /**
     * Only subclasses construct this; they pass in the input view already found in the inflated
     * hierarchy, and the field count goes straight to ViewDataBinding.
     */
    protected ItemEditableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView etTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTag = etTag;
    }
    /**
     * The subclass implementation stores the value, marks it dirty and schedules a rebind, so the
     * view changes on the next binding pass rather than at once.
     */
    public abstract void setIsEditable(@Nullable java.lang.Boolean IsEditable);
    @Nullable
    public java.lang.Boolean getIsEditable() {
        return mIsEditable;
    }
    @NonNull
    public static ItemEditableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; root supplies layout params and
        // receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemEditableBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_editable, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEditableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemEditableBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_editable, null, false, component);
    }
    @NonNull
    public static ItemEditableBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from item_editable instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEditableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemEditableBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_editable);
    }
}
