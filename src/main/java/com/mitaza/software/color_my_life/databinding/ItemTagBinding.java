/*
 * Declares the typed holder for the item_tag layout: one text view, tvTag, and a bindable
 * isEditable flag. The concrete subclass implements setIsEditable and turns the flag into tvTag's
 * focus settings. The inflate and bind overloads create the binding for this layout id or attach
 * one to an existing view, forwarding DataBindingUtil's default component when none is given.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_tag` and the `isEditable` variable.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTag;
    /**
     * A boxed Boolean, so it may be null. The subclass unboxes null to false, which leaves the tag
     * without focus.
     */
    @Bindable
    protected java.lang.Boolean mIsEditable;
    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }
    /**
     * Only records the flag and schedules a rebind. Focus changes on the next binding pass.
     */
    public abstract void setIsEditable(@Nullable java.lang.Boolean IsEditable);
    @Nullable
    public java.lang.Boolean getIsEditable() {
        return mIsEditable;
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tag view is added to root. Otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tag view comes back detached.
        return androidx.databinding.ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_tag, null, false, component);
    }
    @NonNull
    public static ItemTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the binding created for the item_tag layout id is of this type.
        return (ItemTagBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_tag);
    }
}
