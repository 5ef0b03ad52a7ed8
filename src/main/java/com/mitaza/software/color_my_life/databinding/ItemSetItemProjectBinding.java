/*
 * Declares the typed holder for the item_set_item_project layout: two card views, two image views,
 * and one bindable SetUiModel. The inflate and bind overloads create a binding for that layout id
 * or attach one to an existing view. The overloads without a component parameter forward to the
 * deprecated ones that take it, passing DataBindingUtil's default component. The concrete subclass
 * implements setSetUiModel and decides which list entries reach which image.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_set_item_project` and the `setUiModel` variable.
 */
public abstract class ItemSetItemProjectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvItem1;
    @NonNull
    public final androidx.cardview.widget.CardView cvItem2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem1Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem2Image;
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.SetUiModel mSetUiModel;
    protected ItemSetItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItem1
        , androidx.cardview.widget.CardView cvItem2
        , androidx.appcompat.widget.AppCompatImageView ivItem1Image
        , androidx.appcompat.widget.AppCompatImageView ivItem2Image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem1 = cvItem1;
        this.cvItem2 = cvItem2;
        this.ivItem1Image = ivItem1Image;
        this.ivItem2Image = ivItem2Image;
    }
    public abstract void setSetUiModel(@Nullable com.mitaza.software.color_my_life.ui.model.SetUiModel SetUiModel);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.SetUiModel getSetUiModel() {
        return mSetUiModel;
    }
    @NonNull
    public static ItemSetItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the current default component. This is the usual entry point when
        // inflating inside a list row's parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSetItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemSetItemProjectBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_set_item_project, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSetItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSetItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose layout params are
        // not taken from any container.
        return androidx.databinding.ViewDataBinding.<ItemSetItemProjectBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_set_item_project, null, false, component);
    }
    @NonNull
    public static ItemSetItemProjectBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from item_set_item_project instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSetItemProjectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the binding created for this layout id is an
        // ItemSetItemProjectBinding.
        return (ItemSetItemProjectBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_set_item_project);
    }
}
