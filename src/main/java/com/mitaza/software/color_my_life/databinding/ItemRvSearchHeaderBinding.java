/*
 * Gives typed access to the item_rv_search_header layout: a single title text view and the
 * StickyHeaderUiModel it shows. Instances come from the static inflate and bind methods. The
 * header is supplied through setHeader, which the concrete binding implements by storing the model
 * and requesting a rebind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_rv_search_header` and the `header` variable.
 */
public abstract class ItemRvSearchHeaderBinding extends ViewDataBinding {
    /**
     * The only named view in the layout; the concrete binding fills its text from the title of the
     * header's name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderTitle;
    /**
     * Null until setHeader is called; getHeader returns it unchanged.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel mHeader;
    /**
     * The subclass passes the text view found in the inflated hierarchy; the field count goes to
     * ViewDataBinding.
     */
    protected ItemRvSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeaderTitle = tvHeaderTitle;
    }
    public abstract void setHeader(@Nullable com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel Header);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel getHeader() {
        return mHeader;
    }
    @NonNull
    public static ItemRvSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether root receives the new
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRvSearchHeaderBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_rv_search_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRvSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvSearchHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ItemRvSearchHeaderBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_rv_search_header, null, false, component);
    }
    @NonNull
    public static ItemRvSearchHeaderBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_rv_search_header, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvSearchHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemRvSearchHeaderBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_rv_search_header);
    }
}
