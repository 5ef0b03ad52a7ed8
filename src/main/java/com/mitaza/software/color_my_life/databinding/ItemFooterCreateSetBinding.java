/*
 * Gives typed access to the create-set footer's single button and the static ways to create this
 * binding for R.layout.item_footer_create_set. The inflate overloads without a component, and
 * bind(View), add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those delegate to ViewDataBinding.inflateInternal or bind. No variables are declared, so the
 * class carries no bindable state.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemFooterCreateSetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btCreateSet;
    /**
     * The subclass passes bindings[0], so the button is the root of the layout.
     */
    protected ItemFooterCreateSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btCreateSet
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCreateSet = btCreateSet;
    }
    @NonNull
    public static ItemFooterCreateSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFooterCreateSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the footer to root and using root only for layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemFooterCreateSetBinding>inflateInternal(inflater, R.layout.item_footer_create_set, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFooterCreateSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFooterCreateSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return androidx.databinding.ViewDataBinding.<ItemFooterCreateSetBinding>inflateInternal(inflater, R.layout.item_footer_create_set, null, false, component);
    }
    public static ItemFooterCreateSetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFooterCreateSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_footer_create_set.
        return (ItemFooterCreateSetBinding)bind(component, view, R.layout.item_footer_create_set);
    }
}
