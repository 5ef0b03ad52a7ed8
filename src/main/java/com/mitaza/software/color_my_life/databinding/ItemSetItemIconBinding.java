/*
 * Declares the data binding contract for the item_set_item_icon layout. It exposes two cards with
 * one image each, plus a bindable SetUiModel. The static inflate and bind methods get a concrete
 * instance through ViewDataBinding from an inflater or an existing view, and subclasses implement
 * setSetUiModel to store the set and schedule a re-bind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.SetUiModel;

public abstract class ItemSetItemIconBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItem1;
    @NonNull
    public final CardView cvItem2;
    @NonNull
    public final AppCompatImageView ivItem1Image;
    @NonNull
    public final AppCompatImageView ivItem2Image;
    /**
     * This field is marked Bindable so that assigning it can raise a property change.
     * setSetUiModel writes it and getSetUiModel only reads it.
     */
    @Bindable
    protected SetUiModel mSetUiModel;

    /**
     * _localFieldCount is the number of observable slots the superclass reserves. The card and
     * image views arrive already looked up from the inflated layout.
     */
    protected ItemSetItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvItem1, CardView cvItem2, AppCompatImageView ivItem1Image,
            AppCompatImageView ivItem2Image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem1 = cvItem1;
        this.cvItem2 = cvItem2;
        this.ivItem1Image = ivItem1Image;
        this.ivItem2Image = ivItem2Image;
    }

    public abstract void setSetUiModel(SetUiModel setUiModel);

    public SetUiModel getSetUiModel() {
        return mSetUiModel;
    }

    /**
     * This overload uses the default binding component. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemSetItemIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetItemIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSetItemIconBinding>inflateInternal(inflater, R.layout.item_set_item_icon, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is returned unattached.
     */
    @NonNull
    public static ItemSetItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetItemIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSetItemIconBinding>inflateInternal(inflater, R.layout.item_set_item_icon, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from item_set_item_icon, using the default component.
     */
    @NonNull
    public static ItemSetItemIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetItemIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSetItemIconBinding)bind(component, view, R.layout.item_set_item_icon);
    }
}
