/*
 * Holds typed references to the plus-button item's root FrameLayout and its image view, together
 * with a nullable Boolean button state. It also provides the static ways to create the binding.
 * The non-deprecated inflate and bind overloads only add DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding with R.layout.item_float_plus_button.
 * The state setter is abstract, so the subclass decides how a new value reaches the views.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemFloatPlusButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flPlusItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddItem;
    /**
     * Stays null until setAddButtonState runs; getAddButtonState returns it unchanged, null
     * included.
     */
    @Bindable
    protected java.lang.Boolean mAddButtonState;
    protected ItemFloatPlusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flPlusItem
        , androidx.appcompat.widget.AppCompatImageView ivAddItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPlusItem = flPlusItem;
        this.ivAddItem = ivAddItem;
    }
    public abstract void setAddButtonState(@Nullable java.lang.Boolean AddButtonState);
    @Nullable
    public java.lang.Boolean getAddButtonState() {
        return mAddButtonState;
    }
    @NonNull
    public static ItemFloatPlusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatPlusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemFloatPlusButtonBinding>inflateInternal(inflater, R.layout.item_float_plus_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFloatPlusButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatPlusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back unattached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemFloatPlusButtonBinding>inflateInternal(inflater, R.layout.item_float_plus_button, null, false, component);
    }
    public static ItemFloatPlusButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFloatPlusButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_float_plus_button.
        return (ItemFloatPlusButtonBinding)bind(component, view, R.layout.item_float_plus_button);
    }
}
