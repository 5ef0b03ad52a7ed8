/*
 * Declares the typed holder for the browse screen's sort-and-filter bar: two clickable containers,
 * two labels and a nullable `BrowsePresenter`. The static `inflate` overloads build the layout and
 * `bind` wraps one already built. Both reach library calls that return the concrete class for this
 * layout, and that class implements `setPresenter` and the binding logic.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_browse_sort_and_filter` and the `presenter` variable.
 */
public abstract class ItemBrowseSortAndFilterBinding extends ViewDataBinding {
    /**
     * The four view references are final and set only by the constructor, so they stay tied to the
     * inflated layout for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llSort;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFilter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSort;
    /**
     * Read by `getPresenter`; only the subclass's `setPresenter` writes it.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter mPresenter;
    /**
     * The view arguments must come in the order llFilter, llSort, tvFilter, tvSort; the subclass
     * passes them from its mapped array in that order.
     */
    protected ItemBrowseSortAndFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llFilter
        , android.widget.LinearLayout llSort
        , androidx.appcompat.widget.AppCompatTextView tvFilter
        , androidx.appcompat.widget.AppCompatTextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFilter = llFilter;
        this.llSort = llSort;
        this.tvFilter = tvFilter;
        this.tvSort = tvSort;
    }
    /**
     * Implementations accept null and store whatever is passed.
     */
    public abstract void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter Presenter);
    @Nullable
    public com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ItemBrowseSortAndFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Binds through the default component from `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseSortAndFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `root` may be null; when `attachToRoot` is true the inflated view is added to it.
        return androidx.databinding.ViewDataBinding.<ItemBrowseSortAndFilterBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_browse_sort_and_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBrowseSortAndFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseSortAndFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and without container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemBrowseSortAndFilterBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_browse_sort_and_filter, null, false, component);
    }
    @NonNull
    public static ItemBrowseSortAndFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseSortAndFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the library looks up the class from the
        // `item_browse_sort_and_filter` layout id.
        return (ItemBrowseSortAndFilterBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_browse_sort_and_filter);
    }
}
