/*
 * Declares the typed holder for one row listing an item that shares a scanned barcode: an image
 * view, two labels and a nullable `ItemUiModel`. The static `inflate` overloads build the layout
 * and `bind` wraps an existing view from it. Both go through library calls that produce the
 * concrete class, which implements `setItem` and fills the views.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_duplicate_barcode_item` and the `item` variable.
 */
public abstract class ItemDuplicateBarcodeItemBinding extends ViewDataBinding {
    /**
     * The three view references are final and set only in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Written by the subclass's `setItem`; `getItem` returns the current item, or null before any
     * item is set.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.ItemUiModel mItem;
    /**
     * Views are passed in the order image, category label, title label, taken from the subclass's
     * mapped array.
     */
    protected ItemDuplicateBarcodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivItemImage
        , androidx.appcompat.widget.AppCompatTextView tvCategory
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemImage = ivItemImage;
        this.tvCategory = tvCategory;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations accept null.
     */
    public abstract void setItem(@Nullable com.mitaza.software.color_my_life.ui.model.ItemUiModel Item);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.ItemUiModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemDuplicateBarcodeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDuplicateBarcodeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `attachToRoot` decides whether the inflated row is added to `root` or only sized against
        // it.
        return androidx.databinding.ViewDataBinding.<ItemDuplicateBarcodeItemBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_duplicate_barcode_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDuplicateBarcodeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDuplicateBarcodeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the row itself.
        return androidx.databinding.ViewDataBinding.<ItemDuplicateBarcodeItemBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_duplicate_barcode_item, null, false, component);
    }
    @NonNull
    public static ItemDuplicateBarcodeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDuplicateBarcodeItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on the library mapping the `item_duplicate_barcode_item` layout id to
        // this type.
        return (ItemDuplicateBarcodeItemBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_duplicate_barcode_item);
    }
}
