/*
 * Holds typed references to a selectable image item's card and image view, plus a nullable
 * CheckedModel wrapping an ImageUiModel. It offers the static ways to create the binding for
 * R.layout.item_image_selectable. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind. setModel is abstract, so the subclass handles how the
 * model and its inner values reach the views.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemImageSelectableBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemImage;
    /**
     * One object carries both the image data and the checked state, which the subclass reads
     * separately.
     */
    @Bindable
    protected com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel> mModel;
    protected ItemImageSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvImage
        , androidx.appcompat.widget.AppCompatImageView ivItemImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivItemImage = ivItemImage;
    }
    public abstract void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel> Model);
    @Nullable
    public com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel> getModel() {
        return mModel;
    }
    @NonNull
    public static ItemImageSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot picks between adding the item to root and using root only for layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemImageSelectableBinding>inflateInternal(inflater, R.layout.item_image_selectable, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return androidx.databinding.ViewDataBinding.<ItemImageSelectableBinding>inflateInternal(inflater, R.layout.item_image_selectable, null, false, component);
    }
    public static ItemImageSelectableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageSelectableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_image_selectable.
        return (ItemImageSelectableBinding)bind(component, view, R.layout.item_image_selectable);
    }
}
