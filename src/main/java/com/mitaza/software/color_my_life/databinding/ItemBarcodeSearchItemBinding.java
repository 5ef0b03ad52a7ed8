/*
 * Declares the typed handle on the views of the barcode search result layout and on its one
 * bindable value, the item model, and leaves setItem to a subclass. Callers get an instance from
 * an inflate overload, each of which ends in ViewDataBinding.inflateInternal with
 * R.layout.item_barcode_search_item, or from bind on a view already inflated from that layout. The
 * four view fields are set once in the constructor and stay final, so they refer to the same views
 * for the life of the binding.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_barcode_search_item` and the `item` variable.
 */
public abstract class ItemBarcodeSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvManufacturer;
    /**
     * Read back by getItem. Writing it through the subclass's setItem is what marks it dirty and
     * schedules a rebind; assigning the field directly would change nothing on screen.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel mItem;
    /**
     * The view arguments arrive already looked up and cast by the subclass, and _localFieldCount
     * is passed through to ViewDataBinding unchanged.
     */
    protected ItemBarcodeSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivItemImage
        , androidx.appcompat.widget.AppCompatTextView tvCategory
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvManufacturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemImage = ivItemImage;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvManufacturer = tvManufacturer;
    }
    public abstract void setItem(@Nullable com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel Item);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemBarcodeSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBarcodeSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBarcodeSearchItemBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_barcode_search_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBarcodeSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBarcodeSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row detached, and the root's layout
        // params from XML are not applied until a parent adds it.
        return androidx.databinding.ViewDataBinding.<ItemBarcodeSearchItemBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_barcode_search_item, null, false, component);
    }
    @NonNull
    public static ItemBarcodeSearchItemBinding bind(@NonNull android.view.View view) {
        // Same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBarcodeSearchItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id, so the view must come
        // from item_barcode_search_item for the cast and the view lookup to match.
        return (ItemBarcodeSearchItemBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_barcode_search_item);
    }
}
