/*
 * Declares the typed view handles and the presenter slot for the items-selector layout, plus
 * static factories that inflate that layout or attach to an existing view. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.activity_items_selector to ViewDataBinding.
 * ActivityItemsSelectorBindingImpl fills the fields and implements setPresenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemsSelectorBinding extends ViewDataBinding {

    /**
     * Final handles, each set once by the constructor; btnSave and rvItemSelector are plain views,
     * while toolbar is the included layout's own binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItemSelector;
    @NonNull
    public final com.mitaza.software.color_my_life.databinding.ToolbarItemsSelectorBinding toolbar;
    // variables
    @Bindable
    protected com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter mPresenter;

    /**
     * Stores the views that the subclass mapped, and passes _localFieldCount through to
     * ViewDataBinding as the number of observable fields the subclass registers.
     */
    protected ActivityItemsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSave
        , androidx.recyclerview.widget.RecyclerView rvItemSelector
        , com.mitaza.software.color_my_life.databinding.ToolbarItemsSelectorBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.rvItemSelector = rvItemSelector;
        this.toolbar = toolbar;
    }
    //getters
    public com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter getPresenter() {
        // Returns the last value stored by the subclass's setPresenter, or null if none has been
        // set.
        return mPresenter;
    }
    //setters
    public abstract void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter Presenter);
    @NonNull
    public static ActivityItemsSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemsSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityItemsSelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.activity_items_selector, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityItemsSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemsSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return androidx.databinding.ViewDataBinding.<ActivityItemsSelectorBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.activity_items_selector, null, false, component);
    }
    @NonNull
    public static ActivityItemsSelectorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityItemsSelectorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view, and the result is
        // cast to this type.
        return (ActivityItemsSelectorBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.activity_items_selector);
    }
}
