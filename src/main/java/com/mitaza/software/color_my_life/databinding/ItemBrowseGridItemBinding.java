/*
 * Declares the handle on one cell of the browse grid: a CardView, two image views (ivChecked and
 * ivItemImage) and two text views. It also declares one bindable value, a CheckedModel wrapping a
 * BrowseItemUiModel, whose setter a subclass supplies. Instances come from the inflate overloads,
 * each of which ends in ViewDataBinding.inflateInternal with R.layout.item_browse_grid_item, or
 * from bind on a view already inflated from that layout. getModel returns the last value stored,
 * which is null before any set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_browse_grid_item` and the `model` variable (an item of the browse list).
 */
public abstract class ItemBrowseGridItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChecked;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Read back by getModel; only a setter that marks it dirty and requests a rebind makes a new
     * value reach the views.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> mModel;
    /**
     * Receives the five views already cast by the subclass, in the order card, ivChecked,
     * ivItemImage, category text, title text.
     */
    protected ItemBrowseGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView ivChecked
        , androidx.appcompat.widget.AppCompatImageView ivItemImage
        , androidx.appcompat.widget.AppCompatTextView tvCategory
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivChecked = ivChecked;
        this.ivItemImage = ivItemImage;
        this.tvCategory = tvCategory;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to the subclass, which decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> Model);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> getModel() {
        return mModel;
    }
    @NonNull
    public static ItemBrowseGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBrowseGridItemBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_browse_grid_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBrowseGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the cell unattached, and the root's layout
        // params from XML are not applied until a parent adds it.
        return androidx.databinding.ViewDataBinding.<ItemBrowseGridItemBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_browse_grid_item, null, false, component);
    }
    @NonNull
    public static ItemBrowseGridItemBinding bind(@NonNull android.view.View view) {
        // Same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseGridItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_browse_grid_item, since ViewDataBinding.bind builds the
        // binding for that layout id before the cast.
        return (ItemBrowseGridItemBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_browse_grid_item);
    }
}
