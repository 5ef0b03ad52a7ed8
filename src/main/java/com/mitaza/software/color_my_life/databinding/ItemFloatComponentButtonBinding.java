/*
 * Gives typed access to the item_float_component_button layout and its three bound values: a title
 * string, an icon drawable and a nullable isFree flag. Each value has an abstract setter for the
 * concrete binding and a getter that returns the stored field. The static inflate and bind methods
 * resolve the layout resource and return the binding instance that the data binding library
 * creates.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_float_component_button`: a card with an icon, a title and a pro badge.
 */
public abstract class ItemFloatComponentButtonBinding extends ViewDataBinding {
    /**
     * The card wrapping the item; it is public and final and is set once by the constructor from
     * the inflated hierarchy.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvComponent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivComponentAddItem;
    /**
     * Typed as a button, not an image view; it is the third view handed in by the subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ivIconPro;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected java.lang.Boolean mIsFree;
    /**
     * Subclasses pass the card, the image and the button found in the inflated layout, in that
     * order; the field count is forwarded to ViewDataBinding.
     */
    protected ItemFloatComponentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvComponent
        , androidx.appcompat.widget.AppCompatImageView ivComponentAddItem
        , androidx.appcompat.widget.AppCompatButton ivIconPro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvComponent = cvComponent;
        this.ivComponentAddItem = ivComponentAddItem;
        this.ivIconPro = ivIconPro;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public abstract void setIsFree(@Nullable java.lang.Boolean IsFree);
    @Nullable
    public java.lang.Boolean getIsFree() {
        return mIsFree;
    }
    @NonNull
    public static ItemFloatComponentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatComponentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFloatComponentButtonBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_float_component_button, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFloatComponentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatComponentButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false for attach returns a detached view that the caller
        // has to place in a hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemFloatComponentButtonBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_float_component_button, null, false, component);
    }
    @NonNull
    public static ItemFloatComponentButtonBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatComponentButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result of the library's bind is cast to this type, so the view must come from
        // item_float_component_button.
        return (ItemFloatComponentButtonBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_float_component_button);
    }
}
