/*
 * Declares the typed view holder for the item_search_result layout, made up of one text view,
 * tvName, and a bindable name string. Callers get an instance in one of two ways: they inflate the
 * layout through one of the inflate overloads, or they wrap an already inflated view with bind.
 * Both routes pass the layout id, so the data binding library picks the concrete subclass. How
 * setName stores the value and schedules the text update lives in that subclass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_search_result` and the `name` variable.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Backing value for getName. The subclass writes it in setName before it asks for a rebind, so
     * the new value reads back at once even though tvName is refreshed later.
     */
    @Bindable
    protected java.lang.String mName;
    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with whatever default binding component
        // DataBindingUtil currently holds, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters and the view comes back detached.
        return androidx.databinding.ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned detached and its
        // layout params are not resolved against any container.
        return androidx.databinding.ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_search_result, null, false, component);
    }
    @NonNull
    public static ItemSearchResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the binding produced for the item_search_result layout id is of
        // this type.
        return (ItemSearchResultBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_search_result);
    }
}
