/*
 * Declares the handle on a row layout with an image view and a text view, plus two bindable
 * values, icon and text, whose setters a subclass supplies. Instances come from the inflate
 * overloads, each of which ends in ViewDataBinding.inflateInternal with
 * R.layout.item_bottom_sheet_text_view, or from bind on a view already inflated from that layout.
 * The getters return whatever was last stored, which is null before any set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of `item_bottom_sheet_text_view`: an icon and a text (category or sets of the item).
 */
public abstract class ItemBottomSheetTextViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottomSheetComponent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Read back by getIcon; going through the subclass's setIcon rather than assigning this field
     * is what marks it dirty for the next rebind.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    /**
     * Likewise read back by getText, and changed on screen only through setText.
     */
    @Bindable
    protected java.lang.String mText;
    /**
     * Receives the two views already cast by the subclass, the icon view first and then the text
     * view.
     */
    protected ItemBottomSheetTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBottomSheetComponent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomSheetComponent = ivBottomSheetComponent;
        this.tvTitle = tvTitle;
    }
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    @NonNull
    public static ItemBottomSheetTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomSheetTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBottomSheetTextViewBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_text_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBottomSheetTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomSheetTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row unattached, for the caller to add
        // to a container.
        return androidx.databinding.ViewDataBinding.<ItemBottomSheetTextViewBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_text_view, null, false, component);
    }
    @NonNull
    public static ItemBottomSheetTextViewBinding bind(@NonNull android.view.View view) {
        // Same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomSheetTextViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_bottom_sheet_text_view, since ViewDataBinding.bind builds
        // the binding for that layout id before the cast.
        return (ItemBottomSheetTextViewBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.item_bottom_sheet_text_view);
    }
}
