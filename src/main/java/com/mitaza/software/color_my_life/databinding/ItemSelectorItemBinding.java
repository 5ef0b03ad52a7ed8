/*
 * Declares the data binding contract for the item_selector_item layout. It exposes the layout's
 * checkbox, photo card, item image and name text as final view fields, plus a bindable
 * ItemSelectorUiModel selector. The static inflate and bind methods get a concrete instance
 * through ViewDataBinding, either by inflating the layout or by attaching to a view that is
 * already inflated. Subclasses implement setSelector to store the selector and schedule a re-bind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel;

public abstract class ItemSelectorItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbSelectItem;
    @NonNull
    public final CardView cvPhoto;
    @NonNull
    public final AppCompatImageView ivItemImage;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * This field is marked Bindable so that assigning it can raise a property change. Subclasses
     * write it in setSelector, and getSelector only reads it back.
     */
    @Bindable
    protected ItemSelectorUiModel mSelector;

    /**
     * _localFieldCount is the number of observable slots the superclass reserves for change
     * listeners. The view arguments arrive already looked up from the inflated layout.
     */
    protected ItemSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbSelectItem, CardView cvPhoto, AppCompatImageView ivItemImage,
            AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectItem = cbSelectItem;
        this.cvPhoto = cvPhoto;
        this.ivItemImage = ivItemImage;
        this.tvName = tvName;
    }

    public abstract void setSelector(ItemSelectorUiModel selector);

    public ItemSelectorUiModel getSelector() {
        return mSelector;
    }

    /**
     * This overload uses the process-wide default binding component. When attachToRoot is false,
     * root only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ItemSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectorItemBinding>inflateInternal(inflater, R.layout.item_selector_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is left
     * unattached.
     */
    @NonNull
    public static ItemSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectorItemBinding>inflateInternal(inflater, R.layout.item_selector_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from item_selector_item instead of inflating a new
     * one, again using the default component.
     */
    @NonNull
    public static ItemSelectorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectorItemBinding)bind(component, view, R.layout.item_selector_item);
    }
}
