/*
 * Declares the eight views of the checked-set item layout, among them a create button, an
 * add-to-project check box, two image cards and a name text. It also declares a bindable model
 * that pairs a SetUiModel with a checked state. Subclasses pass the views into the protected
 * constructor and implement setModel. The static inflate and bind methods resolve a binding for
 * item_checked_set through the data binding library. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckedSetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btCreateSet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAddToProject;
    @NonNull
    public final androidx.cardview.widget.CardView cvItem1;
    @NonNull
    public final androidx.cardview.widget.CardView cvItem2;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem1Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItem2Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> mModel;
    protected ItemCheckedSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btCreateSet
        , androidx.appcompat.widget.AppCompatCheckBox cbAddToProject
        , androidx.cardview.widget.CardView cvItem1
        , androidx.cardview.widget.CardView cvItem2
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatImageView ivItem1Image
        , androidx.appcompat.widget.AppCompatImageView ivItem2Image
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        // The base constructor receives the local field count; the views are then kept as final
        // public fields, so they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCreateSet = btCreateSet;
        this.cbAddToProject = cbAddToProject;
        this.cvItem1 = cvItem1;
        this.cvItem2 = cvItem2;
        this.frameLayout = frameLayout;
        this.ivItem1Image = ivItem1Image;
        this.ivItem2Image = ivItem2Image;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> Model);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> getModel() {
        return mModel;
    }
    @NonNull
    public static ItemCheckedSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckedSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCheckedSetBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_checked_set, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCheckedSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckedSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root has no layout parameters
        // from a parent.
        return androidx.databinding.ViewDataBinding.<ItemCheckedSetBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_checked_set, null, false, component);
    }
    @NonNull
    public static ItemCheckedSetBinding bind(@NonNull android.view.View view) {
        // Looks up or creates the binding for a view already inflated from item_checked_set, using
        // the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckedSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding for the item_checked_set layout id
        // passed with the view.
        return (ItemCheckedSetBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_checked_set);
    }
}
