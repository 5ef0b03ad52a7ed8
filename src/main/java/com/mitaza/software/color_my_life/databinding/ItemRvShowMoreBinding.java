/*
 * Gives typed access to the item_rv_show_more layout: a single text view and the
 * ItemShowMoreUiModel that decides its label. The static inflate and bind methods resolve the
 * layout and return the library's binding instance. setModel, which the concrete binding
 * implements, stores the model and requests a rebind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_rv_show_more` and the `model` variable.
 */
public abstract class ItemRvShowMoreBinding extends ViewDataBinding {
    /**
     * The label view; it is set once in the constructor and never replaced.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShowMore;
    /**
     * Null until setModel is called; getModel returns it as stored.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.ItemShowMoreUiModel mModel;
    /**
     * The subclass supplies the text view found in the inflated layout, and the field count goes
     * to ViewDataBinding.
     */
    protected ItemRvShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvShowMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShowMore = tvShowMore;
    }
    public abstract void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.ItemShowMoreUiModel Model);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.ItemShowMoreUiModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemRvShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and adds the view to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRvShowMoreBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_rv_show_more, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRvShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root to a parent.
        return androidx.databinding.ViewDataBinding.<ItemRvShowMoreBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_rv_show_more, null, false, component);
    }
    @NonNull
    public static ItemRvShowMoreBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_rv_show_more instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvShowMoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemRvShowMoreBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_rv_show_more);
    }
}
