/*
 * Declares the typed holder for the item_settings layout: an image ivIcon, a text tvTitle, a plain
 * view vUnderline, and three bindable values named title, icon and isUnderlined. Each value has a
 * getter here and an abstract setter that the concrete subclass implements by marking its own
 * dirty bit. The inflate and bind overloads create the binding for the item_settings layout or
 * attach one to an existing view. The three values are independent, so setting one leaves the
 * other two unchanged.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_settings`: one settings row with an icon, a title and an underline.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Only this view's visibility is driven, from isUnderlined. It has no content of its own to
     * bind.
     */
    @NonNull
    public final android.view.View vUnderline;
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Held as the drawable object itself and passed to ivIcon as given, including null.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    /**
     * A boxed Boolean, so it can be null. It stays null until setIsUnderlined is called.
     */
    @Bindable
    protected java.lang.Boolean mIsUnderlined;
    protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vUnderline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vUnderline = vUnderline;
    }
    /**
     * Setting a value only records it and schedules a rebind. The view changes on the next binding
     * pass, not during this call.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public abstract void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined);
    @Nullable
    public java.lang.Boolean getIsUnderlined() {
        return mIsUnderlined;
    }
    @NonNull
    public static ItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned row is detached and its layout params are not resolved
        // against a container.
        return androidx.databinding.ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_settings, null, false, component);
    }
    @NonNull
    public static ItemSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the binding created for the item_settings layout id is of this
        // type.
        return (ItemSettingsBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_settings);
    }
}
