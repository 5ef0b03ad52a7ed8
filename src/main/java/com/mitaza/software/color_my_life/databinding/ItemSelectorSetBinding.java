/*
 * Declares the data binding contract for the item_selector_set layout. It exposes a create button,
 * a selection checkbox, a name text and lPhotos, which is the binding of an included icon layout.
 * It also holds a bindable SetSelectorUiModel selector. The static inflate and bind methods get a
 * concrete instance through ViewDataBinding, and subclasses implement setSelector to store the
 * selector and schedule a re-bind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel;

public abstract class ItemSelectorSetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btCreateSet;
    @NonNull
    public final AppCompatCheckBox cbSelectSet;
    /**
     * lPhotos is a nested binding rather than a view. Its data is set and refreshed from this
     * binding.
     */
    @NonNull
    public final SetSelectorItemIconBinding lPhotos;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * This field is marked Bindable so that assigning it can raise a property change. setSelector
     * writes it and getSelector only reads it.
     */
    @Bindable
    protected SetSelectorUiModel mSelector;

    /**
     * _localFieldCount is the number of observable slots the superclass reserves. The views and
     * the nested binding arrive already resolved from the inflated layout.
     */
    protected ItemSelectorSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btCreateSet, AppCompatCheckBox cbSelectSet, SetSelectorItemIconBinding lPhotos,
            AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCreateSet = btCreateSet;
        this.cbSelectSet = cbSelectSet;
        this.lPhotos = lPhotos;
        this.tvName = tvName;
    }

    public abstract void setSelector(SetSelectorUiModel selector);

    public SetSelectorUiModel getSelector() {
        return mSelector;
    }

    /**
     * This overload uses the default binding component. With attachToRoot false, root only
     * provides layout parameters and the view is not added to it.
     */
    @NonNull
    public static ItemSelectorSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectorSetBinding>inflateInternal(inflater, R.layout.item_selector_set, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is unattached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ItemSelectorSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectorSetBinding>inflateInternal(inflater, R.layout.item_selector_set, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from item_selector_set, using the default component.
     */
    @NonNull
    public static ItemSelectorSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectorSetBinding)bind(component, view, R.layout.item_selector_set);
    }
}
