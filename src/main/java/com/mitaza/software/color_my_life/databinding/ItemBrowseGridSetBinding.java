/*
 * Holds the views of a grid set card as public final fields, together with the model those views
 * show. Static factories either inflate the set layout or attach to an existing view. Each
 * shortcut factory passes DataBindingUtil's default component to the deprecated overload that
 * takes one, and that overload does the work. The subclass supplies setModel and decides how the
 * views are updated.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_browse_grid_set` and the `model` variable (a set of the browse list).
 */
public abstract class ItemBrowseGridSetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChecked;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView setFolderImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Written by the subclass's setModel and returned unchanged by getModel, so it is null until a
     * model is set.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> mModel;
    protected ItemBrowseGridSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivChecked
        , androidx.appcompat.widget.AppCompatImageView setFolderImageView
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The count of observable fields goes to the base class unchanged; each subclass passes
        // its own figure.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.setFolderImageView = setFolderImageView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the model, marks it changed and asks for a rebind. The views
     * change on the next bind pass, not inside this call.
     */
    public abstract void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> Model);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> getModel() {
        return mModel;
    }
    @NonNull
    public static ItemBrowseGridSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the view later, as a RecyclerView adapter does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseGridSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBrowseGridSetBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_browse_grid_set, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBrowseGridSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseGridSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached.
        return androidx.databinding.ViewDataBinding.<ItemBrowseGridSetBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_browse_grid_set, null, false, component);
    }
    @NonNull
    public static ItemBrowseGridSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrowseGridSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_browse_grid_set.
        return (ItemBrowseGridSetBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_browse_grid_set);
    }
}
